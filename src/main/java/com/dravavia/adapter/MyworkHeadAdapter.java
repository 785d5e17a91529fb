/*
 * Fills a RecyclerView with one row per homework entry in mDatas, all inflated from item_mywork.
 * onBindViewHolder hands each row to contentDetail, which shows one block for completion codes "0"
 * and "3" and a result block for the other codes. In the result block, type "0", "1" or "2"
 * chooses images, a video thumbnail or a choice-question summary. Video thumbnails are decoded on
 * a worker thread and passed to handler. Row, tag, image and play clicks start other activities or
 * drive the shared ListVideoUtil, which must be set through setListVideoUtil before the first bind
 * because contentDetail calls it for every row.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.CameraActivity;
import com.dravavia.activity.ChoiceDetailActivity;
import com.dravavia.activity.DonotWorkActivity;
import com.dravavia.activity.StudentDetailActivity;
import com.dravavia.activity.WorkDetailActivity;
import com.dravavia.bean.MyWorkBean;
import com.dravavia.view.GalleryViewPager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MyworkHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * TAG is passed to ListVideoUtil both when a row's player is registered and when playback
     * starts, so both calls use the same tag.
     */
    public static final String TAG = "MyWorkFragment";


    /**
     * Every bind and every click reads this list by position. setmDatas swaps the reference
     * without any notify call, so the caller has to notify the adapter afterwards for the rows to
     * change.
     */
    private List<MyWorkBean.DataBean> mDatas = new ArrayList<>();
    private List<MyWorkBean.DataBean> mDatas2 = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * mHeaderCount and mBottomCount are read only by isHeaderView and isBottomView; getItemCount
     * and the binding path do not add them to any position.
     */
    private int mHeaderCount = 1;//头部View个数
    private int mBottomCount = 1;//底部View个数
    private Activity act;
    private boolean haveHeader = false;
    private boolean dowork = false;
    private ListVideoUtil listVideoUtil;


    /**
     * IMAGE_OF_VIDEO is the what code of thumbnail messages; handler acts on no other code.
     */
    private final int IMAGE_OF_VIDEO = 111;
    /**
     * type and work_id are read only by showDialog, which forwards them to CameraActivity.
     */
    private String type = "";
    private String work_id;


    /**
     * Keeps the caller's list itself rather than a copy, so later edits the caller makes show up
     * at the next bind.
     */
    public void setmDatas(List<MyWorkBean.DataBean> list) {
        mDatas = list;
    }

    public ListVideoUtil getListVideoUtil() {
        return listVideoUtil;
    }

    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

    private String workTitle;
    private Dialog dialog;

    /**
     * Every item in the list counts, and getItemCount returns this size unchanged.
     */
    public int getContentItemCount() {
        return mDatas.size();
    }

    public boolean isHeaderView(int position) {
        // Example: with mHeaderCount 1 only position 0 counts as a header; with 0, no position
        // does.
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // Example: with one header and five content items, the bottom range starts at position 6;
        // an mBottomCount of 0 turns the range off.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public MyworkHeadAdapter(Activity context) {
        // The activity is kept for intents, Glide loads, colours and the dialog, and the inflater
        // is taken from it so inflated rows use its theme.
        this.act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns ITEM_TYPE_CONTENT for every position, and onCreateViewHolder builds a
     * ContentViewHolder whatever code it receives.
     */
    @Override
    public int getItemViewType(int position) {

            return ITEM_TYPE_CONTENT;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View view = mLayoutInflater.inflate(R.layout.item_mywork, parent, false);
            return new ContentViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ContentViewHolder instances.
        contentDetail((MyworkHeadAdapter.ContentViewHolder) holder, position);
    }

    private void headerDetail(MyworkHeadAdapter.HeaderViewHolder holder) {

    }

    /**
     * endTime holds the formatted end time of the last "0" or "3" row bound. Each such bind
     * overwrites it, so it belongs to no particular row.
     */
    private String endTime = null;

    /**
     * Sets the parts of a recycled row that depend on the entry: the like strip, the block chosen
     * by getCompleted, the media chosen by getType, then the click listeners and the video player
     * registration. Holders are reused, so a view left untouched on some path keeps whatever an
     * earlier entry put there.
     */
    private void contentDetail(MyworkHeadAdapter.ContentViewHolder holder, int position) {
        final MyWorkBean.DataBean dataBean = mDatas.get(position);
        //点赞内容
        if (dataBean.getThumb().equals("0")) {
            // Any thumb value other than "0" shows the like strip; getThumb must not return null,
            // or equals throws.
            holder.llLike.setVisibility(View.GONE);
        } else {
            holder.llLike.setVisibility(View.VISIBLE);
            final List<MyWorkBean.DataBean.thumbeduser> sList = dataBean.getThumbed_user_info();
            // A new TagAdapter over this entry's likers is set on each bind, so the strip never
            // shows names from the row's previous entry.
            holder.flowLayout.setAdapter(new TagAdapter<MyWorkBean.DataBean.thumbeduser>(sList) {
                @Override
                public View getView(FlowLayout parent, int position, MyWorkBean.DataBean.thumbeduser s) {
                    TextView tv = (TextView) mLayoutInflater.inflate(R.layout.tv,
                            holder.flowLayout, false);
                    tv.setTextColor(ContextCompat.getColor(act, R.color.bluename));
                    // Example: likers A, B and C render as "A ", "B " and "C".
                    if (position == sList.size() - 1) {//最后一个，没有分隔
                        tv.setText(s.getName());
                    } else
                        tv.setText(s.getName() + " ");
                    return tv;
                }
            });
            //流式布局标签的点击
            holder.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // sList is the list captured at bind, so the tapped index maps to the same
                    // liker that was drawn.
                    Intent intent = new Intent(act, StudentDetailActivity.class);
                    //传递内容：点赞学生的user_id
                    String user_id = sList.get(position).getUser_id();
                    intent.putExtra("user_id", user_id);
                    act.startActivity(intent);
                    return true;
                }
            });
        }

        //0 未完成1.已完成2.待评分3.已过期
        switch (dataBean.getCompleted()) {
            // Codes "0" and "3" fill the same title, start date, badge and description, and differ
            // only in the end-time line. The switch fails with NullPointerException if
            // getCompleted returns null.
            case "0":
                holder.llType2.setVisibility(View.VISIBLE);
                holder.rlType1.setVisibility(View.GONE);
                holder.tvTitle2.setText(dataBean.getTitle());
                holder.tvStartTime.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                //待完成界面的 日期：
                String dateText = UiUtils.stampToDate(dataBean.getCreate_time());
                // Splits the date after the first "月" so the badge shows it on two lines. Example:
                // for a text such as "03月15日", monthIndex is 2, giving "03月" and "15日". If "月" is
                // missing, indexOf gives -1, the prefix is empty and the whole date lands on the
                // second line.
                int monthIndex = dateText.indexOf("月");

                String datePrefix = dateText.substring(0, monthIndex + 1);
                String dateSuffix = dateText.substring(monthIndex + 1, dateText.length());
                holder.tvItemworkDate.setText(datePrefix + "\n" + dateSuffix);
                // Grey badge for codes "0" and "3", against green in the result block; each path
                // sets its own colour because the row may be recycled.
                holder.tvItemworkDate.setBackgroundColor(Color.parseColor("#D8D8D8"));
                holder.tvDescribes.setText(dataBean.getDescribes());
                // The same formatted end time goes into the shared endTime field and into the
                // deadline sentence.
                endTime = UiUtils.stampToDate(dataBean.getEnd_time());
                holder.tvEndTime.setText("请在" + endTime + "之前提交作品");
                break;
            case "3":
                holder.llType2.setVisibility(View.VISIBLE);
                holder.rlType1.setVisibility(View.GONE);
                holder.tvTitle2.setText(dataBean.getTitle());
                holder.tvStartTime.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                //待完成界面的 日期：
                String dateText2 = UiUtils.stampToDate(dataBean.getCreate_time());
                int monthIndex2 = dateText2.indexOf("月");

                String datePrefix2 = dateText2.substring(0, monthIndex2 + 1);
                String dateSuffix2 = dateText2.substring(monthIndex2 + 1, dateText2.length());
                holder.tvItemworkDate.setText(datePrefix2 + "\n" + dateSuffix2);
                holder.tvItemworkDate.setBackgroundColor(Color.parseColor("#D8D8D8"));
                holder.tvDescribes.setText(dataBean.getDescribes());
                endTime = UiUtils.stampToDate(dataBean.getEnd_time());
                // An expired entry shows a fixed notice in place of the deadline sentence,
                // although endTime is still recomputed.
                holder.tvEndTime.setText("已超出规定日期");
                break;

            // Every code other than "0" and "3" lands here. An unknown code gets the title, topic
            // and date but no change to points, post time or media.
            default:
                holder.llType2.setVisibility(View.GONE);
                holder.rlType1.setVisibility(View.VISIBLE);
                holder.tvNumber.setText(dataBean.getTitle());
                List<MyWorkBean.DataBean.Imgv_works> imgv_works = dataBean.getImgv_works();
                // A row without entries shows no topic.
                holder.myTalk.setText(imgv_works != null && imgv_works.size() > 0 ? imgv_works.get(0).getDynamic() : "");//展示第一条的话题
                holder.tvDate.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                String dateText3 = UiUtils.stampToDate(dataBean.getCreate_time());
                int monthIndex3 = dateText3.indexOf("月");

                String datePrefix3 = dateText3.substring(0, monthIndex3 + 1);
                String dateSuffix3 = dateText3.substring(monthIndex3 + 1, dateText3.length());
                holder.tvItemworkDate.setText(datePrefix3 + "\n" + dateSuffix3);
                holder.tvItemworkDate.setBackgroundColor(Color.parseColor("#B8E986"));

                if (dataBean.getCompleted().equals("3")) {//过期

                } else if (dataBean.getCompleted().equals("2")) {
                    holder.llEmpty.setVisibility(View.GONE);
                    // Shows a fixed label in small grey text. The "1" branch sets size and colour
                    // back, so both have to be set on every path that uses tvPoints.
                    holder.tvPoints.setText("待评分");
                    holder.tvPoints.setTextSize(13);
                    holder.tvPoints.setTextColor(ContextCompat.getColor(act, R.color.textgray));
                    holder.tvPosttime.setVisibility(View.VISIBLE);
                    // tvPosttime formats add_time with stampToDate2, a different formatter from
                    // the one used for the row dates.
                    holder.tvPosttime.setText(UiUtils.stampToDate2(dataBean.getAdd_time()) + "完成");
                    //作业类型：0 图片，1 视频，2 选择题
                    if (dataBean.getType().equals("2")) {//选择题型
                        holder.llPic.setVisibility(View.GONE);
                        holder.rlVideo.setVisibility(View.GONE);
                        holder.llPenContent.setVisibility(View.VISIBLE);
                        // The score is read from the first write_works entry, and the wrong count
                        // is ten minus that score. Example: fraction "7" gives 7 correct and 3
                        // wrong. A non-integer string such as "7.5" makes Integer.valueOf throw
                        // NumberFormatException.
                        String fraction = dataBean.getWrite_works().get(0).getFraction();
                        holder.tvPenContent.setText("本次作业正确" + fraction + "道题，错误" + (10 - Integer.valueOf(fraction)) + "道题。");
                    } else if (dataBean.getType().equals("1")) {
                        holder.llPic.setVisibility(View.GONE);
                        holder.rlVideo.setVisibility(View.VISIBLE);
                        holder.llPenContent.setVisibility(View.GONE);
                        // The video thumbnail is built off the main thread and posted to handler
                        // for display. The message carries the holder and the position, and the
                        // bitmap is shown only if the holder still shows that position when the
                        // message arrives.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Reads the first URL of the first imgv_works entry. Both lists
                                // must be non-empty, or the worker thread throws and no message is
                                // sent.
                                Bitmap bitmap = UiUtils.getVideoThumbnail(dataBean.getImgv_works().get(0).getString().get(0));
                                Message message = new Message();
                                message.obj = holder;
                                message.arg1 = position;
                                message.what = IMAGE_OF_VIDEO;
                                Bundle bundle = new Bundle();
                                // Bitmap is Parcelable, so it can travel inside the message
                                // Bundle.
                                bundle.putParcelable("bitmap", bitmap);
                                message.setData(bundle);
                                handler.sendMessage(message);
                            }
                        }).start();
                    } else if (dataBean.getType().equals("0")) {
                        holder.llPic.setVisibility(View.VISIBLE);
                        holder.rlVideo.setVisibility(View.GONE);
                        holder.llPenContent.setVisibility(View.GONE);
                        // Only indexes 0 to 2 have an image view, and further URLs are skipped.
                        // Image views are cleared first, so those beyond the list size show
                        // nothing.
                        holder.oneImage.setImageDrawable(null);
                        holder.twoImage.setImageDrawable(null);
                        holder.threeImage.setImageDrawable(null);
                        // The image URLs come from the first imgv_works entry only.
                        List<String> picUrl = dataBean.getImgv_works().get(0).getString();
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

                    }
                } else if (dataBean.getCompleted().equals("1")) {//已完成1
                    holder.llEmpty.setVisibility(View.GONE);
                    // Size 15 and pointsColor undo the small grey label that a "2" bind may have
                    // left on this recycled holder.
                    holder.tvPoints.setTextSize(15);
                    holder.tvPoints.setTextColor(holder.pointsColor);
                    //选择题和传照片相区别：选择题的分数在write_works表中，照片的分数在imgv_works表中
                    if (dataBean.getType().equals("2")) {
                        Float fraction = Float.valueOf(dataBean.getWrite_works().get(0).getFraction());
                        holder.tvPoints.setText(String.valueOf(dataBean.getWrite_works().get(0).getFraction()));
                    } else {
                        float fraction = dataBean.getImgv_works().get(0).getFraction();
                        holder.tvPoints.setText(String.valueOf(dataBean.getImgv_works().get(0).getFraction()));
                    }

                    holder.tvPosttime.setVisibility(View.VISIBLE);
                    // Post time is shown for completed entries just as for code "2".
                    holder.tvPosttime.setText(UiUtils.stampToDate2(dataBean.getAdd_time()) + "完成");
                    //作业类型：0 图片，1 视频，2 选择题
                    if (dataBean.getType().equals("2")) {//选择题型
                        holder.llPic.setVisibility(View.GONE);
                        holder.rlVideo.setVisibility(View.GONE);
                        holder.llPenContent.setVisibility(View.VISIBLE);
                        String fraction = dataBean.getWrite_works().get(0).getFraction();
                        holder.tvPenContent.setText("本次作业正确" + fraction + "道题，错误" + (10 - Integer.valueOf(fraction)) + "道题。");
                    } else if (dataBean.getType().equals("1")) {
                        holder.llPic.setVisibility(View.GONE);
                        holder.rlVideo.setVisibility(View.VISIBLE);
                        holder.llPenContent.setVisibility(View.GONE);
                        // Same worker-thread thumbnail path as in the "2" branch, with the same
                        // bind-time position check in handler.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bitmap = UiUtils.getVideoThumbnail(dataBean.getImgv_works().get(0).getString().get(0));
                                Message message = new Message();
                                message.obj = holder;
                                message.arg1 = position;
                                message.what = IMAGE_OF_VIDEO;
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("bitmap", bitmap);
                                message.setData(bundle);
                                handler.sendMessage(message);
                            }
                        }).start();
                    } else if (dataBean.getType().equals("0")) {
                        holder.llPic.setVisibility(View.VISIBLE);
                        holder.rlVideo.setVisibility(View.GONE);
                        holder.llPenContent.setVisibility(View.GONE);
                        // The three image views take the first three URLs, as in the "2" branch.
                        List<String> picUrl = dataBean.getImgv_works().get(0).getString();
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

                    }
                }
                break;
        }

        // When clicked, the listener re-reads mDatas at the bind-time position. If the list was
        // replaced without a rebind, it reads whatever now sits at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MyWorkBean.DataBean dataBean1 = mDatas.get(position);
                // Completed entries route by type: "2" opens ChoiceDetailActivity with the id, and
                // any other type opens WorkDetailActivity with the id, the type and the first
                // imgv_works score.
                if (dataBean1.getCompleted().equals("1")) {//已完成的1
                    String work_id = dataBean1.getId();
                    String type = dataBean1.getType();

                    if (type.equals("2")) {
                        String fraction = dataBean1.getWrite_works().get(0).getFraction();

                        String id = dataBean1.getId();//选择题
                        Intent intent = new Intent(act, ChoiceDetailActivity.class);
                        intent.putExtra("work_id", id);
                        act.startActivity(intent);
                    } else {
                        float fraction = dataBean1.getImgv_works().get(0).getFraction();
                        Intent intent = new Intent(act, WorkDetailActivity.class);
                        intent.putExtra("work_id", work_id);
                        intent.putExtra("type", type);
                        // The score is sent as text; for example 85.0f becomes "85.0".
                        intent.putExtra("fraction", String.valueOf(fraction));
                        act.startActivity(intent);

                    }
                } else if (dataBean1.getCompleted().equals("0")) {//未完成0
                    final MyWorkBean.DataBean dataBean2 = mDatas.get(position);
                    // Codes "0", "3" and "2" each open DonotWorkActivity with the formatted end
                    // time and the whole entry as extras; any other code does nothing on click.
                    Intent intent = new Intent(act, DonotWorkActivity.class);
                    intent.putExtra("endTime", UiUtils.stampToDate(dataBean2.getEnd_time()));
                    intent.putExtra("dataBean", dataBean2);
                    act.startActivity(intent);
                } else if (dataBean1.getCompleted().equals("3")) {//已过期
                    //未完成，只能查看描述
                    final MyWorkBean.DataBean dataBean2 = mDatas.get(position);
                    Intent intent = new Intent(act, DonotWorkActivity.class);
                    intent.putExtra("endTime", UiUtils.stampToDate(dataBean2.getEnd_time()));
                    intent.putExtra("dataBean", dataBean2);
                    act.startActivity(intent);
                } else if (dataBean.getCompleted().equals("2")) {//待评分
                    final MyWorkBean.DataBean dataBean2 = mDatas.get(position);
                    Intent intent = new Intent(act, DonotWorkActivity.class);
                    intent.putExtra("dataBean", dataBean2);
                    intent.putExtra("endTime", UiUtils.stampToDate(dataBean2.getEnd_time()));
                    act.startActivity(intent);
                }


            }
        });

        //注册当前位置的视频播放器
        listVideoUtil.addVideoPlayer(position, holder.ivVideo, TAG, holder.flVideoContent, holder.ivPlay);
        //video点击
        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position and TAG match the values given to addVideoPlayer for this row.
                listVideoUtil.setPlayPositionAndTag(position, TAG);
                //播放视频URL加载
                String url = mDatas.get(position).getImgv_works().get(0).getString().get(0);
                listVideoUtil.startPlay(url);
                // notifyDataSetChanged rebinds every visible row, so each row runs addVideoPlayer
                // again with the new play position already set.
                notifyDataSetChanged();
            }
        });

        //图片点击的跳转：
        holder.oneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final List<String> urllist = mDatas.get(position).getImgv_works().get(0).getString();
                ArrayList<String> list = new ArrayList<>();
                // The URLs are copied into an ArrayList because Bundle.putStringArrayList accepts
                // only that type.
                list.addAll(urllist);
                Intent intent = new Intent(act, GalleryViewPager.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imagelist", list);
                // The gallery opens at the index of the tapped view, 0 for the first image.
                bundle.putInt("position", 0);
                intent.putExtras(bundle);
                act.startActivity(intent);

            }
        });
        holder.twoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final List<String> urllist = mDatas.get(position).getImgv_works().get(0).getString();
                ArrayList<String> list = new ArrayList<>();
                list.addAll(urllist);
                Intent intent = new Intent(act, GalleryViewPager.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imagelist", list);
                // Same as the first image, but the gallery starts at index 1.
                bundle.putInt("position", 1);
                intent.putExtras(bundle);
                act.startActivity(intent);
            }
        });
        holder.threeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final List<String> urllist = mDatas.get(position).getImgv_works().get(0).getString();
                ArrayList<String> list = new ArrayList<>();
                list.addAll(urllist);
                Intent intent = new Intent(act, GalleryViewPager.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imagelist", list);
                // Same as the first image, but the gallery starts at index 2.
                bundle.putInt("position", 2);
                intent.putExtras(bundle);
                act.startActivity(intent);
            }
        });


    }

    /**
     * Holds the row views that ButterKnife.bind assigns through the ViewBinder in this package.
     * The fields have no access modifier so that binder can reach them.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_3pic_cameracontent)
        LinearLayout llPic;
        @Bind(R.id.rl_video_itemwork)
        RelativeLayout rlVideo;
        @Bind(R.id.ll_like_cameracontent)
        LinearLayout llLike;
        @Bind(R.id.tv_number_itemwork)
        TextView tvNumber;
        @Bind(R.id.tv_date_camera_itemwork)
        TextView tvDate;
        @Bind(R.id.tv_posttime_itemwork)
        TextView tvPosttime;
        @Bind(R.id.iv_oneimage_3pic)
        ImageView oneImage;
        @Bind(R.id.iv_twoimage_3pic)
        ImageView twoImage;
        @Bind(R.id.iv_threeimage_3pic)
        ImageView threeImage;
        @Bind(R.id.ll_pencontent)
        LinearLayout llPenContent;
        @Bind(R.id.iv_video_cameracontent)
        ImageView ivVideo;
        @Bind(R.id.ll_empty_itemwork)
        LinearLayout llEmpty;
        @Bind(R.id.fl_videocontent_mywork)
        FrameLayout flVideoContent;
        @Bind(R.id.iv_play_cameracontent)
        ImageView ivPlay;

        @Bind(R.id.tv_title_type2_itemwork)
        TextView tvTitle2;
        @Bind(R.id.id_starttime_itemwork)
        TextView tvStartTime;
        @Bind(R.id.ll_type2_itemwork)
        LinearLayout llType2;
        @Bind(R.id.tv_content_type2_itemwork)
        TextView tvDescribes;
        @Bind(R.id.tv_endtime_itemwork)
        TextView tvEndTime;
        @Bind(R.id.rl_type1_itemwork)
        LinearLayout rlType1;

        @Bind(R.id.tv_pencontent)
        TextView tvPenContent;
        @Bind(R.id.tv_points_mywork)
        TextView tvPoints;
        @Bind(R.id.id_flowlayout)
        TagFlowLayout flowLayout;
        @Bind(R.id.iv_dohomework_itemwork)
        TextView ivDohomework;
        @Bind(R.id.tv_camera_itemwork)
        TextView tvItemworkDate;

        @Bind(R.id.tv_myTalk_myWorkHeadAdapter)
        TextView myTalk;

        /**
         * Keeps tvPoints' colours as inflated, so a completed row can restore them after a "2"
         * bind on the same holder made the text grey.
         */
        ColorStateList pointsColor;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind, because tvPoints is null until the bind has run.
            pointsColor = tvPoints.getTextColors();
        }


    }

    @Override
    public int getItemCount() {
        // No header or bottom rows are added to the count.
        return getContentItemCount();
    }


    /**
     * 底部弹出的拍照方式选择对话框
     */
    private void showDialog() {
        // Inflated with a null parent; the dialog's size comes from the MATCH_PARENT width and
        // WRAP_CONTENT height given to setContentView and to the window attributes below.
        View view = LayoutInflater.from(act).inflate(R.layout.camera_dialog_layout, null);
        dialog = new Dialog(act, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置窗口弹出动画
        window.setWindowAnimations(R.style.dialogStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 根据x，y坐标设置窗口需要显示的位置
        wl.x = 0; // x小于0左移，大于0右移
        // A y as large as the display height places the dialog as far down as it can go, against
        // the bottom edge.
        wl.y = act.getWindowManager().getDefaultDisplay().getHeight();// y小于0上移，大于0下移
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        TextView photo = (TextView) view.findViewById(R.id.btn_photo_shop);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons open CameraActivity with the current type and work_id fields. Only
                // tp differs, 0 here and 1 for the other button, and the dialog is dismissed after
                // the launch.
                Intent intent = new Intent(act, CameraActivity.class);
                intent.putExtra("tp", 0);
                intent.putExtra("type", type);
                intent.putExtra("work_id", work_id);
                act.startActivity(intent);
                dialog.dismiss();
            }
        });

        TextView camera = (TextView) view.findViewById(R.id.btn_photo);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(act, CameraActivity.class);
                intent.putExtra("tp", 1);
                intent.putExtra("type", type);
                intent.putExtra("work_id", work_id);
                act.startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the adapter, so the
     * adapter must be created on the UI thread for thumbnails to be set there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case IMAGE_OF_VIDEO:
                    ContentViewHolder tempHolder = (ContentViewHolder) msg.obj;
                    Bitmap bitmap = msg.getData().getParcelable("bitmap");
                    // getAdapterPosition is NO_POSITION (-1) for a holder that is not currently
                    // bound, so such messages are dropped as well. A null bitmap from the worker
                    // is set as it is, which leaves the image empty.
                    if (tempHolder.getAdapterPosition() == msg.arg1) {
                        tempHolder.ivVideo.setImageBitmap(bitmap);
                    }
                    break;
            }

        }
    };


}
