/*
 * RecyclerView adapter for schoolmate production entries. Each row shows the production name,
 * author, like, collect and comment counts, a round avatar and a cover image. The list arrives
 * through setData, and rows are inflated in onCreateViewHolder. ButterKnife fills the views in
 * myViewHolder, and onBindViewHolder sets their content by position. A tap on find_content_lin
 * reports the bound position to the listener set through setOnItemClickListener.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravavia.R;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class FindAdapter extends RecyclerView.Adapter<FindAdapter.myViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before setData is called.
     */
    private List<SchoolMateProductBean.DataBean> listData = new ArrayList<>();
    private Activity act ;
    private OnItemClickListener mOnItemClickListener;
    public FindAdapter(Activity activity){
        act=activity;
    }
    /**
     * Keeps the caller's list object rather than a copy, and does not notify the RecyclerView; the
     * caller must trigger the refresh.
     */
    public void setData(List<SchoolMateProductBean.DataBean> data){
        listData=data;
    }
    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(parent.getContext(),R.layout.item_share_schoolmate_product,null);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final myViewHolder holder,final int position) {
        SchoolMateProductBean.DataBean dataBean=listData.get(position);
        dataBean.getType();
        holder.tvName.setText(dataBean.getProduction_name());
        holder.tvStudentName.setText(dataBean.getUser_name());
        // Appending an empty string passes a String to setText; an int would be read as a string
        // resource id.
        holder.tvLikeNum.setText(dataBean.getLike_num()+"");
        holder.tvStartNum.setText(dataBean.getCollect_num()+"");
        holder.tvCommentNum.setText(dataBean.getCom_num()+"");
        holder.imageView.setCircle(true);
        // The custom target sets the bitmap itself: it halves the avatar and then forces it to
        // 100x100, so a 300x300 image becomes 150x150 and then 100x100.
        Glide.with(act)
                .load(dataBean.getAvatar())
                .asBitmap()
                .into(new BitmapImageViewTarget(holder.imageView) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Matrix matrix = new Matrix();
                        matrix.setScale(0.5f, 0.5f);
                        Bitmap bm = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                        Bitmap b = Bitmap.createScaledBitmap(bm, 100, 100,true);
                        holder.imageView.setImageBitmap(b);
                    }
                });


        // The cover uses heard_backgroup both while loading and on error.
        Glide.with(act)
                .load(dataBean.getUrl())
                .asBitmap()
                .placeholder(R.mipmap.heard_backgroup)
                .error(R.mipmap.heard_backgroup)
                .into(holder.ivUrl);


        // The listener captures the position at bind time, and mOnItemClickListener must be set
        // before any row is tapped.
        holder.find_content_lin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });

    }



    @Override
    public int getItemCount() {
        // A null list from setData counts as empty.
        return (listData==null?0:listData.size());
    }
    //内部类ViewHolder
       static class myViewHolder extends  RecyclerView.ViewHolder{
            //声明控件
           @Bind(R.id.rl_schoolmate_product)
           RelativeLayout relativeLayout;
           @Bind(R.id.iv_schoolmate_url)
           RoundedImageView ivUrl;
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
    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
