/*
 * Shows original items as a RecyclerView list of picture-and-title rows, one per entry in mDatas.
 * setmDatas appends to the list rather than replacing it, onBindViewHolder loads the first image
 * with Glide and sets the title, and a tap opens WebViewActivity with that item's title,
 * description and id.
 */
package com.dravavia.adapter;

import android.app.Activity;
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
import com.dravavia.R;
import com.dravavia.activity.WebViewActivity;
import com.dravavia.bean.OriginalBean;

import java.util.ArrayList;
import java.util.List;

public class ItemOriginalAdapter extends RecyclerView.Adapter<ItemOriginalAdapter.ViewHolder> {
    /**
     * Starts empty and is reassigned nowhere, so setmDatas keeps adding to it; passing the same
     * list twice shows each item twice.
     */
    private ArrayList<OriginalBean.DataBean> mDatas = new ArrayList<>();
    private Activity act;

    public ItemOriginalAdapter(Activity activity) {
        this.act = activity;
    }

    public void setmDatas(List<OriginalBean.DataBean> datas) {
        mDatas.addAll(datas);
    }

    private void startDetailAct(int position) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_original_type3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OriginalBean.DataBean data0Bean = mDatas.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.tvType4.setText(data0Bean.getTitle());
        // Only the first URL of the item's image list is used, centre-cropped to fill the row's
        // image view.
        Glide.with(act).load(data0Bean.getImage().get(0)).centerCrop().into(holder.ivType4);

        // This listener replaces the one set above, since a view keeps a single click listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up again at click time by the position captured when the row
                // was bound.
                OriginalBean.DataBean dataBean = mDatas.get(position);
                Intent webView = new Intent(act, WebViewActivity.class);
                webView.putExtra("title", dataBean.getTitle());
                webView.putExtra("dscribe", dataBean.getDescribe());
                webView.putExtra("id", dataBean.getId());
                webView.putExtra("statusType","1");
                act.startActivity(webView);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_type4)
        ImageView ivType4;
        @Bind(R.id.tv_content_type4)
        TextView tvType4;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }
}
