/*
 * RecyclerView adapter that lists message entries, one row per entry. Each row shows the entry's
 * title and content, and its time view is hidden. Entries come in through setDate and are read by
 * position in onBindViewHolder; rows are item_share_class views inflated against the parent.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.share.bean.MyMessageBean;

import java.util.ArrayList;
import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter<MyClassAdapter.ViewHolder> {
    private Activity act;
    /**
     * Starts empty, so the list shows no rows until setDate is called.
     */
    List<MyMessageBean.DataBean> dataBeen= new ArrayList<>();
    public MyClassAdapter(Activity activity){
        act=activity;
    }
    /**
     * Keeps the caller's list object and does not notify the RecyclerView; a null list makes
     * getItemCount return 0.
     */
    public void setDate(List<MyMessageBean.DataBean> data){
        dataBeen=data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the layout params from the
        // parent without adding the view to it.
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_class,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyMessageBean.DataBean dataBean=dataBeen.get(position);
        //不显示时间
        holder.tvTime.setVisibility(View.GONE);
        holder.tvTitle.setText(dataBean.getTitle());
        holder.tvComment.setText(dataBean.getContent());
    }

    @Override
    public int getItemCount() {
        // Logs the current count on every call, and the RecyclerView asks for the count often.
        Log.e("success-33--->","==========>"+(dataBeen==null?0:dataBeen.size()));
        return (dataBeen==null?0:dataBeen.size());
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_class_time)
        TextView tvTime;

        @Bind(R.id.tv_class_title)
        TextView tvTitle;

        @Bind(R.id.tv_class_comment)
        TextView tvComment;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
