/*
 * Shows a list of orders, one row per OrderBean.DataBean in mDatas. Each row holds its own
 * vertical RecyclerView, which lists that order's goods through SingleOrderAdapter, plus a
 * TextView that opens OrderDetailActivity. Every position uses the content view type, so
 * getItemCount is just the order count and adapter positions index mDatas directly. setmDatas
 * replaces the list reference without notifying the adapter.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.activity.OrderDetailActivity;
import com.dravavia.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class AllOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity act;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private List<OrderBean.DataBean> mDatas = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    /**
     * Keeps the caller's list itself; passing null makes the next getItemCount throw
     * NullPointerException.
     */
    public void setmDatas(List<OrderBean.DataBean> mDatas) {
        this.mDatas = mDatas;
    }

    private ArrayList<Integer> dexList = new ArrayList<>();
    private int mHeaderCount = 1;//头部View个数
    private int mBottomCount = 1;//底部View个数

    public AllOrderAdapter(Activity context) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public int getContentItemCount() {
        return mDatas.size();
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * Every row has the same type. This is why onCreateViewHolder ignores viewType and the cast in
     * onBindViewHolder always holds.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_CONTENT;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // No header offset applies, so adapter position 0 is mDatas.get(0).
        contentDetail((ContentViewHolder) holder, position);

    }


    /**
     * Each bind builds a new LinearLayoutManager and a new SingleOrderAdapter from this order's
     * goods_info, so a recycled row never keeps the previous order's inner list. For example, an
     * order with 2 goods gets an inner adapter over those 2 entries.
     */
    private void contentDetail(final ContentViewHolder holder, final int position) {
        final OrderBean.DataBean dataBean = mDatas.get(position);
        List<OrderBean.DataBean.GoodsInfoBean> goods_info = dataBean.getGoods_info();
        holder.rvOrderList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        SingleOrderAdapter singleOrderAdapter = new SingleOrderAdapter(act);
        singleOrderAdapter.setFirstData(goods_info);
        holder.rvOrderList.setAdapter(singleOrderAdapter);


        // The listener is replaced on every bind. Each row starts OrderDetailActivity from act
        // with a plain Intent that carries no extras.
        holder.tvWatchOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(act, OrderDetailActivity.class);
                act.startActivity(intent);
            }
        });

    }

    /**
     * Counts orders only; an empty mDatas gives an empty list.
     */
    @Override
    public int getItemCount() {
        return getContentItemCount();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                default:
                    break;
            }
        }
    };

    private void showDialog() {


    }


    /**
     * ButterKnife.bind in the constructor fills both package-private fields through the generated
     * binder, so they are set before contentDetail first runs.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rv_orderList)
        RecyclerView rvOrderList;
        @Bind(R.id.tv_watchOrder_allorder)
        TextView tvWatchOrder;


        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
