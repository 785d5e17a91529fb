/*
 * Shows ClassTaskBean.DataBean items as item_classtask rows with a title, a formatted creation
 * time, a description and three images, and opens ClassTaskDetailActivity when a row is tapped.
 * setData replaces the list that the other methods read. onBindViewHolder fills a holder from the
 * list entry at its position and installs a click listener that looks the entry up again when
 * tapped.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.ClassTaskDetailActivity;
import com.dravavia.bean.ClassTaskBean;

import java.util.ArrayList;
import java.util.List;

public class ClasstaskAdapter extends RecyclerView.Adapter<ClasstaskAdapter.ViewHolder> {

    private Activity act;
    private List<ClassTaskBean.DataBean> mData = new ArrayList<>();


    public ClasstaskAdapter(Activity context){
        this.act = context;
    }

    /**
     * Stores the caller's list itself; passing null makes getItemCount throw NullPointerException,
     * and nothing is redrawn until the caller notifies the adapter.
     */
    public void setData(List<ClassTaskBean.DataBean> data) {
        this.mData = data;
    }

    @Override
    public ClasstaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classtask, parent, false);
        return new ViewHolder(view);
    }

    /**
     * When mData is empty the holder's views are left as they are, but the click listener below is
     * still installed.
     */
    @Override
    public void onBindViewHolder(ClasstaskAdapter.ViewHolder holder, final int position) {
        if (mData.isEmpty()) {

        } else {
            ClassTaskBean.DataBean dataBean = mData.get(position);
            holder.tvTitle.setText(dataBean.getTitle());
            holder.tcTime.setText(UiUtils.getDataFromString(dataBean.getCreate_time()));
            holder.tvDescribe.setText(dataBean.getDescribes());
            // Each item needs at least three URLs in list_image; with fewer, the get call for the
            // first missing index throws IndexOutOfBoundsException.
            Glide.with(act).load(dataBean.getList_image().get(0)).into(holder.ivFirst);
            Glide.with(act).load(dataBean.getList_image().get(1)).into(holder.ivSecond);
            Glide.with(act).load(dataBean.getList_image().get(2)).into(holder.ivThree);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read again at click time from whatever list mData holds then, using
                // the bind-time position, so after setData without a rebind a tap can send a
                // different item's classId.
                ClassTaskBean.DataBean dataBean = mData.get(position);
                Intent intent = new Intent(act , ClassTaskDetailActivity.class);
                intent.putExtra("classId" , dataBean.getClass_notice_id());
                act.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title_classtask)
        TextView tvTitle;
        @Bind(R.id.tv_time_classtask)
        TextView tcTime;
        @Bind(R.id.tv_describe_classtask)
        TextView tvDescribe;
        @Bind(R.id.iv_firstimage_classtask)
        ImageView ivFirst;
        @Bind(R.id.iv_secondimage_classtask)
        ImageView ivSecond;
        @Bind(R.id.iv_threeimage_classtask)
        ImageView ivThree;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
