/*
 * Shows a list of schoolmate production entries in a RecyclerView beneath one header row.
 * getItemViewType marks the first mHeaderCount positions as header and the rest as entries,
 * onCreateViewHolder inflates a layout for each type, and onBindViewHolder hides the header banner
 * and fills entry rows from listData at position minus one. setData and setPhotoList swap in lists
 * by reference, and row taps reach the registered OnItemClickListener with the list index.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.youth.banner.Banner;
import com.dravavia.R;
import com.dravavia.share.bean.ProductionDetailBean;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoTeachAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private Activity act;
   private int mHeaderCount = 1;//头部View个数
   public static final int ITEM_TYPE_HEADER = 0;
   public static final int ITEM_TYPE_SECOND = 1;
   private List<ProductionDetailBean.DataBeanXX.DataBean.PhotoBean> bannerList=new ArrayList<>();
   private List<String> imageUrlList = new ArrayList<>();
   private List<SchoolMateProductBean.DataBean> listData=new ArrayList<>();
   public VideoTeachAdapter(Activity ctx){
       act=ctx;
   }

   @Override
   public int getItemViewType(int position) {
       int dataPosition = 0;
       // With one header, position 0 yields ITEM_TYPE_HEADER and every later position
       // ITEM_TYPE_SECOND; with mHeaderCount at 0 every row would be an entry.
       if (mHeaderCount != 0 && position < mHeaderCount) {
           dataPosition=ITEM_TYPE_HEADER;
       } else  {
           dataPosition=ITEM_TYPE_SECOND;
       }
       return dataPosition;
   }
   /**
    * Replaces the list without notifying; the caller must call notifyDataSetChanged or similar for
    * new entries to appear, and a null list is accepted because getItemCount checks for it.
    */
   public void setData(List<SchoolMateProductBean.DataBean> data){
      listData=data;
   }
  public  void setPhotoList(List<ProductionDetailBean.DataBeanXX.DataBean.PhotoBean> data){
      bannerList=data;
  }
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
       if (holder instanceof HeaderViewHolder) {
           headerDetail((HeaderViewHolder)holder);
       } else if (holder instanceof myViewHolder) {
          // Subtracting one for the header turns the adapter position into a list index, so
          // position 1 reads listData.get(0).
          contentDetail((myViewHolder)holder,position-1);
       }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup   viewGroup, int viewType) {
       if (viewType == ITEM_TYPE_HEADER) {
           return new HeaderViewHolder(View.inflate(viewGroup.getContext(), R.layout.item_share_banner, null));
       } else if (viewType == ITEM_TYPE_SECOND) {
           return new myViewHolder(View.inflate(viewGroup.getContext(), R.layout.item_share_schoolmate_product, null));
       }
       return null;
   }

   @Override
   public int getItemCount() {
       // A null or empty list still leaves the header row, so the count is never below 1; with
       // four entries it is 5.
       if (null==listData||listData.size()==0){
           return mHeaderCount;
       }
       return mHeaderCount+getContentItemCount();
   }
   /**
    * From getItemCount this is reached only after the null check, since listData.size() would
    * throw on a null list.
    */
   public int getContentItemCount(){
       return listData.size();
   }
   private void headerDetail(HeaderViewHolder holder){
       // The banner is hidden on every bind, so the header shows none of the photos set through
       // setPhotoList.
       holder.banner.setVisibility(View.GONE);
   }
    private void contentDetail(final myViewHolder holder,  final int position){
         final SchoolMateProductBean.DataBean dataBean=listData.get(position);
         dataBean.getType();
             holder.tvName.setText(dataBean.getProduction_name());
             holder.tvStudentName.setText(dataBean.getUser_name());
             holder.tvLikeNum.setText( dataBean.getLike_num()+"");
             holder.tvStartNum.setText(dataBean.getCollect_num() + "");
             holder.tvCommentNum.setText(dataBean.getCom_num() + "");
             holder.imageView.setCircle(true);
         // The custom target replaces Glide's default handling: the avatar is halved in each
         // dimension and then resized to 100 by 100 pixels, so a 400 by 300 image becomes 200 by
         // 150 and then 100 by 100, losing its aspect ratio.
         Glide.with(act).load(dataBean.getAvatar()).asBitmap().into(new BitmapImageViewTarget(holder.imageView) {
             @Override
             public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                 Matrix matrix = new Matrix();
                 matrix.setScale(0.5f, 0.5f);
                 Bitmap bm = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                 Bitmap b = Bitmap.createScaledBitmap(bm, 100, 100, true);
                 holder.imageView.setImageBitmap(b);
             }

         });
             Glide.with(act).load(dataBean.getUrl()).asBitmap().placeholder(R.mipmap.heard_backgroup).error(R.mipmap.heard_backgroup).into(holder.ivUrl);
             holder.find_content_lin.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // The listener gets the list index with the header already subtracted, unlike
                     // VideoAdapter, which passes adapter positions; a listener must be set before
                     // rows are tapped.
                     mOnItemClickListener.onItemClick(position);
                 }
             });

    }

    static class HeaderViewHolder  extends  RecyclerView.ViewHolder{
        @Bind(R.id.banner_video_teacher)
        Banner banner;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    static class myViewHolder extends  RecyclerView.ViewHolder{
        @Bind(R.id.rl_schoolmate_product)
        RelativeLayout relativeLayout;
        @Bind(R.id.iv_schoolmate_url)
        ImageView ivUrl;
        @Bind(R.id.tv_find_name)
        TextView tvName;
        @Bind(R.id.iv_schoolmate_header)
        RoundImageView imageView;
        @Bind(R.id.tv_schoolmate_name)
        TextView tvStudentName;
        @Bind(R.id.tv_likes_num)
        TextView tvLikeNum;
        @Bind(R.id.tv_starts_num)
        TextView tvStartNum;
        @Bind(R.id.tv_comments_num)
        TextView tvCommentNum;
        @Bind(R.id.find_content_lin)
        LinearLayout find_content_lin;
        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    private OnItemClickListener mOnItemClickListener;
    public  void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }
    public  interface  OnItemClickListener{
        void  onItemClick(int position);
    }
}
