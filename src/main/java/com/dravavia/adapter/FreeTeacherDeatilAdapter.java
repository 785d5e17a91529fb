/*
 * Feeds a RecyclerView with one header row of course and teacher details, followed by one row per
 * lesson. The setters only store references, and rows read them when they are bound. getItemCount
 * and getItemViewType make position 0 the header, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder routes to headerDetail or contentDetail. Clicking an allowed lesson starts
 * MukeDetailActivity with that lesson's id.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.MukeDetailActivity;
import com.dravavia.bean.TeacherBean;
import com.dravavia.bean.TeacherListBean;
import com.dravavia.utils.ImageUtils;
import com.dravavia.utils.LogMannager;
import com.dravavia.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class FreeTeacherDeatilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity act;
    private final int IMAGE_OF_VIDEO = 111;
    private String pid;
    private String title;
    /**
     * Sent unchanged as the look extra on every lesson click; only the constructor assigns it.
     */
    private int look;

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_SECOND = 1;
    public static final int ITEM_TYPE_THIRD = 2;
    public static final int ITEM_TYPE_FOURTH = 3;

    /**
     * Number of leading header rows. Positions below it are headers, and lesson rows use the index
     * position minus this count.
     */
    private int mHeaderCount = 1;//头部View个数
    private List<TeacherBean.DataBean> mData = new ArrayList<>();

    private TeacherListBean.ClassBean data;//课程详情
    private TeacherListBean.SpecialistInfoBean dataListBean;//老师信息
    private TeacherListBean.SpecialistLessonListBean teacherLessonBean;

    List<TeacherListBean.SpecialistLessonListBean> specialist_lesson_list=new ArrayList();//老师视频列表信息
    private String describes;


    /**
     * The activity is kept in an instance field and used for colors, Glide and starting activities.
     * look starts at 1 and is sent as the "look" extra.
     */
    public FreeTeacherDeatilAdapter(Activity context){
        act = context;
        look=1;
    }


    /**
     * Dereferences the list directly; getItemCount calls it only after checking that the list is
     * non-null.
     */
    public int getContentItemCount() {
        return specialist_lesson_list.size();
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * With one header, position 0 gives ITEM_TYPE_HEADER and every other position gives
     * ITEM_TYPE_SECOND; the third and fourth types are never returned here.
     */
    @Override
    public int getItemViewType(int position) {
        //0表示头布局  1表示普通布局
        return mHeaderCount != 0 && position < mHeaderCount ? ITEM_TYPE_HEADER : ITEM_TYPE_SECOND;
    }

    /**
     * These setters store the reference without copying it or notifying the RecyclerView, so new
     * values appear only when rows are bound again.
     */
    public void setClassData(TeacherListBean.ClassBean data) {
        this.data = data;
    }

    public void setSpecialist(TeacherListBean.SpecialistInfoBean dataBean) {
        this.dataListBean=dataBean;
    }
    public void setSpecialistLessonList(TeacherListBean.SpecialistLessonListBean teacherInfoBean) {
        this.teacherLessonBean=teacherInfoBean;
    }

    public void setListData(List<TeacherBean.DataBean> dataList) {
        this.mData =dataList;
    }
    /**
     * 设置课程列表
     * @param specialist_lesson_list
     */
    public void setLessonList(List<TeacherListBean.SpecialistLessonListBean> specialist_lesson_list) {
        // getItemCount tolerates a null list and then reports only the header.
        this.specialist_lesson_list=specialist_lesson_list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts are inflated without a parent. Any view type other than header or second yields
        // null, but getItemViewType produces only those two.
        return viewType == ITEM_TYPE_HEADER ? new  HeaderViewHolder(View.inflate(parent.getContext(), R.layout.item_freeteacher_header, null)) :
                viewType == ITEM_TYPE_SECOND ? new ContentViewHolder(View.inflate(parent.getContext(), R.layout.item_freeclass_content, null)) : null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            contentDetail((ContentViewHolder) holder, position);

        }
    }

    /**
     * 免费课程列表
     * @param holder
     * @param position
     */
    private void contentDetail(ContentViewHolder holder, int position) {
        // With one header, position 3 reads lesson index 2; lesson positions start at 1 because
        // position 0 is always the header.
        final TeacherListBean.SpecialistLessonListBean lessonListBean = specialist_lesson_list.get(position - mHeaderCount);

        holder.rlTryListen.setVisibility(View.GONE);
        holder.tvTitle.setText(lessonListBean.getTitle());
        holder.tvPlayNum.setText("播放"+lessonListBean.getDeful_playback()+"次");
        holder.tvTime.setText(UiUtils.stampToDate(lessonListBean.getCreate_time()));
        final int pay_if = lessonListBean.getPay_if();
        // A pay_if of 0 gives a black title and icon; any other value gives gray.
        if (pay_if == 0) {
            holder.tvTitle.setTextColor(ContextCompat.getColor(act, R.color.black));
            holder.ivMedioType.setImageResource(R.drawable.video_black);
        } else {
            holder.rlTryListen.setVisibility(View.GONE);
            holder.tvTitle.setTextColor(ContextCompat.getColor(act, R.color.textgray));
            holder.ivMedioType.setImageResource(R.drawable.video_gray);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a pay_if of exactly 1 blocks the click. A value of 0 opens the detail
                // screen, and so would 2, even though 2 is drawn gray.
                if (pay_if!=1){
                    String status="0";
                    String  m_id=lessonListBean.getId();
                    Intent intent = new Intent(act, MukeDetailActivity.class);
                    intent.putExtra("status",status);
                    intent.putExtra("look",look);
                    intent.putExtra("m_id",m_id);
                    act.startActivity(intent);
                }
            }
        });
    }

    /**
     *头部信息 老师信息
     * @param holder
     */
    private void headerDetail(final HeaderViewHolder holder) {
        // The course fields and the first picture load need both beans; if either is null, this
        // part is skipped.
        if (data != null&&dataListBean!=null) {
            Glide.with(act)
                    .load(dataListBean.getPicture())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The loaded bitmap passes through ImageUtils.getBitmapByte with 50
                            // before it is shown; the callback writes to the holder captured at
                            // bind time.
                            Bitmap bit = ImageUtils.getBitmapByte(resource, 50);
                            holder.heardFoot.setImageBitmap(bit);
                        }
                    });

            // pid, title and describes are kept in fields. Only title is displayed, and it is
            // taken from the course's describes value, not its sub title.
            pid = data.getId();
            title = data.getDescribes();
            describes = data.getSub_title();
            holder.tvTitle.setText(title);
            holder.tvteacherTal.setVisibility(View.GONE);


            String describeText = data.getDescribes();
            if (describeText != null) {
                // Logs the description in thirds using integer division. A length of 10 gives cuts
                // at 3 and 6, so the pieces are [0,3), [3,6) and [6,10), and the last piece takes
                // the remainder.
                LogMannager.i("json3",describeText.substring(0,describeText.length()/3));
            LogMannager.i("json3",describeText.substring(describeText.length()/3,describeText.length()/3*2) );
            LogMannager.i("json3",describeText.substring(describeText.length()/3*2,describeText.length()));
            }


            // Because this block requires dataListBean, the teacher block below always follows and
            // replaces this text with the teacher's description.
            holder.tvTeacherDesc.setText(data.getDescribes());


        }
      // Teacher details depend only on dataListBean, so they show even when the course bean is
      // null.
      if (dataListBean!=null){
            // The picture is loaded again here into the round avatar, with the launcher icon as a
            // placeholder and no animation.
            holder.ivHeader.setCircle(true);
            Glide.with(act)
                    .load(dataListBean.getPicture())
                    .asBitmap()
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_launcher)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Bitmap bitmapByte = ImageUtils.getBitmapByte(resource, 50);
                            holder.ivHeader.setImageBitmap(bitmapByte);
                        }
                    });
            // Type "0" labels the teacher as an expert; any other value, including null, gives the
            // front-line teacher label.
            if ("0".equals(dataListBean.getType())){
                holder.tvTeacherClass.setText("专家老师简介");
            }else {
                holder.tvTeacherClass.setText("一线老师简介");
            }
            holder.tvName.setText(dataListBean.getName());
            holder.tvTeacherDesc.setText(dataListBean.getDescribes());
            holder.tvteacherBq.setText(dataListBean.getKeyword());
        }

    }

    /**
     * 返回数据源的大小
     */
    @Override
    public int getItemCount() {
        // The null check runs before getContentItemCount. With 3 lessons this returns 1 + 3 = 4,
        // and with a null or empty list it returns 1, the header alone.
        int fCount=specialist_lesson_list!=null&&specialist_lesson_list.size()!=0?mHeaderCount + getContentItemCount():mHeaderCount;
        return fCount;
    }

    /**
     * The fields are package-private and are filled by ButterKnife.bind in the constructor through
     * the matching ViewBinder.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_teacherList_header)
        RelativeLayout rlHeader; //顶部头部信息
        @Bind(R.id.iv_teacherList_heard)
        ImageView heardFoot;

        @Bind(R.id.iv_teacherList_desc)
        TextView tvteacherTal;
        @Bind(R.id.tv_freeteacher_classdetail)
        TextView tvTitle; //课程title
        @Bind(R.id.tv_teacher_class)
        TextView tvTeacherClass;//简介
        @Bind(R.id.iv_teacher_teacherheader)
        RoundImageView ivHeader;
        @Bind(R.id.tv_teacher_teachername)
        TextView tvName; //名字
        @Bind(R.id.tv_teacher_teacherbiaoqian)
        TextView tvteacherBq; //标签
        @Bind(R.id.tv_teacher_teacherdesc)
        TextView tvTeacherDesc; //描述

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_freeclass_listtitle)
        TextView tvTitle; //标题
        @Bind(R.id.tv_freeclass_playnum)
        TextView tvPlayNum; //播放数量
        @Bind(R.id.tv_freeclass_time)
        TextView tvTime; //时间

        @Bind(R.id.rl_freeclass_trylisten)
        RelativeLayout rlTryListen; //试听信息
        @Bind(R.id.iv_mediotype)
        ImageView ivMedioType; //视频类型
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
