/*
 * Lists rentable equipment in a RecyclerView. Each row shows name, intro, monthly rent, deposit
 * and rental term, plus an image loaded by Glide and shrunk to a thumbnail. setDataBeen replaces
 * the list and refreshes the view. A click on a row is forwarded by position to the listener set
 * through setOnItemClickListener. The image view's tag holds the URL of its latest bind, so an
 * image that arrives late for a recycled row is dropped.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dravavia.R;
import com.dravavia.share.bean.PlatformEquaBean;

import java.util.ArrayList;
import java.util.List;

public class PlatformEquimentAdapter extends RecyclerView.Adapter<PlatformEquimentAdapter.ViewHolder> {
    /**
     * Empty until setDataBeen replaces it; getItemCount treats null as empty.
     */
    List<PlatformEquaBean.DataBean> dataBeen = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Activity act;

    public PlatformEquimentAdapter(Activity activity) {
        act = activity;
    }

    public void setDataBeen(List<PlatformEquaBean.DataBean> data) {
        dataBeen = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_share_platformequiment, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PlatformEquaBean.DataBean data = dataBeen.get(position);
        holder.tvTitle.setText(data.getName());
        holder.tvDesc.setText(data.getIntro());
        holder.tvDesc.setText(data.getIntro());
        // Rent is shown with a yuan sign and a per-month suffix: a rent of 30 becomes ￥30/月.
        holder.tvPirce.setText("￥" + data.getRent() + "/月");
        holder.tvPledge.setText("单件押金: " + data.getPledge() + "元");
        holder.tvDay.setText("租期: " + data.getTenancy());
        final String imgUrl = data.getImg_url();
        // Tagging before the load lets the callback compare URLs. A request that completes after
        // this holder was rebound to another row then leaves the newer image alone.
        holder.imageView.setTag(imgUrl);
        // getImg_url must be non-null here; an empty URL shows the default image without starting
        // a request.
        if (data.getImg_url().isEmpty()){
            holder.imageView.setImageResource(R.mipmap.herad_image);
        }else{
            Glide.with(act).load(data.getImg_url()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (!imgUrl.equals(holder.imageView.getTag())) {
                        return;
                    }
                    // halve the bitmap, then scale it to a 100x100 thumbnail
                    Matrix matrix = new Matrix();
                    // For a 400x300 download, the 0.5 scale gives 200x150. createScaledBitmap then
                    // stretches that to 100x100 whatever the aspect ratio.
                    matrix.setScale(0.5f, 0.5f);
                    Bitmap bm = Bitmap.createBitmap(resource, 0, 0,
                            resource.getWidth(), resource.getHeight(), matrix, true);
                    Bitmap b= Bitmap.createScaledBitmap(bm, 100, 100,true);
                    holder.imageView.setImageBitmap(b);
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener without a null check, so setOnItemClickListener must run
                // before a row is tapped.
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeen == null ? 0 : dataBeen.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_platform)
        ImageView imageView;
        @Bind(R.id.tv_platform_title)
        TextView tvTitle;
        @Bind(R.id.tv_platform_desc)
        TextView tvDesc;
        @Bind(R.id.tv_platform_pirce)
        TextView tvPirce;
        @Bind(R.id.tv_single_pledge)
        TextView tvPledge;
        @Bind(R.id.tv_platform_day)
        TextView tvDay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
