/*
 * Lists city entries as text rows, with data supplied through setData. A tap notifies the optional
 * item listener with the row's position and then caches the city name under "city_two". This
 * adapter neither navigates nor finishes the Activity, so whatever happens after a pick is left to
 * the listener and the host screen.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.listener.OnAdapterItemClickListener;
import com.dravavia.share.bean.CityBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCityTwoAdapter extends RecyclerView.Adapter<ChoiceCityTwoAdapter.myViewHolder> {
    private Activity act;
    private OnAdapterItemClickListener mOnItemClickListener = null;
    private List<CityBean.DataBean> listData=new ArrayList<>();
    public ChoiceCityTwoAdapter(Activity activity) {
        act=activity;
    }

    public void setData(List<CityBean.DataBean> data) {
        // Stores the caller's list reference directly; getItemCount treats null as zero rows.
        listData=data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_textview,null);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, final int position) {
        final CityBean.DataBean dataBean = listData.get(position);
        holder.tvName.setText(dataBean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调接口 为了获取position
                if(mOnItemClickListener != null){
                    // position is the value captured when this row was bound.
                    mOnItemClickListener.onItemClick(v,position);
                }
                String name = dataBean.getName();
                // Only the name is cached at this step; the entry's city_id is not read here.
                CacheUtil.putString(act,"city_two",name);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list so the RecyclerView shows nothing instead of crashing.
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
