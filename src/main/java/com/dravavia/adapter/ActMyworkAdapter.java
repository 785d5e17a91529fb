/*
 * Adapts a list of work entries into timeline rows in a RecyclerView. onBindViewHolder picks which
 * connecting line to show from the row's position, then uses the entry's type to show the matching
 * icon and one of three content blocks (pictures, video or text), or an empty placeholder when
 * completed is "3". Data arrives through setFirstData, and video rows rely on a ListVideoUtil that
 * must be supplied with setListVideoUtil before any row of type "1" is bound, since binding such a
 * row calls addVideoPlayer on that field. Clicking a row's video area starts playback through the
 * same ListVideoUtil.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.dravavia.R;
import com.dravavia.bean.MyWorkBean;
import com.dravavia.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ActMyworkAdapter extends RecyclerView.Adapter<ActMyworkAdapter.ViewHolder> {

    //定义mItemClickListener
    private OnAdapterItemClickListener mOnItemClickListener = null;
    /**
     * Passed as the tag to listVideoUtil when registering players and choosing the one to play,
     * tying playback positions to this list.
     */
    public static final String TAG = "MyWorkActivity";
    ///数据返回源数据
    private List<MyWorkBean.DataBean> mDatas = new ArrayList<MyWorkBean.DataBean>();
    private Activity act;

    public ActMyworkAdapter(Activity activity) {
        this.act = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //实例化mywork的条目用于在recyclerview中显示
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mywork_act,
                viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        // Position i indexes mDatas directly; there are no header or footer rows.
        final MyWorkBean.DataBean dataBean = mDatas.get(i);
        //根据地一条、最后一条、以及中间条的加载去显示各自线条的不同状态；
        if (i == 0) {
            // The first row shows only line3. A one-item list takes this branch, so its single row
            // never gets line2.
            viewHolder.line1.setVisibility(View.GONE);
            viewHolder.line2.setVisibility(View.GONE);
            viewHolder.line3.setVisibility(View.VISIBLE);
        } else if (i == mDatas.size() - 1) {
            // The last row shows only line2. For 3 items: row 0 shows line3, row 1 shows line1,
            // and row 2 shows line2.
            viewHolder.line1.setVisibility(View.GONE);
            viewHolder.line2.setVisibility(View.VISIBLE);
            viewHolder.line3.setVisibility(View.GONE);
        } else {
            viewHolder.line1.setVisibility(View.VISIBLE);
            viewHolder.line2.setVisibility(View.GONE);
            viewHolder.line3.setVisibility(View.GONE);
        }
        //然后根据数据中type的不同显示三种布局
        switch (dataBean.getType()) {
            // Each type hides the other two content blocks, then shows either its own block or
            // llEmpty depending on whether completed equals "3".
            case "0": //当前显示布局为三张图片时的布局
                viewHolder.ivType.setImageResource(R.drawable.camera);
                viewHolder.rlVideo.setVisibility(View.GONE);
                viewHolder.llPenContent.setVisibility(View.GONE);
                //当没有完成时制定布局
                if (dataBean.getCompleted().equals("3")) {
                    viewHolder.llPic.setVisibility(View.GONE);
                    viewHolder.llEmpty.setVisibility(View.VISIBLE);
                } else {//当时间完成之后显示三张图片布局
                    viewHolder.llEmpty.setVisibility(View.GONE);
                    viewHolder.llPic.setVisibility(View.VISIBLE);
                }
                break;
            case "1": //当前显示视频内容的布局
                viewHolder.ivType.setImageResource(R.drawable.vedio);
                viewHolder.llPic.setVisibility(View.GONE);
                viewHolder.llPenContent.setVisibility(View.GONE);
                if (dataBean.getCompleted().equals("3")) {
                    viewHolder.rlVideo.setVisibility(View.GONE);
                    viewHolder.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.llEmpty.setVisibility(View.GONE);
                    viewHolder.rlVideo.setVisibility(View.VISIBLE);
                }
                // A player is registered for every type "1" row, including rows that show the
                // empty placeholder.
                listVideoUtil.addVideoPlayer(i, viewHolder.ivVideoCover, TAG, viewHolder
                        .flVideo, viewHolder.ivPlay);
                break;
            case "2": //当前显示文字内容时的布局
                viewHolder.ivType.setImageResource(R.drawable.pen);
                viewHolder.rlVideo.setVisibility(View.GONE);
                viewHolder.llPic.setVisibility(View.GONE);
                if (dataBean.getCompleted().equals("3")) {
                    viewHolder.llPenContent.setVisibility(View.GONE);
                    viewHolder.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.llPenContent.setVisibility(View.VISIBLE);
                    viewHolder.llEmpty.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // The listener is attached on every bind regardless of type, replacing the one from the
        // holder's previous binding.
        viewHolder.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All rows are re-bound before the play position and tag are set; playback then
                // starts from a fixed video address.
                notifyDataSetChanged();
                listVideoUtil.setPlayPositionAndTag(i, TAG);
                listVideoUtil.startPlay("http://baobab.wdjcdn.com/14564977406580.mp4");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts only the list from setFirstData.
        return mDatas.size();
    }

    /**
     * Changes the caller's list in place by removing its first element when that element's
     * completed is "0", then keeps that same list rather than a copy. An empty list passes
     * unchanged. No notify call is made here, so the caller must refresh the view.
     */
    public void setFirstData(List<MyWorkBean.DataBean> data) {  //拿到数据之后，设置适配器的数据源
        //去除掉第一条的空数据
        if (!data.isEmpty() && data.get(0).getCompleted().equals("0")) {
            data.remove(0);
        }
        //然后设置给数据源
        this.mDatas = data;
    }

    /**
     * 定义控件接口点击事件
     *
     * @param listener
     */
    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Returns whatever was last given to setListVideoUtil, or null before that.
     */
    public ListVideoUtil getListVideoUtil() {
        return listVideoUtil;
    }

    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

    /**
     * Set from outside and used both when binding video rows and in the video click handler.
     */
    private ListVideoUtil listVideoUtil;

    /**
     * Holds the views of one item_mywork_act row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.v_line1_mywork)
        View line1;
        @Bind(R.id.v_line2_mywork)
        View line2;
        @Bind(R.id.v_line3_mywork)
        View line3;
        @Bind(R.id.iv_type)
        ImageView ivType;
        @Bind(R.id.ll_3pic_mywork)
        LinearLayout llPic;
        @Bind(R.id.rl_video_mywork)
        RelativeLayout rlVideo;
        @Bind(R.id.ll_pencontent_mywork)
        LinearLayout llPenContent;
        @Bind(R.id.ll_empty_myworkact)
        LinearLayout llEmpty;
        @Bind(R.id.iv_videocover_itemworkact)
        ImageView ivVideoCover;
        @Bind(R.id.iv_play_workact)
        ImageView ivPlay;
        @Bind(R.id.fl_videocontent_mywork)
        FrameLayout flVideo;

        public ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields from the inflated row, so each holder looks up its views
            // once.
            ButterKnife.bind(this, view);
        }
    }
}
