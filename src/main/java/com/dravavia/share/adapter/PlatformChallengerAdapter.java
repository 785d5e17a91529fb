/*
 * Shows a RecyclerView list of schoolmate production entries, each with a Glide-loaded image,
 * title, intro, a date header and an end-time status line. The caller supplies the list through
 * setData and a click callback through setOnItemClickListener before rows are bound or tapped.
 * onBindViewHolder reads the row at its position and also the row before it, to decide whether
 * that row's date header is shown, so same-day entries are expected next to each other. Each
 * holder caches its count view's original text colors so a row can leave the gray ended state when
 * recycled.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.share.bean.SchoolMateProductBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PlatformChallengerAdapter extends RecyclerView.Adapter<PlatformChallengerAdapter.myViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before data arrives; getItemCount also treats a null
     * list as empty.
     */
    private List<SchoolMateProductBean.DataBean> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Activity act;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public PlatformChallengerAdapter(Activity activity) {
        act = activity;
    }

    /**
     * Keeps the caller's list reference and does not call notifyDataSetChanged, so the caller must
     * refresh the adapter after setting data.
     */
    public void setData(List<SchoolMateProductBean.DataBean> data) {
        mList = data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_share_platformchallenger, null);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final myViewHolder holder, final int position) {
        SchoolMateProductBean.DataBean dataBean = mList.get(position);
        //head
        Glide.with(act).load(dataBean.getUrl()).asBitmap()
                .placeholder(R.mipmap.heard_backgroup)
                .error(R.mipmap.heard_backgroup)
                .into(holder.img);
        // Title and intro are only written when non-empty; an empty value leaves the view's
        // current text in place.
        if (!TextUtils.isEmpty(dataBean.getProduction_name())){
            holder.title.setText(dataBean.getProduction_name());
        }
        if (!TextUtils.isEmpty(dataBean.getP_intro())){
            holder.source.setText(dataBean.getP_intro());
        }
        // The whole date block runs only when created_at and its date string exist; the substrings
        // below expect a string in the form yyyy-MM-dd HH:mm:ss.
        if (dataBean.getCreated_at() != null && !TextUtils.isEmpty(dataBean.getCreated_at().getDate())){
            String date = dataBean.getCreated_at().getDate();
            //记录上一条记录
            if (position > 0 && mList.get(position - 1).getCreated_at() != null) {
                String lastTime = mList.get(position - 1).getCreated_at().getDate();
                // substring(0, 10) keeps just the yyyy-MM-dd part; both date strings need at least
                // 10 characters or substring throws.
                String lastData = dataBean.getCreated_at().getDate().substring(0, 10);
                if (lastData.equals(lastTime.substring(0, 10))) {
                    holder.time_content.setVisibility(View.GONE);
                } else {
                    holder.time_content.setVisibility(View.VISIBLE);
                }
            } else {
                holder.time_content.setVisibility(View.VISIBLE);
            }

            // currentTime and end_time must both match this pattern. If parsing fails, the
            // exception is caught below and count is cleared for this row.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentTime = UiUtils.getDate();
            // Characters 5 to 9 are the MM-dd part, which is the text shown in the row's date
            // header.
            holder.tvPlatformTime.setText(date.substring(5, 10));
            String end_time = dataBean.getEnd_time();
            try {
                // Compares epoch milliseconds. A current time later than end_time shows the ended
                // label in gray. Otherwise the row shows an end-time prefix plus the first 11
                // characters of end_time, which are the date and the space after it.
                if (df.parse(currentTime).getTime() > df.parse(end_time).getTime()) {
                    holder.count.setText("已结束");
                    holder.count.setTextColor(Color.GRAY);
                } else {
                    holder.count.setText("结束时间 " + end_time.substring(0, 11));
                    // Restores the layout's own colors because a recycled holder may still carry
                    // the gray set for an ended row.
                    holder.count.setTextColor(holder.countColors);
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.count.setText("");
                holder.count.setTextColor(holder.countColors);
            }
        }

        // The listener captures this bind's position and calls mOnItemClickListener without a null
        // check, so setOnItemClickListener must run before any row is tapped.
        holder.base_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }



    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    static class myViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_platform_time)
        TextView tvPlatformTime;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.source)
        TextView source;
        @Bind(R.id.count)
        TextView count;
        @Bind(R.id.img)
        RoundedImageView img;
        @Bind(R.id.base_content)
        RelativeLayout base_content;
        @Bind(R.id.time_content)
        RelativeLayout time_content;
        /**
         * Captured once in the constructor, before any bind changes the color, so every later bind
         * can return to it.
         */
        ColorStateList countColors;


        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            countColors = count.getTextColors();
        }
    }

}
