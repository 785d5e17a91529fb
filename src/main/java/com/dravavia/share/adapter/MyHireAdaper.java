/*
 * Lists hire records in a RecyclerView. Each row shows a title, a pledge amount with 元 appended, a
 * time string and a re-hire view. Data arrives only through setDataBeen, which swaps in the
 * caller's list without notifying the RecyclerView. Taps on the re-hire view report the row
 * position to the listener from setOnItemClickListener.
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
import com.dravavia.share.bean.MyHireBean;

import java.util.ArrayList;
import java.util.List;

public class MyHireAdaper extends RecyclerView.Adapter<MyHireAdaper.myViewHolder> {


    /**
     * Starts empty, so getItemCount returns 0 before setDataBeen is called. setDataBeen may
     * replace the list with null, which also counts as 0 rows.
     */
    private List<MyHireBean.DataBean> listData = new ArrayList<>();

    private Activity act;

    public MyHireAdaper(Activity activity) {
        act = activity;
    }

    public void setDataBeen(List<MyHireBean.DataBean> data) {
        listData = data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_share_myhire, null);
        myViewHolder holder = new myViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, final int position) {
        MyHireBean.DataBean dataBean = listData.get(position);
        holder.tvHireTitle.setText(dataBean.getTitle());
        // Concatenation turns the pledge into a String, so setText receives text and not a
        // resource id.
        holder.tvHirePrice.setText(dataBean.getPledge() + "元");
        holder.tvHireDay.setText(dataBean.getTime());
        // Only the re-hire view is clickable here, not the whole row. The captured position is the
        // one from this bind, and a listener must be set before the first tap.
        holder.tvreHire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    static class myViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_myhire_title)
        TextView tvHireTitle;

        @Bind(R.id.tv_hire_price)
        TextView tvHirePrice;

        @Bind(R.id.tv_hire_day)
        TextView tvHireDay;

        @Bind(R.id.tv_rehire)
        TextView tvreHire;

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int postion);

    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * 设置监听
     *
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
