/*
 * Lists student productions in a RecyclerView. Each row shows the product image, the student and
 * product names, and the like and read counts. Tapping the image opens WpZoomImageActivity with
 * the image URL and product name, and tapping the more text opens StudentCreateActivity with the
 * row's pid. setFirstData replaces the list and addData appends to it, each followed by a full
 * refresh.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.dravavia.activity.StudentCreateActivity;
import com.dravavia.activity.WpZoomImageActivity;
import com.dravavia.bean.MyProductionBean;
import com.dravavia.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyStudentNewAdapter extends RecyclerView.Adapter<MyStudentNewAdapter.ViewHolder> {

    private OnAdapterItemClickListener mOnItemClickListener = null;
    private Activity act;
    private int type = 1;
    private String parentId;
    private List<MyProductionBean.DataBean> data = new ArrayList<>();

    public MyStudentNewAdapter(Activity activity) {
        this.act = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mystudentnew, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final MyProductionBean.DataBean dataBean = data.get(position);

        // This listener reads from the dataBean captured at bind time, while the more listener
        // below reads the list again by position when clicked.
        holder.ivStuHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(act, WpZoomImageActivity.class);
                String imageUrl = dataBean.getUrl();
                String productName = dataBean.getProduct_name();
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", imageUrl);
                bundle.putString("productName", productName);
                intent.putExtras(bundle);
                act.startActivity(intent);
            }
        });

        holder.tvProductMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, StudentCreateActivity.class);
                String pid = data.get(position).getPid();
                intent.putExtra("pid", pid);
                act.startActivity(intent);
            }
        });

        // The same background image stands in both while the load runs and when it fails.
        Glide.with(act)
                .load(dataBean.getUrl())
                .placeholder(R.mipmap.heard_backgroup)
                .error(R.mipmap.heard_backgroup).
                into(holder.ivStuHeader);

        holder.tvStudentName.setText(dataBean.getStudent_name());
        // Appending an empty string makes the count a String, so setText receives text; an int
        // passed on its own would be taken as a string resource ID.
        holder.tvLikeNum.setText(dataBean.getLike_num() + "");
        holder.tvReadNum.setText(dataBean.getRead_num() + "");
        holder.tvProductName.setText(dataBean.getProduct_name());
    }


    @Override
    public int getItemCount() {

        // A null list counts as zero rows; for example, null gives 0, an empty list gives 0 and
        // three items give 3.
        return data != null && data.size() != 0 ? data.size() : 0;
    }

    public void setFirstData(List<MyProductionBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<MyProductionBean.DataBean> data) {
        // Appends in place to the list object last given to setFirstData, so that caller's list
        // grows as well.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 设置监听事件
     */
    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_student_header)
        ImageView ivStuHeader;
        @Bind(R.id.tv_student_name)
        TextView tvStudentName;
        @Bind(R.id.tv_read_num)
        TextView tvReadNum;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_like_num)
        TextView tvLikeNum;
        @Bind(R.id.tv_product_more)
        TextView tvProductMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
