/*
 * Drives a RecyclerView showing one work's detail. Position 0 is a header with title, description,
 * four score bars, teacher comments and liker avatars; the following positions are content rows
 * showing either images or a single video. setmDatas stores the parsed bean, the media type and
 * the overall score, and must run before the list binds, because both binding paths read those
 * fields. onBindViewHolder routes each holder to headerDetail or contentDetail and shifts content
 * positions down by the one header. Video rows build a thumbnail on a worker thread, hand it back
 * through the handler, and rely on a ListVideoUtil supplied through setListVideoUtil.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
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
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.StudentDetailActivity;
import com.dravavia.bean.WorkDetailOfImageBean;
import com.dravavia.view.MixtureTextView;
import com.dravavia.view.RoundImageView;
import com.dravavia.view.SpringProgressView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * contentDetail uses this for every video row without a null check, so it has to be set before
     * a type "1" row is bound.
     */
    private ListVideoUtil listVideoUtil;

    private final int IMAGE_OF_VIDEO = 111;

    public static final String TAG = "WorkDetailActivity";
    /**
     * Media URLs taken from the first work-info entry. Image mode shows one row per URL; video
     * mode plays only index 0.
     */
    private List<String> mDatas = new ArrayList<>();
    private int mHeaderCount = 1;     //头部View个数
    private int mBottomCount = 1;     //底部View个数
    private boolean haveHeader = false;

    public static final int ITEM_TYPE_HEADER = 0;        //头部type
    public static final int ITEM_TYPE_CONTENT = 1;    //内容type
    public static final int ITEM_TYPE_BOTTOM = 2;    //底部type
    private Activity act;
    private LayoutInflater mLayoutInflater;
    private WorkDetailOfImageBean.WorkTitleBean work_title;
    private WorkDetailOfImageBean.ThumbedUserInfoBean thumbed_user_info;

    private WorkDetailOfImageBean.WorkInfoBean work_info;
    private String type;
    /**
     * Overall score kept as text. headerDetail parses it with Float.valueOf, so it must be
     * numeric.
     */
    private String fraction;
    private Dialog dialog;
    private boolean dowork = false;
    private List<WorkDetailOfImageBean.MarkCommentBean> mark_comment;

    /**
     * Requires body.getWork_info().getData() to have at least one entry, because the media list is
     * the inner data of index 0. The method only replaces fields and does not refresh the
     * RecyclerView.
     */
    public void setmDatas(WorkDetailOfImageBean body,String type,String fraction) {

        this.work_title=body.getWork_title();
        this.thumbed_user_info = body.getThumbed_user_info();
        this.work_info = body.getWork_info();
        this.mDatas = work_info.getData().get(0).getData();
        this.type = type;
        this.fraction = fraction;
        this.mark_comment = body.getMark_comment();
    }


    public WorkDetailHeadAdapter(Activity context) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_header_workdetail, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_workdetail, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Content positions are offset by the single header, so adapter position 1 maps to mDatas
        // index 0.
        if (holder instanceof HeaderViewHolder) {
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            contentDetail((ContentViewHolder) holder, (position-1));
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    /**
     * Fills the header from the stored title, score entry, comments and likers. If work_title is
     * null nothing is set, so the holder keeps whatever it already showed.
     */
    private void headerDetail(final HeaderViewHolder holder){
        if (work_title!=null){

        // Index 0 of the work info supplies the three sub-scores, the personal message and the
        // media list.
        WorkDetailOfImageBean.WorkInfoBean.DataBeanX fives = work_info.getData().get(0);

        holder.tvDescribes.setText(work_title.getDescribes());
        holder.tvTitle.setText(work_title.getTitle());
        // Each bar gets a maximum of 10 and a current value parsed from the same string shown
        // beside it. For example, "7.5" gives currentCount 7.5 against maxCount 10. A non-numeric
        // string throws NumberFormatException.
        holder.zPoints.setMaxCount(10);
        holder.zPoints.setCurrentCount(Float.valueOf(fraction));
        holder.zPoints.setSECTION_COLORS("#fe9e74", "#ff4747", "#ff4747");
        holder.tvZpoints.setText(fraction);
        holder.wcdPoints.setMaxCount(10);
        holder.wcdPoints.setCurrentCount(Float.valueOf(fives.getComplete()));
        holder.tvWCDPoints.setText(fives.getComplete());
        holder.gnxPoints.setMaxCount(10);
        holder.gnxPoints.setCurrentCount(Float.valueOf(fives.getFunctional()));
        holder.gnxPoints.setSECTION_COLORS("#54c9cb", "#20b5d7", "#20b5d7");
        holder.tvGNXpoints.setText(fives.getFunctional());
        holder.czxPoints.setMaxCount(10);
        holder.czxPoints.setCurrentCount(Float.valueOf(fives.getCreative()));
        holder.czxPoints.setSECTION_COLORS("#ffef95", "#fcec42", "#fcec42");
        holder.tvCZXpoints.setText(fives.getCreative());

        String dynamic = fives.getDynamic();
        holder.tv_myTalk.setText(dynamic);


            // mark_comment must not be null here. An empty list hides the whole comment block
            // instead of showing an empty prefix.
            if (!mark_comment.isEmpty()){
                String comments = "";
                // Each comment is followed by a full-width full stop, so the texts "good" and
                // "neat" become "good。neat。".
                for (int i = 0; i < mark_comment.size(); i++) {
                    comments += mark_comment.get(i).getText()+"。";
                }

                // The first four characters get textstyle, and everything from index 4 on gets
                // textstyle2: the colon plus the joined comments. For a single comment "good", the
                // string "老师评语:good。" has length 10, so the spans are 0–4 and 4–10.
                String markText = "老师评语:"+comments;
                holder.tvMarkContent.setText(" ");
                SpannableString spannableString = new SpannableString(markText);
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(act, R.style.textstyle);
                TextAppearanceSpan textAppearanceSpan2 = new TextAppearanceSpan(act, R.style.textstyle2);
                spannableString.setSpan(textAppearanceSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(textAppearanceSpan2, 4, markText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvContent2.setText(spannableString, TextView.BufferType.SPANNABLE);
            }else{
                holder.llMark.setVisibility(View.GONE);
            }


            //进来的数据是点过赞的人
            final List<WorkDetailOfImageBean.ThumbedUserInfoBean.DataBeanXX> data = thumbed_user_info.getData();

            // A null liker list hides the likes row. An empty list still installs an adapter,
            // which simply has no tags.
            if (data != null) {
                holder.flowLayout.setAdapter(new TagAdapter<WorkDetailOfImageBean.ThumbedUserInfoBean.DataBeanXX>(data) {
                    @Override
                    public View getView(FlowLayout parent, int position, WorkDetailOfImageBean.ThumbedUserInfoBean.DataBeanXX s) {

                        // Each tag is a freshly inflated RoundImageView. An empty icon URL shows
                        // the nologin placeholder; otherwise Glide decodes the URL as a Bitmap and
                        // sets it once it is ready.
                        final RoundImageView iconView = (RoundImageView) mLayoutInflater.inflate(R.layout.image, holder.flowLayout, false);
                        if (s.getIcon().equals("")) {
                            iconView.setImageResource(R.mipmap.nologin);
                        } else {
                            iconView.setCircle(true);
                            Glide.with(act).load(s.getIcon()).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    iconView.setImageBitmap(resource);
                                }
                            });
                        }
                        return iconView;
                    }
                });

                // Tag positions match indices in data, so tapping an avatar opens
                // StudentDetailActivity with that user's id as the "user_id" extra.
                holder.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        Intent intent = new Intent(act, StudentDetailActivity.class);
                        String user_id = data.get(position).getUser_id();
                        intent.putExtra("user_id", user_id);
                        act.startActivity(intent);
                        return true;
                    }
                });
            } else {
                holder.llLike.setVisibility(View.GONE);
            }
    }}

    /**
     * position is the zero-based content index. The switch picks the media by type and leaves both
     * media views untouched for any value other than "0" or "1".
     */
    private void contentDetail(final ContentViewHolder holder, final int position) {

        switch (type) {

            case "0":

                holder.imageView.setVisibility(View.VISIBLE);
                Glide.with(act).load(mDatas.get(position)).into(holder.imageView);
                holder.rlVideo.setVisibility(View.GONE);


                break;

            case "1":
                holder.rlVideo.setVisibility(View.VISIBLE);
                holder.ivPlay.setVisibility(View.VISIBLE);

                // load the video thumbnail off the main thread and hand it to the handler
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The frame is extracted off the main thread. The holder travels in
                        // msg.obj and the bitmap in a Bundle under "bitmap", so the handler can
                        // put it into that holder's ivImage.
                        Bitmap videoThumbnail = UiUtils.getVideoThumbnail(mDatas.get(position));
                        Message message = new Message();
                        message.what=IMAGE_OF_VIDEO;
                        message.obj=holder;
                        Bundle data = new Bundle();
                        data.putParcelable("bitmap",videoThumbnail);
                        message.setData(data);
                        handler.sendMessage(message);
                    }
                }).start();

                // Registers this row's position, cover image, container and play button with the
                // helper under TAG, before any play tap can reach it.
                listVideoUtil.addVideoPlayer(position, holder.ivImage, TAG, holder.flVideoContent, holder.ivPlay);

                holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap marks this position and TAG as the playing item, starts the URL at
                        // that same position, and then rebinds every row.
                        listVideoUtil.setPlayPositionAndTag(position, TAG);
                        String url = mDatas.get(position);
                        listVideoUtil.startPlay(url);
                        notifyDataSetChanged();
                    }
                });

        }

        // Only the last content row shows the post time. With three images, content indices 0 and
        // 1 hide tvTime and index 2 shows it; a video list has one row, which shows it.
        if (position == getContentItemCount() - 1) {
            holder.tvTime.setVisibility(View.VISIBLE);
        }else{

            holder.tvTime.setVisibility(View.GONE);
        }
    }

    /**
     * It is created without a Looper argument, so it binds to the looper of the thread that
     * constructs the adapter. That thread runs handleMessage and the ivImage update.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

           switch (msg.what){

               case IMAGE_OF_VIDEO:
                   ContentViewHolder holder = (ContentViewHolder) msg.obj;
                   Bitmap videoThumbnail = msg.getData().getParcelable("bitmap");
                   holder.ivImage.setImageBitmap(videoThumbnail);

                   break;
           }
        }
    };


    @Override
    public int getItemCount() {
        // One header plus the content rows. With type "1" this is 2, however many URLs mDatas
        // holds.
        return mHeaderCount + getContentItemCount();
    }

    public ListVideoUtil getListVideoUtil() {
        return listVideoUtil;
    }

    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

    /**
     * Image mode gives one row per URL and video mode gives one row. A null or unknown type falls
     * back to the list size.
     */
    public int getContentItemCount() {
        if (type != null)
            if (type.equals("0")) {
                return mDatas.size();
            } else if (type.equals("1")) {
                return 1;
            }
        return mDatas.size();
    }

    /**
     * 判断当前item是否是HeadView
     *
     * @param position
     * @return
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 判断当前item是否是FooterView
     *
     * @param position
     * @return
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }


    @Override
    public int getItemViewType(int position) {
        getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {//头部View
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_posttime_workdetail)
        TextView tvTime;
        @Bind(R.id.iv_play_workdetail)
        ImageView ivPlay;
        @Bind(R.id.fl_videocontent_workdetail2)
        FrameLayout flVideoContent;
        @Bind(R.id.iv_workdetailimage)
        ImageView imageView;
        @Bind(R.id.rl_workdetailvideo)
        RelativeLayout rlVideo;
        @Bind(R.id.iv_image_workdetail)
        ImageView ivImage;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView. A missing id fails here, when the row holder
            // is created.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.spv_zPoints)
        SpringProgressView zPoints;
        @Bind(R.id.spv_wcdPoints)
        SpringProgressView wcdPoints;
        @Bind(R.id.spv_gnxPoints)
        SpringProgressView gnxPoints;
        @Bind(R.id.spv_czxPoints)
        SpringProgressView czxPoints;
        @Bind(R.id.tv_zpoints)
        TextView tvZpoints;
        @Bind(R.id.tv_wcdpointss)
        TextView tvWCDPoints;
        @Bind(R.id.tv_gnxpointss)
        TextView tvGNXpoints;
        @Bind(R.id.tv_czxpointss)
        TextView tvCZXpoints;
        @Bind(R.id.tv_describes_itemworkpic)
        TextView tvDescribes;
        @Bind(R.id.tv_worksnum_workdetatil)
        TextView tvTitle;
        @Bind(R.id.tv_markContent)
        MixtureTextView tvMarkContent;
        @Bind(R.id.id_flowlayout2)
        TagFlowLayout flowLayout;
        @Bind(R.id.ll_likeman_workdetail)
        LinearLayout llLike;
        @Bind(R.id.tv_markcontent2)
        TextView tvContent2;
        @Bind(R.id.ll_mark)
        LinearLayout llMark;
        @Bind(R.id.tv_myTalkMessage)
        TextView tv_myTalk;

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
}
