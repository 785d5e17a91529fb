/*
 * Lists city entries as text rows, with data supplied through setData. A tap caches the city name
 * under "city_three" and the city id under "city_id" through CacheUtil, then starts
 * CreateClassActivity and finishes this Activity. Unlike the other city steps, the selection
 * reaches the next screen only through the cache, because the Intent carries no extras.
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
import com.dravavia.share.bean.CityBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCityThreeAdapter extends RecyclerView.Adapter<ChoiceCityThreeAdapter.myViewHolder> {
    private Activity act;
    private OnAdapterItemClickListener mOnItemClickListener = null;
    private List<CityBean.DataBean> listData=new ArrayList<>();
    public ChoiceCityThreeAdapter(Activity activity) {
        act=activity;
    }

    public void setData(List<CityBean.DataBean> data) {
        // Stores the given list reference; if it is null, getItemCount returns 0 and no rows are
        // bound.
        listData=data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_textview,null);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
        final CityBean.DataBean dataBean = listData.get(position);
        holder.tvName.setText(dataBean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putString(act,"city_three",dataBean.getName());
                int city_id = dataBean.getCity_id();
                // The id is cached here because the Intent built below carries no data.
                CacheUtil.putInt(act,"city_id",city_id);

                act.startActivity(new Intent(act,CreateClassActivity.class));
                // Finishing after starting the next Activity keeps this list out of the back
                // stack.
                act.finish();


            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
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
