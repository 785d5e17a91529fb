/*
 * Fills the home screen's grid of recommended products from a list of RecomdGoodsBean.DataBean,
 * and opens the product detail screen when a cell is tapped. setFirstData replaces the list and
 * getItemCount reports its size. onBindViewHolder fills one cell per index, loads the picture with
 * Glide and wires a click that starts GoodsDetailActivity.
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
import com.dravavia.activity.GoodsDetailActivity;
import com.dravavia.bean.RecomdGoodsBean;
import com.dravavia.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 推荐的 商品的网格适配器
 */

public class RecomdGoodsAdapter extends RecyclerView.Adapter<RecomdGoodsAdapter.ViewHolder> {

    private Activity act;
    private String parentId;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_recomdpic_item)
        ImageView ivPic;
        @Bind(R.id.tv_recomdtitle_item)
        TextView tvTitle;
        @Bind(R.id.tv_recomdprice_item)
        TextView tvPrice;
        @Bind(R.id.tv_recomdnum_item)
        TextView tvNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    private int type = 1;
    private OnAdapterItemClickListener mOnItemClickListener = null;

    /**
     * Starts empty, so the grid shows no cells before setFirstData. A null list passed there makes
     * getItemCount throw.
     */
    private List<RecomdGoodsBean.DataBean> data = new ArrayList<>();

    public RecomdGoodsAdapter(Activity activity) {
        this.act = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recomdgoods, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecomdGoodsBean.DataBean dataBean = data.get(position);
        Glide.with(act).load(dataBean.getImage()).into(holder.ivPic);
        holder.tvTitle.setText(dataBean.getTitle());
        holder.tvPrice.setText(dataBean.getPrice());
        // With defu_sales 35 this reads "已售35件".
        holder.tvNum.setText("已售" + dataBean.getDefu_sales() + "件");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The listener reads data again when tapped, using the position captured at bind
                // time, so it sees whatever list setFirstData last stored.
                Intent intent = new Intent(RecomdGoodsAdapter.this.act, GoodsDetailActivity.class);
                String id = data.get(position).getId();
                // The detail screen gets the goods id under "goods_id" and its picture under "image".
                intent.putExtra("goods_id", id);
                intent.putExtra("image", data.get(position).getImage());
                act.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the caller's list itself and does not notify, so the grid shows the new items only
     * after the caller refreshes the adapter.
     */
    public void setFirstData(List<RecomdGoodsBean.DataBean> data) {
        this.data = data;
    }


    public void setmOnItemClickListener(OnAdapterItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
