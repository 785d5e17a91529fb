/*
 * A RecyclerView adapter that lists orders. Each row holds a vertical nested RecyclerView, and
 * every bind fills it with a new SingleOrderAdapter built from that order's goods_info.
 * getItemViewType always returns the content type and getItemCount counts only mDatas, so every
 * position is a content row and indexes mDatas directly. The header and bottom counts are read
 * only by isHeaderView and isBottomView. setmDatas swaps the list reference but never calls
 * notify.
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

public class WaitEvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderBean.DataBean> mDatas = new ArrayList<>();
    private Activity act;
    private ArrayList<Integer> dexList = new ArrayList<>();

    /**
     * getContentItemCount calls size on this list, so it must not be set to null.
     */
    public void setmDatas(List<OrderBean.DataBean> data) {
        this.mDatas = data;
    }

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    private int mHeaderCount = 1;//头部View个数
    private int mBottomCount = 1;//底部View个数
    private LayoutInflater mLayoutInflater;

    public WaitEvaluateAdapter(Activity context) {
        this.act = context;
        mLayoutInflater = LayoutInflater.from(context);

    }

    public int getContentItemCount() {
        return mDatas.size();
    }

    /**
     * With one header, only position 0 counts as a header.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // With one header and five orders, positions 6 and above count as bottom.
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    @Override
    public int getItemViewType(int position) {
        // Because this is always the content type, onCreateViewHolder can ignore viewType and the
        // cast in onBindViewHolder always holds.
        return ITEM_TYPE_CONTENT;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ContentViewHolder(mLayoutInflater.inflate(
                R.layout.item_waitevaluate_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        contentDetail((ContentViewHolder) holder, position);
    }

    private void contentDetail(final ContentViewHolder holder, final int position) {
        final OrderBean.DataBean dataBean = mDatas.get(position);
        List<OrderBean.DataBean.GoodsInfoBean> goods_info = dataBean.getGoods_info();

        // Each bind replaces both the layout manager and the adapter, so a recycled row never
        // keeps the goods of the order it showed before.
        holder.rvOrderList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        SingleOrderAdapter adapter = new SingleOrderAdapter(act);
        adapter.setFirstData(goods_info);
        holder.rvOrderList.setAdapter(adapter);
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

    @Override
    public int getItemCount() {
        // Row count equals the number of orders, with no header or bottom rows added.
        return getContentItemCount();
    }


    //自定义ViewHolder
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rv_waitevaluate_orderList)
        RecyclerView rvOrderList;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // Fills rvOrderList once, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
