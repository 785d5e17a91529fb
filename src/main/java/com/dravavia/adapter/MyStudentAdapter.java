/*
 * Lists classmates in a RecyclerView, each row showing a processed icon and a name, and opens
 * StudentCreateActivity with the row's user_id on tap. The list is supplied through setFirstData,
 * and getItemCount reads its size directly, so the list must not be null. Rows reuse the
 * item_mystudentnew layout, but only its header image and name views are bound.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dravavia.R;
import com.dravavia.activity.StudentCreateActivity;
import com.dravavia.bean.ClassMateListBean;
import com.dravavia.listener.OnAdapterItemClickListener;
import com.dravavia.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class MyStudentAdapter extends RecyclerView.Adapter<MyStudentAdapter.ViewHolder> {

    private OnAdapterItemClickListener mOnItemClickListener = null;
    private Activity act;
    private int type = 1;
    private String parentId;
    private List<ClassMateListBean.DataBean> data = new ArrayList<>();

    public MyStudentAdapter(Activity activity) {
        this.act = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mystudentnew, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ClassMateListBean.DataBean dataBean = data.get(position);

        // Set again on every bind because holders are reused. The click reads user_id from the
        // list at the bind-time position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, StudentCreateActivity.class);
                String user_id = data.get(position).getUser_id();
                intent.putExtra("user_id", user_id);
                act.startActivity(intent);
            }
        });

        // The icon must be non-null. An empty icon shows the default head image instead of loading.
        if (!dataBean.getIcon().isEmpty()) {
            // The icon is loaded as a Bitmap so it can go through ImageUtils.getBitmapByte before
            // display.
            Glide.with(act).load(dataBean.getIcon()).asBitmap().into(new BitmapImageViewTarget(holder.imageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    Bitmap bitmapByte = ImageUtils.getBitmapByte(resource, 50);
                    holder.imageView.setImageBitmap(bitmapByte);
                }
            });
        } else {
            // Clearing cancels any pending load on this recycled view, so a request started for an
            // earlier row cannot overwrite the default image.
            Glide.clear(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.herad_image);
        }
        holder.tvName.setText(dataBean.getName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Stores the caller's list by reference and sends no change notification. Rows already on
     * screen are not rebound by this call.
     */
    public void setFirstData(List<ClassMateListBean.DataBean> data) {
        this.data = data;
    }

    /**
     * 设置监听事件
     */
    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_student_header)
        ImageView imageView;
        @Bind(R.id.tv_student_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
