/*
 * Feeds a RecyclerView with course rows and routes each tap to a free-course or a bought-course
 * screen. A caller hands the list in through setFirstData, after which getItemCount and
 * onBindViewHolder read that same list. onBindViewHolder fills one row from the bean at its
 * position and installs a click handler that re-reads the bean when tapped. The static
 * loadIntoUseFitWidth helper loads a remote image and resizes the ImageView's height so the
 * picture keeps its aspect ratio at the view's current width.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravavia.R;
import com.dravavia.activity.NewFreeCKDetailActivity;
import com.dravavia.activity.NewHaveBoughtAcvitity;
import com.dravavia.bean.CreateStudyBean;
import com.dravavia.glides.GlideUtils;
import com.dravavia.listener.OnAdapterItemClickListener;
import com.dravavia.utils.LogMannager;

import java.util.ArrayList;
import java.util.List;

/**
 * 创客课程adapter
 */
public class CreateStudyAdapter extends RecyclerView.Adapter<CreateStudyAdapter.ViewHolder> {

    private OnAdapterItemClickListener mOnItemClickListener = null;
    /**
     * Starts as an empty list so the first layout pass sees zero items and the bind guard holds;
     * setFirstData replaces this reference with the caller's list instead of copying it.
     */
    private List<CreateStudyBean.DataBean> mData = new ArrayList<>();
    private Activity act;

    public CreateStudyAdapter(Activity act) {
        this.act = act;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attaching to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_createstudy, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With an empty list nothing is bound, so a recycled holder keeps whatever it showed
        // before.
        if (!mData.isEmpty()) {
            final CreateStudyBean.DataBean inventoryTopBean = mData.get(position);

            GlideUtils.defaultImage(act, inventoryTopBean.getPicture(), holder.imageView);
            holder.tvTitle.setText(inventoryTopBean.getTitle());
            holder.tvDesc.setText(inventoryTopBean.getSub_title());
            LogMannager.i("xxx", "描述：" + inventoryTopBean.getSub_title());

            // The update count is wrapped in fixed text, e.g. a value of 12 shows as 已经更新12节课.
            holder.tvTime.setText("已经更新" + inventoryTopBean.getDeful_salse() + "节课");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断付费免费
                    CreateStudyBean.DataBean bean = mData.get(position);
                    int payIf = bean.getPay_if();
                    String id = bean.getId();
                    String status = bean.getStatus();
                    // A pay_if of 0 opens the free detail screen with pid and status; any other
                    // value opens the bought screen with pid and a fixed type of "0".
                    if (payIf == 0) {
                        //免费
                        Intent intent = new Intent(act, NewFreeCKDetailActivity.class);
                        intent.putExtra("pid", id);
                        intent.putExtra("status",status);
                        act.startActivity(intent);
                    } else {
                        //付费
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
     * @param context        上下文
     * @param picUrl         网络图片地址
     * @param errorImageResId 加载失败默认图片
     * @param imageView     要加载显示的 ImageView
     */
    public static void loadIntoUseFitWidth(final Context context, final String picUrl, int errorImageResId, final ImageView imageView) {
        // DiskCacheStrategy.SOURCE keeps the original download on disk rather than resized copies.
        Glide.with(context)
                .load(picUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Height is derived from the view's laid-out width, e.g. width 400 with no
                        // padding and an image 200 wide, 100 high gives scale 2.0 and height 200.
                        // Before layout the width is 0, leaving only the vertical padding.
                        if (imageView != null) {
                            if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                            float scale = (float) vw / (float) resource.getIntrinsicWidth();
                            int vh = Math.round(resource.getIntrinsicHeight() * scale);
                            params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                            imageView.setLayoutParams(params);
                        }
                        // Returning false leaves setting the drawable on the view to Glide.
                        return false;
                    }
                })
                .placeholder(errorImageResId)
                .error(errorImageResId)
                .into(imageView);
    }



    @Override
    public int getItemCount() {
        // A null list, possible after setFirstData(null), is reported as zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * This does not notify the RecyclerView, so the caller has to trigger a refresh for the new
     * rows to appear.
     */
    public void setFirstData(List<CreateStudyBean.DataBean> mData) {
        this.mData = mData;
    }


    public void setmOnItemClickListener(OnAdapterItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_create_image)
        ImageView imageView;
        @Bind(R.id.tv_create_title)
        TextView tvTitle;
        @Bind(R.id.tv_create_desc)
        TextView tvDesc;
        @Bind(R.id.tv_update_time_creata)
        TextView tvTime;
        @Bind(R.id.tv_create_isfree)
        TextView tvIsFree;


        /**
         * ButterKnife.bind fills the annotated fields through the matching ViewBinder before the
         * adapter ever reads them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
