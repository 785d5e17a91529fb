/*
 * Feeds a RecyclerView for a classmate's detail screen: one header row with the classmate's
 * avatar, name and total like count, then one row per work in mDatas, or a single placeholder row
 * when that list is empty. Header data and the work list arrive through setHeaderData and
 * setmDatas, and a ListVideoUtil must be supplied before content rows are bound. contentDetail2
 * fills each content row according to the work's completed state and type. Picture rows open a
 * gallery, and video rows get a thumbnail built on a background thread and returned through the
 * handler. The like button sends a thumbs-up or thumbs-down request whose success updates both the
 * work's count and the header total before every row is rebound.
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
import com.dravavia.utils.LogMannager;
import com.dravavia.view.GalleryViewPager;
import com.dravavia.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Adapter position 0 is the header, and positions from 1 on map to mDatas index position - 1. For
 * example, with three works, positions 1, 2 and 3 show indices 0, 1 and 2.
 */
public class StudentDetailHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 普通item页面
     */
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * 头部页面
     */
    public static final int ITEM_TYPE_HEADER = 0;
    /**
     * 底部页面
     */
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Message code the thumbnail threads use to tell the handler that a video frame is ready.
     */
    private final int IMAGE_OF_VIDEO = 111;
    /**
     * Passed as the tag, together with the data index, to ListVideoUtil in both addVideoPlayer and
     * setPlayPositionAndTag, so both calls use this same value.
     */
    public static final String TAG = "StudentDetailActivity";
    private Activity act;
    private LayoutInflater mLayoutInflater;
    private On2AdapterItemClickListener mOnItemClickListener = null;
    /**
     * The works behind the content rows. setmDatas replaces this with the caller's own list
     * object.
     */
    private List<ClassmateWorklistBean.DataBean> mDatas = new ArrayList<>();
    private List<ClassmateWorklistBean.DataBean> mDatas2 = new ArrayList<>();
    /**
     * Never changed here. The position - 1 arithmetic in onBindViewHolder and in the handler
     * relies on this single header.
     */
    private int mHeaderCount = 1;//头部View个数
    private int mBottomCount = 1;//底部View个数
    private boolean haveHeader = false;
    private ClassmateInfoBean.DataBean data;
    private ListVideoUtil listVideoUtil;
    private Dialog dialog;
    private boolean dowork = false;
    /**
     * Running total of likes shown in the header. It is seeded by setHeaderData and moved by one
     * on each successful like or unlike.
     */
    private int likeNum;
    /**
     * Sent with every like request and folded into its token, together with user_type.
     */
    private String os = "1";
    private String user_type = "0";
    /**
     * Built with the default constructor, so messages are handled on the thread that creates the
     * adapter rather than on the thumbnail thread that sent them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case IMAGE_OF_VIDEO:
                    ContentViewHolder contentViewHolder = (ContentViewHolder) msg.obj;
                    // A recycled holder may by now show another work. arg1 carries the data index
                    // the thumbnail was made for, so a holder at adapter position 4 accepts only a
                    // bitmap for index 3 and drops stale ones.
                    if (contentViewHolder.getAdapterPosition() - 1 != msg.arg1) {
                        break;
                    }
                    Bitmap mBitmap = msg.getData().getParcelable("bitmap");
                    contentViewHolder.ivVideoType2.setImageBitmap(mBitmap);
                    break;
                default:
                    break;
            }
        }
    };

    public ListVideoUtil getListVideoUtil() {
        return listVideoUtil;
    }

    /**
     * Must be called before any content row is bound, because contentDetail2 calls addVideoPlayer
     * on this object for every row.
     */
    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

    public StudentDetailHeadAdapter(Activity context) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list object itself rather than a copy, so changes made through it show up at
     * the next bind.
     */
    public void setmDatas(List<ClassmateWorklistBean.DataBean> list) {
        mDatas = list;
    }

    /**
     * Keeps the header bean for headerDetail and resets likeNum from its count_thumb string. Null
     * gives 0, "25" gives 25, and a non-numeric string makes Integer.valueOf throw
     * NumberFormatException.
     */
    public void setHeaderData(ClassmateInfoBean.DataBean data1) {
        data = data1;
        if (data1.getCount_thumb() == null) {
            likeNum = 0;
        } else {
            likeNum = Integer.valueOf(data1.getCount_thumb());
        }
    }

    /**
     * 获取内容Item个数，不包含头部
     */
    public int getContentItemCount() {
        return mDatas.size();
    }

    /**
     * 是否是头部View
     */
    public boolean isHeaderView(int position) {
        // With the single header, only position 0 returns true.
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 是否是底部View
     */
    public boolean isBottomView(int position) {
        // True for any position past the header and the works. With an empty list that is position
        // 1, the placeholder row; with three works it would be position 4 or more, which
        // getItemCount never reaches.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }


    /**
     * Position 0 is the header. Every other position is the placeholder when mDatas is empty and a
     * content row otherwise, so an empty list gives types 0 and 2, and three works give 0, 1, 1,
     * 1.
     */
    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mDatas.isEmpty()) {
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    /**
     * Inflates a separate layout per view type without attaching it to parent, leaving
     * RecyclerView to add it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_header_studentdetail, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_content_studentdetail, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.item_empty_otherstudent, parent, false));
        }
        // Reached only for a view type other than the three constants, which getItemViewType never
        // returns.
        return null;
    }

    /**
     * Placeholder rows need no data, so the bottom branch binds nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            // Removes the single header so the adapter position becomes an mDatas index.
            final int pos = position - 1;
            contentDetail2((ContentViewHolder) holder, pos);
        } else if (holder instanceof BottomViewHolder) {

        }
    }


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
            // Assigns the @Bind fields from itemView. The fields are package-private so the binder
            // class in this package can set them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of one work row: timeline lines, the card with title and dates, and the picture strip,
     * video frame, pen-work summary and empty placeholder bodies that contentDetail2 switches
     * between.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.v_line2_itemwork)
        View vLine2;
        @Bind(R.id.v_line1_itemwork)
        View vLine1;
        @Bind(R.id.v_line3_itemwork)
        View vLine3;
        @Bind(R.id.ll_3pic_cameracontent)
        LinearLayout llPic;
        @Bind(R.id.rl_video_itemwork)
        RelativeLayout rlVideo;
        @Bind(R.id.tv_date_camera_itemwork)
        TextView tvDate;
        @Bind(R.id.iv_oneimage_3pic)
        ImageView oneImage;
        @Bind(R.id.iv_twoimage_3pic)
        ImageView twoImage;
        @Bind(R.id.iv_threeimage_3pic)
        ImageView threeImage;
        @Bind(R.id.ll_pencontent)
        LinearLayout llPenContent;
        @Bind(R.id.ll_empty_itemwork)
        LinearLayout llEmpty;
        @Bind(R.id.fl_videocontent_workdetail)
        FrameLayout flVideoContent;
        @Bind(R.id.rl_type1_itemwork)
        LinearLayout rlType1;
        @Bind(R.id.tv_pencontent)
        TextView tvPenContent;
        @Bind(R.id.tv_points_mywork)
        TextView tvPoints;
        @Bind(R.id.tv_number_itemwork)
        TextView tvNumber;
        @Bind(R.id.ll_like_workdetail)
        LinearLayout llLike;
        @Bind(R.id.tv_likenum_work)
        TextView tvLikeNum;
        @Bind(R.id.iv_imagelike_work)
        ImageView ivLike;
        @Bind(R.id.iv_video_cameracontent2)
        ImageView ivVideoType2;
        @Bind(R.id.iv_play_cameracontent2)
        ImageView ivPlayType2;
        @Bind(R.id.tv_camera_itemwork)
        TextView tvItemworkDate;
        @Bind(R.id.tv_myTalk_myWorkHeadAdapter)
        TextView myTalk;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills one work row from mDatas at position. The outer choice is whether this is the last
     * work, which changes which timeline line shows: vLine2 for the last row, vLine1 otherwise,
     * and vLine2 for completed "0" in both cases. Inside, completed "0" hides the card, "3" shows
     * the card with the empty placeholder and 未完成, and any other state shows the body chosen by
     * type. The like listener and the video registration at the end apply to every row.
     */
    private void contentDetail2(ContentViewHolder holder, final int position) {
        final ClassmateWorklistBean.DataBean dataBean = mDatas.get(position);
        // thumbed_if 0 means the current user has not liked this work and shows the nolike icon;
        // any other value shows the filled one.
        holder.tvLikeNum.setText(dataBean.getThumb());
        if (dataBean.getThumbed_if() == 0) {
            holder.ivLike.setImageResource(R.mipmap.nolike);
        } else {
            holder.ivLike.setImageResource(R.mipmap.bluexin);
        }
        if (position == mDatas.size() - 1) {
            switch (dataBean.getCompleted()) {
                // Only the line views and the card's visibility are set here. The card's inner
                // views keep whatever a previous bind left, but the card itself is hidden.
                case "0":
                    holder.vLine2.setVisibility(View.VISIBLE);
                    holder.vLine1.setVisibility(View.GONE);
                    holder.vLine3.setVisibility(View.GONE);
                    holder.rlType1.setVisibility(View.GONE);
                    break;
                case "3":
                    holder.vLine2.setVisibility(View.VISIBLE);
                    holder.vLine1.setVisibility(View.GONE);
                    holder.vLine3.setVisibility(View.GONE);
                    holder.rlType1.setVisibility(View.VISIBLE);
                    holder.tvNumber.setText(dataBean.getTitle());
                    holder.tvDate.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                    String str_data = UiUtils.stampToDate(dataBean.getCreate_time());
                    // Splits the formatted date after 月 so the month sits above the day. For a
                    // string like 03月15日, monthIndex is 2, giving 03月 and 15日; if 月 is absent,
                    // indexOf returns -1, the first part is empty and the whole string goes on the
                    // second line.
                    int monthIndex = str_data.indexOf("月");
                    String monthPart = str_data.substring(0, monthIndex + 1);
                    String dayPart = str_data.substring(monthIndex + 1, str_data.length());
                    holder.tvItemworkDate.setText(monthPart + "\n" + dayPart);
                    holder.llPic.setVisibility(View.GONE);
                    holder.rlVideo.setVisibility(View.GONE);
                    holder.llPenContent.setVisibility(View.GONE);
                    holder.llEmpty.setVisibility(View.VISIBLE);
                    holder.tvPoints.setText("未完成");
                    break;
                // Covers every completed value other than "0" and "3", including "2", which later
                // replaces the score with 待批改.
                default:
                    holder.vLine2.setVisibility(View.VISIBLE);
                    holder.vLine1.setVisibility(View.GONE);
                    holder.vLine3.setVisibility(View.GONE);
                    holder.rlType1.setVisibility(View.VISIBLE);
                    holder.tvNumber.setText(dataBean.getTitle());
                    holder.tvDate.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                    List<ClassmateWorklistBean.DataBean.ImgvWorksBean> imgv_works = dataBean.getImgv_works();
                    // The caption comes from the first picture or video entry. Missing or empty
                    // imgv_works clears it, so a recycled row does not keep an old caption.
                    if (imgv_works != null && imgv_works.size() > 0) {
                        holder.myTalk.setText(imgv_works.get(0).getDynamic());
                    } else {
                        holder.myTalk.setText("");
                    }
                    String workDate = UiUtils.stampToDate(dataBean.getCreate_time());
                    int workMonthIndex = workDate.indexOf("月");
                    String workMonthPart = workDate.substring(0, workMonthIndex + 1);
                    String workDayPart = workDate.substring(workMonthIndex + 1, workDate.length());
                    holder.tvItemworkDate.setText(workMonthPart + "\n" + workDayPart);
                    holder.llEmpty.setVisibility(View.GONE);
                    // "0" shows the picture strip, "1" the video frame and "2" the pen-work
                    // summary. Any other type changes none of the three bodies' visibility.
                    switch (dataBean.getType()) {
                        case "0":
                            holder.llPic.setVisibility(View.VISIBLE);
                            holder.rlVideo.setVisibility(View.GONE);
                            holder.llPenContent.setVisibility(View.GONE);
                            List<String> picUrl = dataBean.getImgv_works().get(0).getData();
                            // INVISIBLE rather than GONE keeps all three slots in the layout, so
                            // two pictures leave the third slot blank instead of reflowing the
                            // others.
                            holder.oneImage.setVisibility(picUrl.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                            holder.twoImage.setVisibility(picUrl.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                            holder.threeImage.setVisibility(picUrl.size() > 2 ? View.VISIBLE : View.INVISIBLE);
                            // Only indices 0 to 2 have a target. A fourth or later URL is skipped
                            // by the switch, but it is still passed to the gallery on click.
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
                            // Each listener re-reads the URL list from mDatas at click time. It
                            // opens GalleryViewPager with the whole list and its own slot (0, 1 or
                            // 2) as the start index.
                            holder.oneImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LogMannager.i("pic", "我点击了第一张");
                                    List<String> urllist = mDatas.get(position).getImgv_works().get(0).getData();
                                    ArrayList<String> list = new ArrayList<String>();
                                    list.addAll(urllist);
                                    Intent intent = new Intent(act, GalleryViewPager.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putStringArrayList("imagelist", list);
                                    bundle.putInt("position", 0);
                                    intent.putExtras(bundle);
                                    act.startActivity(intent);
                                }
                            });
                            holder.twoImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LogMannager.i("pic", "我点击了第二张");
                                    List<String> urllist = mDatas.get(position).getImgv_works().get(0).getData();
                                    ArrayList<String> list = new ArrayList<String>();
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
                                public void onClick(View v) {
                                    LogMannager.i("pic", "我点击了第三张");
                                    List<String> urllist = mDatas.get(position).getImgv_works().get(0).getData();
                                    ArrayList<String> list = new ArrayList<String>();
                                    list.addAll(urllist);
                                    Intent intent = new Intent(act, GalleryViewPager.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putStringArrayList("imagelist", list);
                                    bundle.putInt("position", 2);
                                    intent.putExtras(bundle);
                                    act.startActivity(intent);
                                }
                            });
                            // completed "2" shows 待批改 instead of a score; otherwise the first
                            // entry's fraction is shown.
                            if (dataBean.getCompleted().equals("2")) {
                                holder.tvPoints.setText("待批改");
                            } else {
                                holder.tvPoints.setText(String.valueOf(dataBean.getImgv_works().get(0).getFraction()));
                            }
                            break;
                        case "1":
                            holder.llPic.setVisibility(View.GONE);
                            holder.rlVideo.setVisibility(View.VISIBLE);
                            holder.llPenContent.setVisibility(View.GONE);
                            // The thumbnail is made from the first URL of the first entry on a
                            // separate thread, so bind does not wait for it. The result goes back
                            // through the handler, which sets it on the view.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Bitmap bitmap = UiUtils.getVideoThumbnail(dataBean.getImgv_works().get(0).getData().get(0));
                                    Message msg = new Message();
                                    // The holder and data index travel with the message so
                                    // handleMessage can check that the holder still shows this
                                    // work.
                                    msg.obj = holder;
                                    msg.arg1 = position;
                                    msg.what = IMAGE_OF_VIDEO;
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("bitmap", bitmap);
                                    msg.setData(bundle);
                                    handler.sendMessage(msg);
                                }
                            }).start();
                            if (dataBean.getCompleted().equals("2")) {
                                holder.tvPoints.setText("待批改");
                            } else {
                                holder.tvPoints.setText(String.valueOf(dataBean.getImgv_works().get(0).getFraction()));
                            }
                            break;
                        case "2":
                            holder.llPic.setVisibility(View.GONE);
                            holder.rlVideo.setVisibility(View.GONE);
                            holder.llPenContent.setVisibility(View.VISIBLE);
                            // On the last row, only the count of correct answers is shown, taken
                            // from the first pen-work entry's fraction string.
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
            // Same states as the branch above, for every work but the last. The differences are
            // vLine1 instead of vLine2 for states other than "0", and the fuller pen-work text.
            switch (dataBean.getCompleted()) {
                case "0":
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
                    String str_data = UiUtils.stampToDate(dataBean.getCreate_time());
                    int monthIndex = str_data.indexOf("月");
                    String monthPart = str_data.substring(0, monthIndex + 1);
                    String dayPart = str_data.substring(monthIndex + 1, str_data.length());
                    holder.tvItemworkDate.setText(monthPart + "\n" + dayPart);
                    holder.llPic.setVisibility(View.GONE);
                    holder.rlVideo.setVisibility(View.GONE);
                    holder.llPenContent.setVisibility(View.GONE);
                    holder.llEmpty.setVisibility(View.VISIBLE);
                    holder.tvPoints.setText("未完成");
                    break;
                default:
                    holder.vLine2.setVisibility(View.GONE);
                    holder.vLine1.setVisibility(View.VISIBLE);
                    holder.vLine3.setVisibility(View.GONE);
                    List<ClassmateWorklistBean.DataBean.ImgvWorksBean> imgv_works = dataBean.getImgv_works();
                    if (imgv_works != null && imgv_works.size() > 0) {
                        holder.myTalk.setText(imgv_works.get(0).getDynamic());
                    } else {
                        holder.myTalk.setText("");
                    }
                    holder.rlType1.setVisibility(View.VISIBLE);
                    holder.tvNumber.setText(dataBean.getTitle());
                    holder.tvDate.setText(UiUtils.stampToDate(dataBean.getCreate_time()));
                    String workDate = UiUtils.stampToDate(dataBean.getCreate_time());
                    int workMonthIndex = workDate.indexOf("月");
                    String workMonthPart = workDate.substring(0, workMonthIndex + 1);
                    String workDayPart = workDate.substring(workMonthIndex + 1, workDate.length());
                    holder.tvItemworkDate.setText(workMonthPart + "\n" + workDayPart);
                    holder.llEmpty.setVisibility(View.GONE);
                    switch (dataBean.getType()) {
                        case "0":
                            holder.llPic.setVisibility(View.VISIBLE);
                            holder.rlVideo.setVisibility(View.GONE);
                            holder.llPenContent.setVisibility(View.GONE);
                            List<String> picUrl = dataBean.getImgv_works().get(0).getData();
                            holder.oneImage.setVisibility(picUrl.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                            holder.twoImage.setVisibility(picUrl.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                            holder.threeImage.setVisibility(picUrl.size() > 2 ? View.VISIBLE : View.INVISIBLE);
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
                            holder.oneImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LogMannager.i("pic", "我点击了第一张");
                                    List<String> urllist = mDatas.get(position).getImgv_works().get(0).getData();
                                    ArrayList<String> list = new ArrayList<String>();
                                    list.addAll(urllist);
                                    Intent intent = new Intent(act, GalleryViewPager.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putStringArrayList("imagelist", list);
                                    bundle.putInt("position", 0);
                                    intent.putExtras(bundle);
                                    act.startActivity(intent);
                                }
                            });
                            holder.twoImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LogMannager.i("pic", "我点击了第二张");
                                    List<String> urllist = mDatas.get(position).getImgv_works().get(0).getData();
                                    ArrayList<String> list = new ArrayList<String>();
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
                                public void onClick(View v) {
                                    LogMannager.i("pic", "我点击了第三张");
                                    List<String> urllist = mDatas.get(position).getImgv_works().get(0).getData();
                                    ArrayList<String> list = new ArrayList<String>();
                                    list.addAll(urllist);
                                    Intent intent = new Intent(act, GalleryViewPager.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putStringArrayList("imagelist", list);
                                    bundle.putInt("position", 2);
                                    intent.putExtras(bundle);
                                    act.startActivity(intent);
                                }
                            });
                            if (dataBean.getCompleted().equals("2")) {
                                holder.tvPoints.setText("待批改");
                            } else {
                                holder.tvPoints.setText(String.valueOf(dataBean.getImgv_works().get(0).getFraction()));
                            }
                            break;
                        case "1":
                            holder.llPic.setVisibility(View.GONE);
                            holder.rlVideo.setVisibility(View.VISIBLE);
                            holder.llPenContent.setVisibility(View.GONE);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Bitmap bitmap = UiUtils.getVideoThumbnail(dataBean.getImgv_works().get(0).getData().get(0));
                                    Message msg = new Message();
                                    msg.obj = holder;
                                    msg.arg1 = position;
                                    msg.what = IMAGE_OF_VIDEO;
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("bitmap", bitmap);
                                    msg.setData(bundle);
                                    handler.sendMessage(msg);
                                }
                            }).start();
                            if (dataBean.getCompleted().equals("2")) {
                                holder.tvPoints.setText("待批改");
                            } else {
                                holder.tvPoints.setText(String.valueOf(dataBean.getImgv_works().get(0).getFraction()));
                            }
                            break;
                        case "2":
                            holder.llPic.setVisibility(View.GONE);
                            holder.rlVideo.setVisibility(View.GONE);
                            holder.llPenContent.setVisibility(View.VISIBLE);
                            String fraction = dataBean.getWrite_works().get(0).getFraction();
                            // Derives the wrong count from ten questions: fraction "7" gives
                            // 本次作业正确7道题，错误3道题。, and a non-numeric fraction makes Integer.valueOf
                            // throw.
                            holder.tvPenContent.setText("本次作业正确" + fraction + "道题，错误" + (10 - Integer.valueOf(fraction)) + "道题。");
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
        //点赞事件
        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the mDatas index captured for this bind; the request and its result
                // handling both use it.
                clickLike(position);
            }
        });

        // Registers this row's frame, cover image and play button with the shared player under TAG
        // and the data index, for every row whatever its type.
        listVideoUtil.addVideoPlayer(position, holder.ivVideoType2, TAG, holder.flVideoContent, holder.ivPlayType2);
        holder.ivPlayType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this data index and tag as the playing one and starts the first URL of the
                // first entry. It then notifies a full data change, so every row is bound again.
                listVideoUtil.setPlayPositionAndTag(position, TAG);
                final String url = mDatas.get(position).getImgv_works().get(0).getData().get(0);
                listVideoUtil.startPlay(url);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Does nothing until setHeaderData has supplied data.
     */
    private void headerDetail(final HeaderViewHolder holder) {
        if (data != null) {
            holder.ivHeader.setCircle(true);
            // An empty icon string shows the bundled default avatar. Otherwise Glide loads the
            // icon as a Bitmap into a SimpleTarget that sets it on the round image view.
            if (data.getIcon().isEmpty()) {
                holder.ivHeader.setImageResource(R.mipmap.manheader);
            } else {
                Glide.with(act).load(data.getIcon()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        holder.ivHeader.setImageBitmap(resource);
                    }
                });
            }
            // Shows likeNum rather than the raw count_thumb, so the text includes likes and
            // unlikes made through this adapter since setHeaderData.
            if (data.getCount_thumb() != null) {
                holder.tvLikenum.setText("被点赞:" + likeNum);
            } else {
                holder.tvLikenum.setText("被点赞:0");
            }
            holder.tvName.setText(data.getName());
            holder.llReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the hosting activity.
                    act.finish();
                }
            });
        }
    }

    /**
     * Placeholder row shown alone under the header when mDatas is empty; it binds no views of its
     * own.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Both branches are empty; content rows are bound through contentDetail2.
     */
    private void contentDetail(final StudentDetailHeadAdapter.ContentViewHolder holder, final int position) {
        if (mDatas.isEmpty()) {


        } else {

        }
    }

    /**
     * Handles the thumbs_down reply. Status "0" lowers both the work's count and the header total
     * by one and clears thumbed_if, so thumb "5" becomes "4", then rebinds all rows; any other
     * status only shows the 网络异常 toast.
     */
    private void switchOfCancelLikeResult(ClickLikeBean body, int position) {
        switch (body.getStatus()) {
            case "0":
                // thumb is stored as a string, so it is parsed here, and a non-numeric value
                // throws NumberFormatException.
                int likeNum2 = Integer.valueOf(mDatas.get(position).getThumb());
                likeNum--;
                likeNum2--;
                mDatas.get(position).setThumbed_if(0);
                mDatas.get(position).setThumb(String.valueOf(likeNum2));
                notifyDataSetChanged();
                break;
            default:
                UiUtils.showToast("网络异常");
                break;
        }
    }

    /**
     * Mirrors the cancel handler for thumbs_up. Status "0" raises the work's count and likeNum by
     * one and sets thumbed_if to 1, so the next tap on this row sends thumbs_down.
     */
    private void switchOfClickLikeResult(ClickLikeBean body, int position) {
        switch (body.getStatus()) {
            case "0":
                int likeNum2 = Integer.valueOf(mDatas.get(position).getThumb());
                likeNum2++;
                likeNum++;
                mDatas.get(position).setThumbed_if(1);
                mDatas.get(position).setThumb(String.valueOf(likeNum2));
                notifyDataSetChanged();
                break;
            default:
                UiUtils.showToast("网络异常");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields two rows, the header and the placeholder. Otherwise there is
        // one header plus one row per work, e.g. 4 for three works.
        if (mDatas.isEmpty()) {
            return mHeaderCount + 1;
        } else {
            return mHeaderCount + getContentItemCount();
        }
    }

    public void setmOnItemClickListener(On2AdapterItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Chooses the request from the work's current thumbed_if. 0 sends thumbs_up with the user's
     * name and icon, 1 sends thumbs_down without them, and any other value sends nothing.
     */
    private void clickLike(final int position) {
        String action;
        String token;
        final String work_id = mDatas.get(position).getId();
        // User fields come from CacheUtil with empty strings as defaults, so a missing value is
        // sent, and hashed, as empty text.
        String user_id = CacheUtil.getString(act, "user_id", "");
        String user_name = CacheUtil.getString(act, "name", "");
        String user_icon = CacheUtil.getString(act, "icon", "");
        switch (mDatas.get(position).getThumbed_if()) {
            case 0:
                action = "thumbs_up";
                // The token is the md5 of the request fields, concatenated in the order they are
                // passed to the call and followed by a fixed suffix. Changing the order or the set
                // of fields alters the token.
                token = UiUtils.md5(os + action + work_id + user_id + user_name + user_icon + user_type + "TOKEN_SALT_PLACEHOLDER");
                Call<ClickLikeBean> call = MyApp.getNetApi().getClickLike(os, action, work_id, user_id, user_name, user_icon, user_type, token);
                call.enqueue(new retrofit2.Callback<ClickLikeBean>() {
                    @Override
                    public void onResponse(Call<ClickLikeBean> call, Response<ClickLikeBean> response) {
                        // A response with an unsuccessful HTTP status is ignored without a
                        // message; only onFailure shows the toast.
                        if (response.isSuccessful()) {
                            switchOfClickLikeResult(response.body(), position);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClickLikeBean> call, Throwable t) {
                        UiUtils.showToast("网络异常");
                    }
                });
                break;
            case 1:
                action = "thumbs_down";
                // The thumbs_down token covers fewer fields, matching the shorter parameter list
                // of getCancelLike.
                token = UiUtils.md5(os + action + work_id + user_id + user_type + "TOKEN_SALT_PLACEHOLDER");
                Call<ClickLikeBean> call_cancel = MyApp.getNetApi().getCancelLike(os, action, work_id, user_id, user_type, token);
                call_cancel.enqueue(new retrofit2.Callback<ClickLikeBean>() {
                    @Override
                    public void onResponse(Call<ClickLikeBean> call, Response<ClickLikeBean> response) {
                        if (response.isSuccessful()) {
                            switchOfCancelLikeResult(response.body(), position);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClickLikeBean> call, Throwable t) {
                        UiUtils.showToast("网络异常");
                    }
                });
                break;
        }

    }
}
