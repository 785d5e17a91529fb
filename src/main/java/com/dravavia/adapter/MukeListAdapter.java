/*
 * Shows a list of Muke entries in a RecyclerView. Each row is inflated from one layout into a
 * ContentViewHolder and filled from the matching NewMukeListBean.DataBean. Tapping a row opens
 * MukeDetailActivity with that entry's id. The list is swapped in through setmDatas, and the row
 * count comes straight from its size, so the list must be non-null whenever the view asks for
 * items.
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
import com.dravavia.UiUtils;
import com.dravavia.activity.MukeDetailActivity;
import com.dravavia.bean.NewMukeListBean;

import java.util.ArrayList;
import java.util.List;

public class MukeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Activity act;
    private List<NewMukeListBean.DataBean> mDatas = new ArrayList<>();
    private ArrayList<Integer> dexList = new ArrayList<>();

    public MukeListAdapter(Activity context) {
        this.act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list by reference and sends no change notification, so the rows on screen update
     * only when the adapter is notified elsewhere.
     */
    public void setmDatas(List<NewMukeListBean.DataBean> data) {
        this.mDatas = data;
    }

    public int getContentItemCount() {
        return mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one holder type, which is what lets onBindViewHolder cast the holder
        // without checking viewType.
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_mukelist, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        contentDetail((ContentViewHolder) holder, position);
    }

    private void contentDetail(ContentViewHolder holder, final int position) {

        if (!mDatas.isEmpty()) {
            NewMukeListBean.DataBean dataBean = mDatas.get(position);
            Glide.with(act).load(dataBean.getImage()).into(holder.ivImage);
            holder.tvTitle.setText(dataBean.getTitle());
            // The shown time is whatever text UiUtils.getBeforeTime returns for the entry's create
            // time.
            holder.tvTime.setText(UiUtils.getBeforeTime(dataBean.getCreate_time()));
            // String concatenation turns the play count into text; for example, a count of 12
            // shows as 12 followed by the fixed suffix.
            holder.tvTimes.setText(dataBean.getDefu_muke_play() + "次播放");
        }
        // The listener is set again on every bind because holders are reused. It captures the
        // bind-time position and reads the list again on click, so the id sent is whatever entry
        // sits at that index at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String m_id = mDatas.get(position).getId();
                Intent intent = new Intent(act, MukeDetailActivity.class);
                intent.putExtra("m_id", m_id);
                act.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getContentItemCount();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_image_mukelist)
        ImageView ivImage;
        @Bind(R.id.tv_title_mukelist)
        TextView tvTitle;
        @Bind(R.id.tv_time_mukelist)
        TextView tvTime;
        @Bind(R.id.tv_times_mukelist)
        TextView tvTimes;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
