/*
 * Lists friends in a RecyclerView, with a scaled avatar and a name on each row. Tapping a row
 * opens WpStudentMessageActivity with that friend's uid and name. setFriendData replaces the list
 * and addData appends to it, and both then refresh every row.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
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
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dravavia.R;
import com.dravavia.activity.WpStudentMessageActivity;
import com.dravavia.bean.FriendBean;
import com.dravavia.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyFriendAdapter extends RecyclerView.Adapter<MyFriendAdapter.ViewHolder> {

    private OnAdapterItemClickListener mOnItemClickListener = null;
    List<FriendBean.DataBean> dataBeen = new ArrayList<>();
    private Activity act;

    public MyFriendAdapter(Activity activity) {
        this.act = activity;
    }

    // 设置数据
    public void setFriendData(List<FriendBean.DataBean> data) {
        dataBeen = data;
        notifyDataSetChanged();
    }


    // 加载数据
    public void addData(List<FriendBean.DataBean> data) {

        // Appends in place to the current list object, so a list passed earlier to setFriendData
        // grows too. The full refresh then rebinds every row.
        dataBeen.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public MyFriendAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myfriend, parent, false);

        return new MyFriendAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyFriendAdapter.ViewHolder holder, final int position) {

        FriendBean.DataBean data = dataBeen.get(position);

        // Set on each bind since rows are recycled. The click reads uid and name from the list at
        // the bind-time position, not from the data object fetched above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, WpStudentMessageActivity.class);
                String user_id = dataBeen.get(position).getUid();
                String name = dataBeen.get(position).getName();
                intent.putExtra("user_id", user_id);
                intent.putExtra("name", name);
                act.startActivity(intent);
            }
        });

        // getAvatar must return non-null here. An empty avatar skips loading, and clearing first
        // cancels any pending request on this recycled view, so an earlier row's image cannot
        // replace the default.
        if (data.getAvatar().isEmpty()) {
            Glide.clear(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.herad_image);
        } else {
            // The image is loaded as a Bitmap into a target bound to the row's ImageView so it
            // can be resized before display.
            Glide.with(act).load(data.getAvatar()).asBitmap().into(new BitmapImageViewTarget(holder.imageView) {
                // Overriding onResourceReady replaces the target's own handling, so the bitmap
                // reaches the view only through the setImageBitmap call below.
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    //矩阵变小比例
                    Matrix matrix = new Matrix();
                    matrix.setScale((float) 0.5, (float) 0.5);
                    // Both sides are halved first; for example, 400x300 becomes 200x150.
                    Bitmap bm = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                    //高，宽同时缩小
                    Bitmap b = Bitmap.createScaledBitmap(bm, 100, 100, true);
                    holder.imageView.setImageBitmap(b);
                }
            });
        }
        holder.tvName.setText(data.getName());
    }

    @Override
    public int getItemCount() {
        return dataBeen.size();
    }

    /**
     * 设置监听事件
     */
    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_header_friend)
        ImageView imageView;
        @Bind(R.id.tv_header_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
