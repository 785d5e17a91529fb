/*
 * Shows a fixed set of icon-and-label entries from two parallel arrays given at construction:
 * image[i] is a resource id and text[i] is its label. The row count comes from the image array
 * alone.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;

public class MyFirstPageAdapter extends RecyclerView.Adapter<MyFirstPageAdapter.myViewHolder> {

    int[] image = new int[0];
    String[] text = new String[0];
    Activity act;

    /**
     * t must be at least as long as iv, because onBindViewHolder reads both arrays with the same
     * position, up to image.length - 1.
     */
    public MyFirstPageAdapter(Activity activity, int[] iv, String[] t) {
        act = activity;
        image = iv;
        text = t;
    }


    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_share_firstpage, null);
        myViewHolder holder = new myViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
        // setImageResource takes a resource id, so image holds resource ids, not loaded images.
        holder.imageView.setImageResource(image[position]);
        holder.tvTitle.setText(text[position]);
    }

    @Override
    public int getItemCount() {
        return image.length;
    }

    static class myViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_first_icon)
        ImageView imageView;

        @Bind(R.id.tv_first_name)
        TextView tvTitle;

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
