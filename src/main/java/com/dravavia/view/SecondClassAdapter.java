/*
 * Adapts second-level categories to rows built by FirstClassAdapter.classRow, with no selection
 * state. It holds the caller's list, so refilling that list and calling notifyDataSetChanged
 * changes what is shown.
 */
package com.dravavia.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravavia.bean.ClassifyBean;

import java.util.List;

/**
 * The right list of the store's category popup: the second-level categories of the selected
 * first-level one. The caller refills the same list and notifies.
 */
public class SecondClassAdapter extends BaseAdapter {

    private final Activity act;
    private final List<ClassifyBean.DataBean> list;

    public SecondClassAdapter(Activity act, List<ClassifyBean.DataBean> list) {
        this.act = act;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) convertView;
        // Colours are set only when a row is created, since every row of this list looks the same.
        if (tv == null) {
            tv = FirstClassAdapter.classRow(act);
            tv.setBackgroundColor(Color.WHITE);
            tv.setTextColor(Color.parseColor("#333333"));
        }
        // The text is set on every call because a recycled row still shows an earlier name.
        tv.setText(list.get(position).getName());
        return tv;
    }
}
