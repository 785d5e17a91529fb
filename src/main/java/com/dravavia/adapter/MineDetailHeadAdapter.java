/*
 * Feeds a RecyclerView with one student header row followed by one row per work item in mDatas,
 * mapping adapter position p from 1 upward to mDatas index p minus 1. The header row shows data
 * set through setHeaderData. Each content row picks divider lines and one panel from the item's
 * completed and type strings: a photo strip, a video thumbnail with a play button, or a
 * written-work summary. Video thumbnails are built on a background thread and handed back through
 * handler, which drops any result whose holder has since been rebound to another item. Like clicks
 * send an md5-signed thumbs_up or thumbs_down request and, on status "0", call the registered
 * On2AdapterItemClickListener.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.ClassmateInfoBean;
import com.dravavia.bean.ClassmateWorklistBean;
import com.dravavia.bean.ClickLikeBean;
import com.dravavia.listener.On2AdapterItemClickListener;
import com.dravavia.utils.CacheUtil;
import com.dravavia.view.GalleryViewPager;
import com.dravavia.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 学生详情的头布局与作业列表的适配器
 */

public class MineDetailHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder builds a holder only for
     * HEADER and CONTENT.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Passed with each row index to ListVideoUtil, both when a row's player is registered and when
     * playback starts, so the two calls refer to the same list.
     */
    public final static String TAG = "StudentDetailActivity";
    /**
     * Message.what value that marks a thumbnail result posted from a background thread to handler.
     */
    private final int IMAGE_OF_VIDEO = 111;
    private On2AdapterItemClickListener mOnItemClickListener = null;
    /**
     * Work items shown after the header; content index k binds mDatas.get(k). It must stay
     * non-null, since item counting calls size() on it.
     */
    private List<ClassmateWorklistBean.DataBean> mDatas = new ArrayList<>();
    private List<ClassmateWorklistBean.DataBean> mDatas2 = new ArrayList<>();
    /**
     * onBindViewHolder subtracts a fixed 1 from the position rather than this count, so the two
     * must stay in step.
     */
    private int mHeaderCount = 1;//头部View个数
    /**
     * getItemCount does not add this value, so no valid position reaches the bottom branch of
     * getItemViewType.
     */
    private int mBottomCount = 1;//底部View个数
    private boolean haveHeader = false;
    private boolean dowork = false;
    private LayoutInflater mLayoutInflater;
    private Activity act;
    private ListVideoUtil listVideoUtil;
    private Dialog dialog;
    /**
     * os and user_type are both sent with every like request and included in its md5 token string.
     */
    private String os = "1";
    private String user_type = "0";
    /**
     * Header data; until setHeaderData supplies it, headerDetail leaves the header row as
     * inflated.
     */
    private ClassmateInfoBean.DataBean data;

    public ListVideoUtil getListVideoUtil() {
        return listVideoUtil;
    }

    /**
     * Must be set before any content row is bound, because contentDetail2 calls addVideoPlayer on
     * it for every row without a null check.
     */
    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

    /**
     * Keeps the caller's list reference itself and calls no notify method, so the caller has to
     * trigger a refresh after setting it.
     */
    public void setmDatas(List<ClassmateWorklistBean.DataBean> list) {
        this.mDatas = list;
    }

    /**
     * Only stores the bean; the header on screen changes at the next bind of position 0.
     */
    public void setHeaderData(ClassmateInfoBean.DataBean data) {
        this.data = data;
    }

    public int getContentItemCount() {
        return mDatas.size();
    }

    /**
     * Same test getItemViewType uses for the header: with mHeaderCount 1, only position 0 is a
     * header.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * With one header and 3 items this is true from position 4 on, one past the last position
     * getItemCount allows.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    /**
     * Example with 3 items: position 0 gives HEADER and positions 1 to 3 give CONTENT; 4 would
     * give BOTTOM but lies outside getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {//头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {//底部View
            return ITEM_TYPE_BOTTOM;
        } else {//内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    /**
     * The activity is kept for Glide loads, reading cached user fields, launching the gallery and
     * finishing on the header's return button.
     */
    public MineDetailHeadAdapter(Activity act) {
        this.act = act;
        mLayoutInflater = LayoutInflater.from(act);
    }

    /**
     * Header and content rows get separate layouts; any other view type yields null, and the
     * bottom type is never requested because getItemCount leaves out the footer.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_header_studentdetail, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_content_studentdetail, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
                // Converts the adapter position to an mDatas index by removing the single header
                // row, so position 1 binds mDatas.get(0).
                contentDetail2((ContentViewHolder) holder, position-1);
        } else if (holder instanceof BottomViewHolder) {
        }
    }

    /**
     * Binds the work item at mDatas index position. The listeners set at the end capture that
     * index and reread mDatas when clicked, so the index must still be valid then. Rows whose
     * completed value is "0" get only the like count, the like icon and a divider; other rows also
     * get a title, dates, score text and at most one content panel.
     */
    private void contentDetail2(final ContentViewHolder holder, final int position) {
        final ClassmateWorklistBean.DataBean dataBean = mDatas.get(position);
        // The tag records which bean this holder currently shows; handler compares against it to
        // discard a thumbnail that finished after the holder was rebound.
        holder.itemView.setTag(dataBean);
        holder.tvLikeNum.setText(dataBean.getThumb());
        // thumbed_if 0 shows the unliked icon; any other value shows the liked one.
        if (dataBean.getThumbed_if() == 0) {
            holder.ivLike.setImageResource(R.mipmap.nolike);
        } else {
            holder.ivLike.setImageResource(R.mipmap.like);
        }
        // The last item shows divider vLine2 in every case. Other items show vLine1, except when
        // completed is "0". Apart from the written-work text, the rest of the two branches is the
        // same.
        if (position == mDatas.size() - 1) {
            switch (dataBean.getCompleted()) {
                // Completed "0" hides the whole rlType1 block and sets nothing inside it, so those
                // views may keep values from a recycled row while hidden.
                case "0"://未完成
                    holder.vLine2.setVisibility(View.VISIBLE);
                    holder.vLine1.setVisibility(View.GONE);
                    holder.vLine3.setVisibility(View.GONE);
                    holder.rlType1.setVisibility(View.GONE);
                    break;
                // Completed "3" shows the title and dates, but replaces every content panel with
                // llEmpty and a fixed status text.
                case "3":
                    holder.vLine2.setVisibility(View.VISIBLE);
                    holder.vLine1.setVisibility(View.GONE);
                    holder.vLine3.setVisibility(View.GONE);
                    holder.rlType1.setVisibility(View.VISIBLE);
                    holder.tvNumber.setText(dataBean.getTitle());
                    holder.tvDate.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                    holder.tvItemworkDate.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                    holder.llPic.setVisibility(View.GONE);
                    holder.rlVideo.setVisibility(View.GONE);
                    holder.llPenContent.setVisibility(View.GONE);
                    holder.llEmpty.setVisibility(View.VISIBLE);
                    holder.tvPoints.setText("未完成");
                    break;
                default://其余作业
                    holder.vLine2.setVisibility(View.VISIBLE);
                    holder.vLine1.setVisibility(View.GONE);
                    holder.vLine3.setVisibility(View.GONE);
                    holder.rlType1.setVisibility(View.VISIBLE);
                    holder.tvNumber.setText(dataBean.getTitle());
                    holder.tvDate.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                    holder.tvItemworkDate.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                    holder.llEmpty.setVisibility(View.GONE);
                    // Maps the type string to a panel code. Any string other than "0", "1" or "2"
                    // leaves -1, so no panel case runs and the three panels keep whatever
                    // visibility the recycled holder had.
                    int type = -1;
                    switch (dataBean.getType()) {
                        case "0"://照相作业
                            type = 0;
                            break;
                        case "1"://视频作业
                            type = 1;
                            break;
                        case "2"://笔记作业
                            type = 2;
                            break;
                    }
                    switch (type) {
                        case 0:
                            holder.llPic.setVisibility(View.VISIBLE);
                            holder.rlVideo.setVisibility(View.GONE);
                            holder.llPenContent.setVisibility(View.GONE);
                            // Only the first entry of imgv_works is shown, so it must exist; its
                            // data list holds the picture URLs.
                            List<String> picUrl = dataBean.getImgv_works().get(0).getData();
                            // Slots two and three are cleared first so a recycled row with fewer
                            // pictures does not keep old images. For example, 2 URLs fill oneImage
                            // and twoImage and leave threeImage cleared.
                            Glide.clear(holder.twoImage);
                            Glide.clear(holder.threeImage);
                            // URLs beyond the third match no case and are not shown in the strip,
                            // though the gallery receives the full list.
                            for (int i = 0; i < picUrl.size(); i++) {
                                switch (i) {
                                    case 0:
                                        Glide.with(act).load(picUrl.get(i)).into(holder.oneImage);
                                        break;
                                    case 1:
                                        Glide.with(act).load(picUrl.get(i)).into(holder.twoImage);
                                        break;
                                    case 2:
                                        Glide.with(act).load(picUrl.get(i)).into(holder.threeImage);
                                        break;
                                }
                            }
                            // Completed "2" shows the pending-review text in place of a score;
                            // otherwise the first work's fraction is shown.
                            if (dataBean.getCompleted().equals("2")) {
                                holder.tvPoints.setText("待批改");
                            } else {
                                holder.tvPoints.setText(String.valueOf(dataBean.getImgv_works().get(0).getFraction()));
                            }
                            break;

                        case 1:
                            holder.llPic.setVisibility(View.GONE);
                            holder.rlVideo.setVisibility(View.VISIBLE);
                            holder.llPenContent.setVisibility(View.GONE);
                            // The thumbnail is made off the main thread from the first video URL.
                            // The result goes back through handler because the view is set in
                            // handleMessage, on the thread that created the adapter.
                            new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    Bitmap bitmap = UiUtils.getVideoThumbnail(dataBean.getImgv_works().get(0).getData().get(0));
                                    Message message = new Message();
                                    // Holder and bean travel together so handleMessage can check
                                    // that the holder still shows this bean; the bitmap rides in
                                    // the Bundle under "bitmap".
                                    message.obj = new Object[]{holder, dataBean};
                                    message.what = IMAGE_OF_VIDEO;
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("bitmap", bitmap);
                                    message.setData(bundle);
                                    handler.sendMessage(message);
                                }
                            }).start();
                            if (dataBean.getCompleted().equals("2")) {
                                holder.tvPoints.setText("待批改");
                            } else {
                                holder.tvPoints.setText(String.valueOf(dataBean.getImgv_works().get(0).getFraction()));
                            }
                            break;
                        case 2:
                            holder.llPic.setVisibility(View.GONE);
                            holder.rlVideo.setVisibility(View.GONE);
                            holder.llPenContent.setVisibility(View.VISIBLE);
                            // On the last row the written summary states only the correct count;
                            // other rows also state the wrong count.
                            holder.tvPenContent.setText("本次作业正确" + dataBean.getWrite_works().get(0).getFraction() + "道题");
                            if (dataBean.getCompleted().equals("2")) {
                                holder.tvPoints.setText("待批改");
                            } else {
                                holder.tvPoints.setText(String.valueOf(dataBean.getWrite_works().get(0).getFraction()));
                            }
                            break;
                    }
                    break;
            }
        } else {
            // Non-last rows: the same cases as above, differing only in divider lines and in the
            // written-work text.
            switch (dataBean.getCompleted()) {
                case "0"://未完成
                    holder.vLine2.setVisibility(View.VISIBLE);
                    holder.vLine1.setVisibility(View.GONE);
                    holder.vLine3.setVisibility(View.GONE);
                    holder.rlType1.setVisibility(View.GONE);
                    break;
                case "3":
                    holder.vLine2.setVisibility(View.GONE);
                    holder.vLine1.setVisibility(View.VISIBLE);
                    holder.vLine3.setVisibility(View.GONE);
                    holder.rlType1.setVisibility(View.VISIBLE);
                    holder.tvNumber.setText(dataBean.getTitle());
                    holder.tvDate.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                    holder.tvItemworkDate.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                    holder.llPic.setVisibility(View.GONE);
                    holder.rlVideo.setVisibility(View.GONE);
                    holder.llPenContent.setVisibility(View.GONE);
                    holder.llEmpty.setVisibility(View.VISIBLE);
                    holder.tvPoints.setText("未完成");
                    break;
                default://其余作业
                    holder.vLine2.setVisibility(View.GONE);
                    holder.vLine1.setVisibility(View.VISIBLE);
                    holder.vLine3.setVisibility(View.GONE);
                    holder.rlType1.setVisibility(View.VISIBLE);
                    holder.tvNumber.setText(dataBean.getTitle());
                    holder.tvDate.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                    holder.tvItemworkDate.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                    holder.llEmpty.setVisibility(View.GONE);
                    int type = -1;
                    switch (dataBean.getType()) {
                        case "0"://照相作业
                            type = 0;
                            break;
                        case "1"://视频作业
                            type = 1;
                            break;
                        case "2"://笔记作业
                            type = 2;
                            break;
                    }
                    switch (type) {
                        case 0:
                            holder.llPic.setVisibility(View.VISIBLE);
                            holder.rlVideo.setVisibility(View.GONE);
                            holder.llPenContent.setVisibility(View.GONE);
                            List<String> picUrl = dataBean.getImgv_works().get(0).getData();
                            Glide.clear(holder.twoImage);
                            Glide.clear(holder.threeImage);
                            for (int i = 0; i < picUrl.size(); i++) {
                                switch (i) {
                                    case 0:
                                        Glide.with(act).load(picUrl.get(i)).into(holder.oneImage);
                                        break;
                                    case 1:
                                        Glide.with(act).load(picUrl.get(i)).into(holder.twoImage);
                                        break;
                                    case 2:
                                        Glide.with(act).load(picUrl.get(i)).into(holder.threeImage);
                                        break;
                                }
                            }
                            if (dataBean.getCompleted().equals("2")) {
                                holder.tvPoints.setText("待批改");
                            } else {
                                holder.tvPoints.setText(String.valueOf(dataBean.getImgv_works().get(0).getFraction()));
                            }
                            break;

                        case 1:
                            holder.llPic.setVisibility(View.GONE);
                            holder.rlVideo.setVisibility(View.VISIBLE);
                            holder.llPenContent.setVisibility(View.GONE);
                            new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    Bitmap bitmap = UiUtils.getVideoThumbnail(dataBean.getImgv_works().get(0).getData().get(0));
                                    Message message = new Message();
                                    message.obj = new Object[]{holder, dataBean};
                                    message.what = IMAGE_OF_VIDEO;
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("bitmap", bitmap);
                                    message.setData(bundle);
                                    handler.sendMessage(message);
                                }
                            }).start();
                            if (dataBean.getCompleted().equals("2")) {
                                holder.tvPoints.setText("待批改");
                            } else {
                                holder.tvPoints.setText(String.valueOf(dataBean.getImgv_works().get(0).getFraction()));
                            }
                            break;
                        case 2:
                            holder.llPic.setVisibility(View.GONE);
                            holder.rlVideo.setVisibility(View.GONE);
                            holder.llPenContent.setVisibility(View.VISIBLE);
                            String fraction = dataBean.getWrite_works().get(0).getFraction();
                            // Counts ten questions per written work, so fraction "7" gives 3
                            // wrong. A fraction that is not an integer string makes
                            // Integer.valueOf throw NumberFormatException during binding.
                            int wrongCount = 10 - Integer.valueOf(fraction);
                            holder.tvPenContent.setText("本次作业正确" + fraction + "道题，错误" + wrongCount + "道题。");
                            if (dataBean.getCompleted().equals("2")) {
                                holder.tvPoints.setText("待批改");
                            } else {
                                holder.tvPoints.setText(String.valueOf(dataBean.getWrite_works().get(0).getFraction()));
                            }
                            break;
                    }
                    break;
            }
        }
        holder.llLike.setVisibility(View.GONE);
        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the mDatas index, not the adapter position, so clickLike reads the same
                // item this row shows.
                clickLike(position);
            }
        });
        // Registers this row's video views with ListVideoUtil under its index and TAG on every
        // bind, whatever the work type.
        listVideoUtil.addVideoPlayer(position, holder.ivVideoType2, MineDetailHeadAdapter.TAG, holder.flVideoContent, holder.ivPlayType2);
        holder.ivPlayType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index and TAG must match those given to addVideoPlayer so that ListVideoUtil
                // plays in this row's container; the URL is the first entry of the first work's
                // data.
                listVideoUtil.setPlayPositionAndTag(position, MineDetailHeadAdapter.TAG);
                String url = mDatas.get(position).getImgv_works().get(0).getData().get(0);
                listVideoUtil.startPlay(url);
                // Rebinds every row, so addVideoPlayer runs again for each position after the play
                // target changes.
                notifyDataSetChanged();
            }
        });
        holder.oneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> urllist = mDatas.get(position).getImgv_works().get(0).getData();
                // The URLs are copied into an ArrayList because Bundle.putStringArrayList accepts
                // only that type.
                ArrayList<String> list = new ArrayList<>();
                list.addAll(urllist);
                Intent intent = new Intent(act, GalleryViewPager.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imagelist", list);
                // Start index 0 for the first image; the two listeners below pass 1 and 2,
                // matching the slot that was tapped.
                bundle.putInt("position", 0);
                intent.putExtras(bundle);
                act.startActivity(intent);
            }
        });
        holder.twoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> urllist = mDatas.get(position).getImgv_works().get(0).getData();
                ArrayList<String> list = new ArrayList<>();
                list.addAll(urllist);
                Intent intent = new Intent(act, GalleryViewPager.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imagelist", list);
                bundle.putInt("position", 1);
                intent.putExtras(bundle);
                act.startActivity(intent);
            }
        });
        holder.threeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> urllist = mDatas.get(position).getImgv_works().get(0).getData();
                ArrayList<String> list = new ArrayList<>();
                list.addAll(urllist);
                Intent intent = new Intent(act, GalleryViewPager.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imagelist", list);
                bundle.putInt("position", 2);
                intent.putExtras(bundle);
                act.startActivity(intent);
            }
        });
    }

    private void headerDetail(final MineDetailHeadAdapter.HeaderViewHolder holder) {
        // Without header data the row stays as inflated; setHeaderData followed by a rebind of
        // position 0 fills it.
        if (data == null) {
            return;
        }
        holder.ivHeader.setCircle(true);
        // An empty icon string shows the bundled default avatar; getIcon must not return null
        // here.
        if (data.getIcon().isEmpty()) {
            holder.ivHeader.setImageResource(R.mipmap.manheader);
        } else {
            // Glide loads into a SimpleTarget and the bitmap is set by hand in the callback, so no
            // Glide request is tied to ivHeader itself.
            Glide.with(act).load(data.getIcon()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    holder.ivHeader.setImageBitmap(resource);
                }
            });
        }
        // A null like count is shown as 0.
        if (data.getCount_thumb() != null) {
            holder.tvLikenum.setText("被点赞:" + data.getCount_thumb());
        } else {
            holder.tvLikenum.setText("被点赞:0");
        }
        holder.tvName.setText(data.getName());
        holder.llReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header's return button closes the hosting activity.
                act.finish();
            }
        });
    }

    private void contentDetail(MineDetailHeadAdapter.ContentViewHolder holder, int position) {
        if (mDatas.isEmpty()) {
            return;
        }
    }

    /**
     * A status of "0" from an unlike request calls the listener; any other status shows the
     * network-error toast.
     */
    private void switchOfCancelLikeResult(ClickLikeBean body) {
        switch (body.getStatus()) {
            case "0"://取消点赞成功

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
                break;
            default:
                UiUtils.showToast("网络异常");
                break;
        }
    }

    /**
     * Same handling for a like request: status "0" calls the listener, anything else shows the
     * toast, and neither path changes mDatas.
     */
    private void switchOfClickLikeResult(ClickLikeBean body) {
        switch (body.getStatus()) {
            case "0"://点赞成功

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
                break;
            default:
                UiUtils.showToast("网络异常");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One header plus one row per item, with the footer left out; for example, 3 items give 4
        // rows.
        return mHeaderCount + getContentItemCount();
    }

    public void setmOnItemClickListener(On2AdapterItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Header-row views, filled by the generated HeaderViewHolder binder.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_header_studentdetail)
        RoundImageView ivHeader;
        @Bind(R.id.tv_name_studentdetail)
        TextView tvName;
        @Bind(R.id.tv_like_studentdetail)
        TextView tvLikenum;
        @Bind(R.id.ll_return)
        LinearLayout llReturn;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Assigns the @Bind fields through the generated binder; this has to run before
            // headerDetail reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sends a like or an unlike for the item at mDatas index position, chosen by its current
     * thumbed_if. This method changes no adapter data; on success, the only follow-up is the
     * listener call in the result methods above.
     */
    private void clickLike(int position) {
        final String work_id = mDatas.get(position).getId();
        // User id, name and icon come from CacheUtil with empty-string defaults, so a missing
        // entry is sent and hashed as an empty value.
        final String user_id = CacheUtil.getString(act, "user_id", "");
        final String user_name = CacheUtil.getString(act, "name", "");
        final String user_icon = CacheUtil.getString(act, "icon", "");
        // thumbed_if 0 sends thumbs_up and 1 sends thumbs_down; any other value sends nothing.
        switch (mDatas.get(position).getThumbed_if()) {
            case 0://点赞
                String index = "thumbs_up";
                // The token is the md5 of os, index, work id, user id, name, icon and user_type
                // concatenated in this order, plus the fixed suffix, so any change to the order or
                // the content gives a different token.
                String token = UiUtils.md5(
                        os + index + work_id + user_id + user_name + user_icon + user_type + "YOUR_TOKEN_SALT");
                Call<ClickLikeBean> call = MyApp.getNetApi().getClickLike(os, index, work_id, user_id, user_name, user_icon, user_type, token);
                call.enqueue(new Callback<ClickLikeBean>() {
                    @Override
                    public void onResponse(Call<ClickLikeBean> call, Response<ClickLikeBean> response) {
                        // Only successful HTTP responses are inspected; error responses and
                        // onFailure produce no message and no callback.
                        if (response.isSuccessful()) {
                            switchOfClickLikeResult(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClickLikeBean> call, Throwable t) {

                    }
                });
                break;
            case 1://取消点赞
                String index2 = "thumbs_down";
                // The unlike token leaves out name and icon, matching the shorter argument list
                // sent with getCancelLike.
                String token2 = UiUtils.md5(os + index2 + work_id + user_id + user_type + "YOUR_TOKEN_SALT");
                Call<ClickLikeBean> call2 = MyApp.getNetApi().getCancelLike(os, index2, work_id, user_id, user_type, token2);
                call2.enqueue(new Callback<ClickLikeBean>() {
                    @Override
                    public void onResponse(Call<ClickLikeBean> call, Response<ClickLikeBean> response) {
                        if (response.isSuccessful()) {
                            switchOfCancelLikeResult(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClickLikeBean> call, Throwable t) {

                    }
                });
                break;
        }
    }

    /**
     * Work-row views, assigned by the generated ContentViewHolder binder; each id must exist in
     * the content layout inflated by onCreateViewHolder.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_video_cameracontent2)
        ImageView ivVideoType2;
        @Bind(R.id.iv_play_cameracontent2)
        ImageView ivPlayType2;
        @Bind(R.id.fl_videocontent_workdetail)
        FrameLayout flVideoContent;
        @Bind(R.id.tv_pencontent)
        TextView tvPenContent;
        @Bind(R.id.ll_like_workdetail)
        LinearLayout llLike;
        @Bind(R.id.tv_camera_itemwork)
        TextView tvItemworkDate;
        @Bind(R.id.tv_number_itemwork)
        TextView tvNumber;
        @Bind(R.id.tv_points_mywork)
        TextView tvPoints;
        @Bind(R.id.ll_empty_itemwork)
        LinearLayout llEmpty;
        @Bind(R.id.ll_pencontent)
        LinearLayout llPenContent;
        @Bind(R.id.iv_oneimage_3pic)
        ImageView oneImage;
        @Bind(R.id.iv_twoimage_3pic)
        ImageView twoImage;
        @Bind(R.id.iv_threeimage_3pic)
        ImageView threeImage;
        @Bind(R.id.ll_3pic_cameracontent)
        LinearLayout llPic;
        @Bind(R.id.rl_video_itemwork)
        RelativeLayout rlVideo;
        @Bind(R.id.tv_date_camera_itemwork)
        TextView tvDate;
        @Bind(R.id.v_line1_itemwork)
        View vLine1;
        @Bind(R.id.v_line2_itemwork)
        View vLine2;
        @Bind(R.id.v_line3_itemwork)
        View vLine3;
        @Bind(R.id.rl_type1_itemwork)
        LinearLayout rlType1;
        @Bind(R.id.tv_likenum_work)
        TextView tvLikeNum;
        @Bind(R.id.iv_imagelike_work)
        ImageView ivLike;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer holder; onCreateViewHolder never creates one.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Created when the adapter is constructed, so it uses that thread's Looper, and thumbnail
     * results are applied on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case IMAGE_OF_VIDEO://获取到视频缩略图
                    Object[] pair = (Object[]) msg.obj;
                    MineDetailHeadAdapter.ContentViewHolder holder = (MineDetailHeadAdapter.ContentViewHolder) pair[0];
                    // Reference comparison with the tag set in contentDetail2. If the holder was
                    // rebound, for example from bean A to bean B while A's thumbnail was being
                    // made, the stale bitmap is dropped.
                    if (holder.itemView.getTag() != pair[1]) {
                        break;
                    }
                    Bitmap bitmap = msg.getData().getParcelable("bitmap");
                    holder.ivVideoType2.setImageBitmap(bitmap);
                    break;
            }
        }
    };
}
