/*
 * Shows a production detail screen as one RecyclerView. Position 0 is a header with the author's
 * avatar, name, production name, intro, creation date and a back button; each later position is
 * one comment. The caller fills the header through setProductData and the comments through
 * setCommentList before the list binds. getItemViewType picks the holder type by position, and
 * onBindViewHolder shifts content positions down by one so that position 1 reads comment 0.
 * Avatars load through Glide targets, and comment rows ignore stale loads by tagging the image
 * view with the current target.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.share.bean.ProductionDetailBean;
import com.dravavia.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values shared by getItemViewType, which returns them, and onCreateViewHolder,
     * which maps them to holder classes.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_SECOND = 1;
    /**
     * Leading header rows; getItemCount always includes them, so the header shows even with no
     * comments. onBindViewHolder subtracts a fixed 1, which agrees with this value only while it
     * stays 1.
     */
    private int mHeaderCount = 1;//头部View个数
    /**
     * Starts empty; setCommentList replaces it, and getItemCount treats a null or empty list as
     * header-only.
     */
    private List<ProductionDetailBean.DataBeanXX.CommentBean.DataBeanX> mCommentData = new ArrayList<>();
    /**
     * The Activity passed to this instance's constructor. That Activity is the one the back button
     * finishes.
     */
    private final Activity act;
    /**
     * Null until setProductData; while it is null, headerDetail leaves the author fields untouched
     * but still wires the back button.
     */
    ProductionDetailBean.DataBeanXX.ProductionBean mProduction;
    ProductionDetailBean.DataBeanXX.CommentBean mComment;

    public ProductDetailAdapter(Activity context) {
        act = context;
    }

    @Override
    public int getItemViewType(int position) {
        // With one header, position 0 returns the header type and positions 1 and up return the
        // comment type.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_SECOND;
        }
    }

    public void setVideoList(List<ProductionDetailBean.DataBeanXX.ProductionBean> dataList) {
    }

    public void setCommentList(List<ProductionDetailBean.DataBeanXX.CommentBean.DataBeanX> data) {
        // Stores the list reference without notifying the adapter, so the caller refreshes it
        // afterwards.
        mCommentData = data;
    }
    public void setProductData(ProductionDetailBean.DataBeanXX.ProductionBean production){
        mProduction = production;
    }
    public void setCommentData(ProductionDetailBean.DataBeanXX.CommentBean comment){
        mComment = comment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(View.inflate(parent.getContext(), R.layout.item_share_video, null));
        } else if (viewType == ITEM_TYPE_SECOND) {
            return new ContentViewHolder(View.inflate(parent.getContext(), R.layout.item_share_videocomment, null));
        }
        // Not reached for the two types getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            // Removes the header row from the index: position 3 reads mCommentData index 2.
            contentDetail((ContentViewHolder) holder, position - 1);
        }
    }

    private void contentDetail(final ContentViewHolder holder, int position) {
        // A non-empty list is required before indexing; each comment must also carry created_at,
        // which is read without a null check.
        if (!mCommentData.isEmpty()) {
            ProductionDetailBean.DataBeanXX.CommentBean.DataBeanX dataBean = mCommentData.get(position);
            if (dataBean != null) {
                holder.ivCommentHeader.setCircle(true);
                // Clears the old avatar first so a recycled row does not show another comment's
                // picture while its own loads.
                holder.ivCommentHeader.setImageDrawable(null);
                SimpleTarget<Bitmap> avatarTarget = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Only the target most recently tagged on this view may set the bitmap.
                        // Rebinding the holder replaces the tag, so a slower earlier load is
                        // ignored.
                        if (holder.ivCommentHeader.getTag() == this) {
                            holder.ivCommentHeader.setImageBitmap(resource);
                        }
                    }
                };
                holder.ivCommentHeader.setTag(avatarTarget);
                Glide.with(act).load(dataBean.getAvatar()).asBitmap().into(avatarTarget);
                holder.tvComName.setText(dataBean.getCom_name());
                holder.tvComment.setText(dataBean.getText());
                // The created date string is passed to UiUtils.getBeforeTime, and its result
                // becomes the comment's time label.
                holder.tvComTime.setText(UiUtils.getBeforeTime(dataBean.getCreated_at().getDate()));

            }
        }

    }

    private void headerDetail(final HeaderViewHolder holder) {
        if (mProduction != null) {
            holder.ivHeader.setCircle(true);
            // This target sets the bitmap without a tag check, unlike the comment rows.
            Glide.with(act).load(mProduction.getAvatar()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    holder.ivHeader.setImageBitmap(resource);
                }
            });
            holder.tvName.setText(mProduction.getUser_name());
            holder.tvProductName.setText(mProduction.getProduction_name());
            holder.tvDesc.setText(mProduction.getP_intro());
            // created_at is dereferenced directly, so the production data must include it.
            holder.tvTime.setText(mProduction.getCreated_at().getDate());
        }
        // Set on every header bind, even without production data, so the back button finishes the
        // activity given to the constructor.
        holder.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_avatar_header)
        RoundImageView ivCommentHeader;
        @Bind(R.id.tv_comment_name)
        TextView tvComName;
        @Bind(R.id.tv_comment_time)
        TextView tvComTime;
        @Bind(R.id.tv_comment)
        TextView tvComment;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_back)
        ImageView ivReturn;
        @Bind(R.id.share_video_player)
        StandardGSYVideoPlayer videoPlayer;
        @Bind(R.id.iv_share_header)
        RoundImageView ivHeader;
        @Bind(R.id.tv_sharevideo_name)
        TextView tvName;
        @Bind(R.id.tv_production_name)
        TextView tvProductName;
        @Bind(R.id.tv_production_desc)
        TextView tvDesc;
        @Bind(R.id.tv_production_time)
        TextView tvTime;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }



    public int getContentItemCount() {
        Log.e("product===adapter----->", "switch-2222------>" + mCommentData.size());
        return mCommentData.size();
    }

    @Override
    public int getItemCount() {
        // Three comments give 1 + 3 = 4 items, and a null or empty list gives 1.
        // getContentItemCount is reached only when the list is non-null.
        if (mCommentData == null || mCommentData.size() == 0) {
            return mHeaderCount;
        } else {
            return mHeaderCount + getContentItemCount();
        }
    }


}
