/*
 * RecyclerView adapter for collected posts, each row showing a cover, title, intro and author. A
 * row shows a date header only when its date differs from the row above, so entries from the same
 * day share one header. Data arrives through setData, and onBindViewHolder reads each row and its
 * neighbor above by position. Taps on base_content report the bound position to the
 * OnItemClickListener.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravavia.R;
import com.dravavia.share.bean.MyCollectBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyCollectAdapter extends RecyclerView.Adapter<MyCollectAdapter.myViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before setData is called.
     */
    private List<MyCollectBean.DataBean> listData = new ArrayList<>();
    private Activity act;
    private OnItemClickListener mOnItemClickListener;
    public MyCollectAdapter(Activity activity){
        act=activity;
    }
    /**
     * Keeps the caller's list object and does not notify the RecyclerView.
     */
    public void setData(List<MyCollectBean.DataBean> data){
        listData=data;
    }
    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(parent.getContext(), R.layout.item_share_mycollect,null);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, final int position) {
        MyCollectBean.DataBean dataBean=listData.get(position);
        //加载帖子图片
        Glide.with(act)
                .load(dataBean.getUrl())
                .asBitmap()
                .placeholder(R.mipmap.heard_backgroup)
                .error(R.mipmap.heard_backgroup)
                .into(holder.img);
        //帖子标题
        if (!TextUtils.isEmpty(dataBean.getProduction_name())){
            holder.title.setText(dataBean.getProduction_name());
        }else{
            holder.title.setText("");
        }
        //帖子来源
        if (!TextUtils.isEmpty(dataBean.getP_intro())){
            holder.source.setText(dataBean.getP_intro());
        }else{
            holder.source.setText("");
        }
        //帖子发布人
        if (!TextUtils.isEmpty(dataBean.getUser_name())){
            holder.count.setText(dataBean.getUser_name());
        }else{
            holder.count.setText("");
        }
        //填写日期
        if (dataBean.getCreated_at()!=null && !TextUtils.isEmpty(dataBean.getCreated_at().getDate())){
            String date=dataBean.getCreated_at().getDate();
            // Compares the first 10 characters of this row's date and the row above's; when they
            // are equal the header is hidden, so only the first row of each run with the same date
            // shows it.
            if (position>0 && listData.get(position-1).getCreated_at()!=null && !TextUtils.isEmpty(listData.get(position-1).getCreated_at().getDate()) && dataBean.getCreated_at().getDate().substring(0,10).equals( listData.get(position-1).getCreated_at().getDate().substring(0,10))){
               holder.time_content.setVisibility(View.GONE);
            }else{
                holder.time_content.setVisibility(View.VISIBLE);
            }
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            // Takes characters 5 to 9, which is the month-day part of a yyyy-MM-dd string.
            holder.tvPlatformTime.setText(date.substring(5,10));
        }else{
            // With no date the header is hidden and its text cleared, so a reused row shows no old
            // date.
            holder.time_content.setVisibility(View.GONE);
            holder.tvPlatformTime.setText("");
        }
        holder.base_content.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Captures the position at bind time, and mOnItemClickListener must be set before
                // any row is tapped.
                mOnItemClickListener.onItemClick(position);
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list from setData counts as empty.
        return (listData==null?0:listData.size());
    }
    //内部类ViewHolder
    static class myViewHolder extends  RecyclerView.ViewHolder{
        @Bind(R.id.img)
        RoundedImageView img;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.source)
        TextView source;
        @Bind(R.id.count)
        TextView count;
        @Bind(R.id.base_content)
        RelativeLayout base_content;
        @Bind(R.id.tv_platform_time)
        TextView tvPlatformTime;
        @Bind(R.id.time_content)
        RelativeLayout time_content;
        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
