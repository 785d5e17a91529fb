/*
 * Lists school entries by name, with data supplied through setData. A tap notifies the optional
 * listener with the row's position, then caches the school name and id. It overwrites the cached
 * class name and id with an empty string and 0, starts CreateClassActivity with no extras, and
 * finishes this Activity. Because those class keys are overwritten, a class cached by
 * ChoiceClassAdapter before this pick does not stay attached to the newly chosen school.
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
import com.dravavia.share.bean.GetSchoolBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoiceSchoolAdapter extends RecyclerView.Adapter<ChoiceSchoolAdapter.myViewHolder> {
    private Activity act;
    private OnAdapterItemClickListener mOnItemClickListener = null;
    private List<GetSchoolBean.DataBean> listData=new ArrayList<>();
    public ChoiceSchoolAdapter(Activity activity) {
        act=activity;
    }

    public void setData(List<GetSchoolBean.DataBean> data) {
        // Stores the caller's list reference; getItemCount treats null as an empty list.
        listData=data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_textview,null);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, final int position) {
        final GetSchoolBean.DataBean dataBean = listData.get(position);
        holder.tvName.setText(dataBean.getSchool_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调接口 为了获取position
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v,position);
                }
                int school_id = dataBean.getSchool_id();
                Intent intent=new Intent(act,CreateClassActivity.class);
                CacheUtil.putString(act,"school_name",dataBean.getSchool_name());
                CacheUtil.putInt(act,"school_id",school_id);
                // Overwrites any class selected earlier, so the cached class no longer belongs to
                // a different school.
                CacheUtil.putString(act,"class_name","");
                CacheUtil.putInt(act,"class_id",0);
                act.startActivity(intent);
                // Finishing after the start leaves the school list off the back stack.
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

    static class myViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_content_school)
        TextView tvName;

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
