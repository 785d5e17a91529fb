/*
 * Shows a list of orders, one row per order, each row inflated from item_receiver_order_list and
 * holding a vertical list of that order's goods. The caller supplies the orders through setmDatas,
 * and the item count equals that list's size. Every position reports the content type, and binding
 * takes the order at the same position and gives its goods to a new SingleOrderAdapter.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class WaitReceiverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty at start, so the count is zero until setmDatas is called.
     */
    private List<OrderBean.DataBean> mDatas = new ArrayList<>();
    private ArrayList<Integer> dexList = new ArrayList<>();
    private int mHeaderCount = 1;
    private int mBottomCount = 1;

    private LayoutInflater mLayoutInflater;
    private Activity act;

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    public WaitReceiverAdapter(Activity context) {
        this.act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }


    /**
     * Stores the caller's list object itself, not a copy, and does not notify the view; passing
     * null makes getItemCount throw.
     */
    public void setmDatas(List<OrderBean.DataBean> data) {
        this.mDatas = data;
    }

    public int getContentItemCount() {
        return mDatas.size();
    }

    /**
     * With a header count of 1, only position 0 is treated as a header.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * For example, with 2 orders any position of 1 + 2 = 3 or more counts as bottom.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_receiver_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        contentDetail((ContentViewHolder) holder, position);
    }

    /**
     * The position indexes the order list directly, since no header row is counted. Each bind
     * installs a fresh layout manager and inner adapter, so a recycled row never keeps the goods
     * of its earlier order.
     */
    private void contentDetail(ContentViewHolder holder, int position) {
        final OrderBean.DataBean dataBean = mDatas.get(position);
        List<OrderBean.DataBean.GoodsInfoBean> goods_info = dataBean.getGoods_info();

        holder.rvOrderList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        SingleOrderAdapter mSingleStatusAdapter = new SingleOrderAdapter(act);
        mSingleStatusAdapter.setFirstData(goods_info);
        holder.rvOrderList.setAdapter(mSingleStatusAdapter);

    }

    @Override
    public int getItemCount() {
        return getContentItemCount();
    }

    private void showDialog() {

    }

    /**
     * Row holder whose only bound view is the inner goods list.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rv_receiver_orderList)
        RecyclerView rvOrderList;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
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
}
