/*
 * Fills each row from the entry at its position: a cover image, an avatar, the product and user
 * names, and three counters. setData supplies the list, getItemCount sizes it, and
 * onBindViewHolder reads the same list both when binding and when a row is tapped.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravavia.R;
import com.dravavia.share.activity.ProductDetailActivity;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per schoolmate product. Tapping a row opens ProductDetailActivity on that product.
 */
public class SchoolMateProductAdapter extends RecyclerView.Adapter<SchoolMateProductAdapter.myViewHolder> {
    /**
     * Starts empty, so the list shows nothing before setData. setData stores the caller's list
     * reference itself, and a null list gives a count of zero.
     */
    private List<SchoolMateProductBean.DataBean> listData = new ArrayList<>();
    private Activity act;

    public SchoolMateProductAdapter(Activity activity) {
        this.act = activity;
    }

    /**
     * Does not notify the adapter; the caller must refresh the list to show the new data.
     */
    public void setData(List<SchoolMateProductBean.DataBean> data) {
        listData = data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_share_schoolmate_product, null);
        myViewHolder viewHolder = new myViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, final int position) {
        SchoolMateProductBean.DataBean dataBean = listData.get(position);
        dataBean.getType();
        holder.tvName.setText(dataBean.getProduction_name());
        holder.tvStudentName.setText(dataBean.getUser_name());
        // Numbers are turned into strings first because TextView.setText with an int looks up a
        // string resource by that id.
        holder.tvLikeNum.setText(dataBean.getLike_num()+"");
        holder.tvStartNum.setText(dataBean.getCollect_num()+"");
        holder.tvCommentNum.setText(dataBean.getShare_num()+"");
        holder.imageView.setCircle(true);
        // Both images show a placeholder while loading and a fallback drawable on failure; the
        // cover uses one drawable for both.
        Glide.with(act).load(dataBean.getAvatar())
                .placeholder(R.mipmap.herad_image)
                .error(R.mipmap.manheader)
                .into(holder.imageView);
        Glide.with(act).load(dataBean.getUrl())
                .placeholder(R.mipmap.heard_backgroup)
                .error(R.mipmap.heard_backgroup)
                .into(holder.ivUrl);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read again at tap time using the bound position, and its
                // production_id is sent under the extra key production_id.
                act.startActivity(new Intent(act,ProductDetailActivity.class).putExtra("production_id", listData.get(position).getProduction_id()));
            }
        });

    }


    @Override
    public int getItemCount() {
        // Unlike onBindViewHolder, this checks for a null list; when it returns 0 no row is bound.
        return listData == null ? 0 : listData.size();
    }


    static class myViewHolder extends RecyclerView.ViewHolder {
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

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
