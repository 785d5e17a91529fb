/*
 * A RecyclerView adapter that shows teacher items in rows inflated from item_teacherck. Each row
 * shows the picture, title, subtitle, update time and order count, then either a status label or a
 * current price with a struck-through original price. Which one it shows depends on the item's
 * status string and its pay_if number. setFirstData swaps in the list but never calls notify, so
 * refreshing the view is up to the caller. Tapping a row opens NewFreeTeacherDetailActivity when
 * pay_if is 0 and NewHaveBoughtAcvitity otherwise. A static Glide helper resizes an ImageView's
 * height so an image keeps its aspect ratio at the view's width.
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
import com.dravavia.UiUtils;
import com.dravavia.activity.NewFreeTeacherDetailActivity;
import com.dravavia.activity.NewHaveBoughtAcvitity;
import com.dravavia.bean.TeacherBean;
import com.dravavia.listener.OnAdapterItemClickListener;
import com.dravavia.utils.LogMannager;

import java.util.ArrayList;
import java.util.List;

/**
 * 升级老师列表
 */
public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.ViewHolder> {

    private Activity act;
    private OnAdapterItemClickListener mOnItemClickListener = null;
    private List<TeacherBean.DataBean> mData = new ArrayList<>();
    /**
     * Sent as the "look" extra to NewHaveBoughtAcvitity; this class never changes it, so that
     * screen always gets 2 from here.
     */
    int look = 2;

    //构造参数
    public TeacherAdapter(Activity act) {
        this.act = act;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacherck, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows are bound only when data exists; the item is taken from mData at the adapter
        // position given by RecyclerView.
        if (!mData.isEmpty()) {
            final TeacherBean.DataBean dataBean = mData.get(position);
            // Glide ties the load to act's lifecycle and replaces whatever image a recycled holder
            // showed before.
            Glide.with(act).load(dataBean.getPicture()).into(holder.imageView);
            //标题
            holder.tvTitle.setText(dataBean.getTitle());
            //描述
            holder.tvDesc.setText(dataBean.getSub_title());
            //发布时间
            holder.tvTime.setText(UiUtils.stampToDate(dataBean.getCreat_time()) + "更新");
            LogMannager.i("xxx", "描述：" + dataBean.getSub_title());
            //人订购
            holder.tvNum.setText(dataBean.getDeful_salse() + "人订购");
            // status is compared with "0" through equals on the string itself, so an item with a
            // null status throws here.
            String status = dataBean.getStatus();
            int pay_if = dataBean.getPay_if();
            //1是不需要付费，0是需要
            if (status.equals("0")) {//是免费的（正常状态）
                if (pay_if == 0) {//是免费的
                    holder.tvIsFree.setVisibility(View.VISIBLE);
                    holder.tvIsFree.setText("已免费");
                    holder.llPrice.setVisibility(View.GONE);
                    holder.llOldprice.setVisibility(View.GONE);
                } else {//不是免费的
                    holder.tvIsFree.setVisibility(View.VISIBLE);
                    holder.tvIsFree.setText("已订阅");
                    holder.llPrice.setVisibility(View.GONE);
                    holder.llOldprice.setVisibility(View.GONE);
                }
            } else {//收费的商品
                //0是需要付费，1是不需要
                if (pay_if == 0) {//不是免费的
                    // Only this case shows prices. For example, price "99" and original price
                    // "199" show 99 next to a struck-through "￥199".
                    holder.tvIsFree.setVisibility(View.GONE);
                    holder.llPrice.setVisibility(View.VISIBLE);
                    //当前价
                    holder.tvPrice.setText(dataBean.getPrice());
                    //原价
                    holder.llOldprice.setVisibility(View.VISIBLE);
                    holder.tvOldPrice.setText("￥" + dataBean.getOriginal_price());
                    // OR-ing the flag keeps the paint's existing flags and adds the
                    // strike-through. Binding again leaves it set, and it is visible only while
                    // llOldprice is shown.
                    holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                } else {//是免费的
                    holder.tvIsFree.setVisibility(View.VISIBLE);
                    holder.tvIsFree.setText("已购买");
                    holder.llPrice.setVisibility(View.GONE);
                    holder.llOldprice.setVisibility(View.GONE);
                }
            }
            // The listener looks up mData again at click time using the position captured at bind,
            // so it reads whatever item is at that index in the current list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeacherBean.DataBean dataBean = mData.get(position);
                    int pay_if = dataBean.getPay_if();
                    String id = dataBean.getId();
                    String status = dataBean.getStatus();
                    // pay_if 0 goes to the detail screen with pid, pay_if, status and Type 10002;
                    // any other value goes to the bought screen with type "0" and look.
                    if (pay_if == 0) {
                        Intent intent = new Intent(act, NewFreeTeacherDetailActivity.class);
                        intent.putExtra("pid", id);
                        intent.putExtra("pay_if", pay_if);
                        intent.putExtra("status", status);
                        intent.putExtra("Type", 10002);
                        act.startActivity(intent);
                    } else {
                        Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                        intent.putExtra("pid", id);
                        intent.putExtra("type", "0");
                        intent.putExtra("look", look);
                        act.startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * Loads url into imageView, using errorImageId both while loading and on failure. It caches
     * the source image on disk, then adjusts the view's height to match the image once it arrives.
     */
    public static void loadIntoUseFitWidth(Context context, final String url, int errorImageId, ImageView imageView) {

        Glide.with(context)
                .load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on to show the error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (imageView != null) {
                    // FIT_XY stretches the drawable to the view's bounds, which keeps the
                    // proportions only because the height is recalculated just below.
                    if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // Works on the content width. For example, a 1080 px wide view with no padding
                    // and a 540x300 image gives scale 2.0 and a height of 600. A view that is not
                    // yet laid out has width 0, so scale is 0 and the height becomes the vertical
                    // padding alone.
                    int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                    float scale = (float) vw / (float) resource.getIntrinsicWidth();
                    int vh = Math.round(resource.getIntrinsicHeight() * scale);
                    params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                    imageView.setLayoutParams(params);
                }

                // Returning false lets Glide still put the resource into the view after the
                // resize.
                return false;
            }
        }).placeholder(errorImageId).error(errorImageId).into(imageView);
    }

    @Override
    public int getItemCount() {
        // A list set to null through setFirstData yields zero rows instead of an exception here.
        return mData == null ? 0 : mData.size();
    }


    //自定义ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_teacherck_image)
        ImageView imageView;

        @Bind(R.id.tv_teacherck_title)
        TextView tvTitle;

        @Bind(R.id.tv_desc_teacherck)
        TextView tvDesc;

        @Bind(R.id.tv_update_time_teacherck)
        TextView tvTime;

        @Bind(R.id.tv_teacherck_num)
        TextView tvNum;

        @Bind(R.id.tv_teacherck_isfree)
        TextView tvIsFree;

        @Bind(R.id.ll_teacherck_price)
        LinearLayout llPrice;

        @Bind(R.id.tv_teacherck_price)
        TextView tvPrice;

        @Bind(R.id.tv_teacherck_oldprice)
        TextView tvOldPrice;

        @Bind(R.id.ll_oldprice)
        LinearLayout llOldprice;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView once per holder, so onBindViewHolder only sets
            // their contents.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setFirstData(List<TeacherBean.DataBean> data) {
        // Keeps the caller's list reference without copying or notifying, so later changes to that
        // list show up in the rows and in click lookups.
        mData = data;

    }

    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
