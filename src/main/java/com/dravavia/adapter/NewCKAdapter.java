/*
 * Shows a list of NewCKListBean.DataBean entries in a RecyclerView, one item_newck row each, and
 * routes a tap on a row to a detail screen. The caller hands over the list through setFirstData,
 * and onCreateViewHolder inflates a row whose views ButterKnife binds in the ViewHolder
 * constructor. onBindViewHolder then fills those views, choosing between a status label and a
 * price block from each entry's status and pay_if. A static helper also loads an image with Glide
 * and resizes the target ImageView's height to keep the image's aspect ratio at the view's current
 * width.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravavia.R;
import com.dravavia.activity.NewFreeCKDetailActivity;
import com.dravavia.activity.NewHaveBoughtAcvitity;
import com.dravavia.bean.NewCKListBean;
import com.dravavia.glides.GlideUtils;
import com.dravavia.listener.OnAdapterItemClickListener;
import com.dravavia.utils.LogMannager;

import java.util.ArrayList;
import java.util.List;

public class NewCKAdapter extends RecyclerView.Adapter<NewCKAdapter.ViewHolder> {

    private OnAdapterItemClickListener mOnItemClickListener = null;

    /**
     * Starts empty so getItemCount and onBindViewHolder work before any data arrives; setFirstData
     * replaces it with the caller's list.
     */
    private List<NewCKListBean.DataBean> mData = new ArrayList<>();
    /**
     * Used both as the Glide context and to start the detail screens on tap.
     */
    private Activity act;

    public NewCKAdapter(Activity activity) {
        act = activity;
    }

    static class ViewHolder extends
            RecyclerView.ViewHolder {

        @Bind(R.id.iv_newck_image)
        ImageView imageView;
        @Bind(R.id.tv_newck_title)
        TextView tvTitle;
        @Bind(R.id.tv_desc_newck)
        TextView tvDesc;
        @Bind(R.id.tv_newck_num)
        TextView tvNum;
        @Bind(R.id.tv_newck_isfree)
        TextView tvIsFree;
        @Bind(R.id.ll_newck_price)
        LinearLayout llPrice;
        @Bind(R.id.tv_newck_price)
        TextView tvPrice;
        @Bind(R.id.tv_newck_oldprice)
        TextView tvOldPrice;
        @Bind(R.id.ll_oldprice)
        LinearLayout llOldprice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through NewCKAdapter$ViewHolder$$ViewBinder; it must run
            // before onBindViewHolder touches any of them.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates with the parent's layout params but leaves attaching the row to
        // RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newck, parent, false);
        NewCKAdapter.ViewHolder vh = new NewCKAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (!mData.isEmpty()) {
            NewCKListBean.DataBean dataBean = mData.get(position);
            GlideUtils.angleImage(act, dataBean.getList_img(), holder.imageView, 8);
            holder.tvTitle.setText(dataBean.getTitle());
            holder.tvDesc.setText(dataBean.getSub_title());
            LogMannager.i("xxx","描述："+dataBean.getSub_title());
            holder.tvNum.setText(dataBean.getDeful_salse() + "人订购");
            String status = dataBean.getStatus();
            int pay_if = dataBean.getPay_if();
            // Every branch sets the visibility of tvIsFree, llPrice and llOldprice, because
            // recycled holders keep whatever the last bound entry left. Status "0" always shows a
            // label and hides both price blocks, with the label text picked by pay_if. Any other
            // status shows prices only when pay_if is 0; for example, status "1" with pay_if 0
            // hides the label and shows the price and the struck-through original price.
            if (status.equals("0")) {
                if (pay_if == 0) {
                    holder.tvIsFree.setVisibility(View.VISIBLE);
                    holder.tvIsFree.setText("已免费");
                    holder.llPrice.setVisibility(View.GONE);
                    holder.llOldprice.setVisibility(View.GONE);
                } else {
                    holder.tvIsFree.setVisibility(View.VISIBLE);
                    holder.tvIsFree.setText("已订阅");
                    holder.llPrice.setVisibility(View.GONE);
                    holder.llOldprice.setVisibility(View.GONE);
                }
            } else {
                if (pay_if == 0) {
                    holder.tvIsFree.setVisibility(View.GONE);
                    holder.llPrice.setVisibility(View.VISIBLE);
                    holder.tvPrice.setText(dataBean.getPrice());
                    holder.llOldprice.setVisibility(View.VISIBLE);
                    holder.tvOldPrice.setText("￥" + dataBean.getOriginal_price());
                    // OR-ing the flag keeps the view's other paint flags; the flag is not cleared
                    // in the other branches, but in those llOldprice is hidden.
                    holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.tvIsFree.setVisibility(View.VISIBLE);
                    holder.tvIsFree.setText("已购买");
                    holder.llPrice.setVisibility(View.GONE);
                    holder.llOldprice.setVisibility(View.GONE);
                }
            }

            // The listener re-reads the entry at the position captured at bind time and routes by
            // pay_if alone. A value of 0 opens NewFreeCKDetailActivity with the id and status;
            // anything else opens NewHaveBoughtAcvitity with the id and type "0".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewCKListBean.DataBean dataBean = mData.get(position);
                    int pay_if = dataBean.getPay_if();
                    String id = dataBean.getId();
                    String status = dataBean.getStatus();
                    if (pay_if == 0) {
                        Intent intent = new Intent(act, NewFreeCKDetailActivity.class);
                        intent.putExtra("pid", id);
                        intent.putExtra("status", status);
                        act.startActivity(intent);
                    } else {
                        Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                        intent.putExtra("pid", id);
                        intent.putExtra("type", "0");
                        act.startActivity(intent);

                    }

                }
            });
        }
    }

    /**
     * Caches the source image on disk and uses errorImageId as both placeholder and error image.
     */
    public static void loadIntoUseFitWidth(Context context, final String imageUrl, final int errorImageId, final ImageView imageView) {
        Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on to show the error image.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache,
                                           boolean isFirstResource) {
                if (imageView != null) {
                    if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // Height follows the width the view has at load time. A 400 px wide view with
                    // no padding and an 800 by 600 image gives scale 0.5 and height 300. A view
                    // not yet laid out has width 0, which leaves only the vertical padding as its
                    // height.
                    int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                    float scale = (float) vw / (float) resource.getIntrinsicWidth();
                    int vh = Math.round(resource.getIntrinsicHeight() * scale);
                    params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                    imageView.setLayoutParams(params);
                }
                // Returning false lets Glide still set the drawable into the view itself.
                return false;
            }
        }).placeholder(errorImageId).error(errorImageId).into(imageView);
    }

    // 获取数据的数量
    @Override
    public int getItemCount() {
        // Guards against setFirstData having been passed null.
        return mData == null ? 0 : mData.size();
    }

    // 初始化数据
    public void setFirstData(List<NewCKListBean.DataBean> data) {
        // Keeps the caller's list itself, not a copy, and does not notify the RecyclerView, so the
        // caller has to trigger the refresh.
        mData = data;
    }

    public void setmOnItemClickListener(OnAdapterItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
