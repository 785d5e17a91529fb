/*
 * Shows a list of city entries, one text row each, from data that the hosting Activity passes in
 * through setData. Tapping a row first tells the optional item listener which position was tapped.
 * It then caches the city name under "city_one" through CacheUtil, opens ChoiceCityTwoActivity
 * with the row's city_id as an Intent extra, and finishes the current Activity. Every row's click
 * handler shares the adapter's Activity and listener.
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
import com.dravavia.share.activity.ChoiceCityTwoActivity;
import com.dravavia.share.bean.CityBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCityAdapter extends RecyclerView.Adapter<ChoiceCityAdapter.myViewHolder> {
    private Activity act;
    private OnAdapterItemClickListener mOnItemClickListener = null;
    private List<CityBean.DataBean> listData=new ArrayList<>();
    public ChoiceCityAdapter(Activity activity) {
        act=activity;
    }

    public void setData(List<CityBean.DataBean> data) {
        // Keeps the caller's list reference as given. A null list is tolerated, because
        // getItemCount then reports zero rows.
        listData=data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the root's layout_ attributes in item_textview
        // are not applied.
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
                    // position is captured when the row is bound, so the listener receives the
                    // index from that bind.
                    mOnItemClickListener.onItemClick(v,position);
                }
                // The name is cached, while the id travels to the next screen as an Intent extra
                // rather than through the cache.
                CacheUtil.putString(act,"city_one",dataBean.getName());
                int city_id = dataBean.getCity_id();
                Intent intent=new Intent(act,ChoiceCityTwoActivity.class);
                intent.putExtra("city_id",city_id);
                act.startActivity(intent);
                // Finishing removes this screen from the back stack, so Back from the next screen
                // does not return here.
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
