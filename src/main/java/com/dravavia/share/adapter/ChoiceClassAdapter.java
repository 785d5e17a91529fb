/*
 * Shows one row per class entry, displaying its class name, from data supplied through setData. A
 * tap notifies the optional listener with the row's position. It then caches the class name, class
 * id, teacher id and teacher name through CacheUtil, starts CreateClassActivity with no extras,
 * and finishes this Activity. Unlike the city and school adapters, the holder is a non-static
 * inner class, so each holder keeps a reference to its adapter.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.listener.OnAdapterItemClickListener;
import com.dravavia.share.activity.CreateClassActivity;
import com.dravavia.share.bean.GetClassListBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoiceClassAdapter extends RecyclerView.Adapter<ChoiceClassAdapter.myViewHolder> {
    private Activity act;
    private OnAdapterItemClickListener mOnItemClickListener = null;
    private List<GetClassListBean.DataBean> listData=new ArrayList<>();
    public ChoiceClassAdapter(Activity activity) {
        act=activity;
    }

    public void setData(List<GetClassListBean.DataBean> data) {
        // Keeps the given list reference; a null list makes getItemCount return 0.
        listData=data;
    }

    @Override
    public ChoiceClassAdapter.myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_textview,null);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChoiceClassAdapter.myViewHolder holder, final int position) {
        final GetClassListBean.DataBean dataBean = listData.get(position);
        holder.tvName.setText(dataBean.getClass_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调接口 为了获取position
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v,position);
                }
                // The value read from getClass_id is stored under the "class_id" key below.
                int school_id = dataBean.getClass_id();
                Intent intent=new Intent(act,CreateClassActivity.class);
                // All four values are cached before the next Activity starts, because the Intent
                // carries none of them.
                CacheUtil.putString(act,"class_name",dataBean.getClass_name());
                CacheUtil.putInt(act,"class_id",school_id);
                CacheUtil.putInt(act,"teacher_id",dataBean.getTeacher_id());
                CacheUtil.putString(act,"teacher_name",dataBean.getTeacher_name());
                act.startActivity(intent);
                // Finishing keeps the class list off the back stack once a class is chosen.
                act.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData==null?0:listData.size();
    }

    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_content_school)
        TextView tvName;

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
