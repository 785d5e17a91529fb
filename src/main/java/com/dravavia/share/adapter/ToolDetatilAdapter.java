/*
 * Feeds a ListView from a list of ToolsNumber entries, showing each tool's name and number in a
 * tools_item row. getView reuses recycled row views through a holder kept in the view's tag.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravavia.R;

import java.util.ArrayList;

public class ToolDetatilAdapter extends BaseAdapter {
    private ArrayList<ToolsNumber> mlist;
    public ToolDetatilAdapter(ArrayList<ToolsNumber> list) {
        mlist=list;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToolViewHolder holder;
        // A new row is inflated and its two text views are looked up once. The holder stored as
        // the tag lets recycled rows skip findViewById.
        if(convertView==null){
            holder=new ToolViewHolder();
            convertView=View.inflate(parent.getContext(), R.layout.tools_item,null);
            holder.toolsname= (TextView) convertView.findViewById(R.id.tools_name);
            holder.toolsnumber= (TextView) convertView.findViewById(R.id.tools_number);
            convertView.setTag(holder);
        }else {
            holder= (ToolViewHolder) convertView.getTag();
        }
        holder.toolsname.setText(mlist.get(position).getToolsName());
        holder.toolsnumber.setText(mlist.get(position).getToolsNumber());
        return convertView;
    }
    class ToolViewHolder {
        TextView toolsname;
        TextView toolsnumber;
    }
}
