/*
 * Feeds a RecyclerView that shows one course-detail header followed by a list of lessons. Callers
 * pass the course bean, the teacher bean and the lesson list through the three setters.
 * getItemCount adds the header to the lesson count, and getItemViewType gives position 0 the
 * header type. onBindViewHolder routes each holder to headerDetail, or to contentDetail with the
 * position shifted back by one. Lesson rows use a pay flag and a media-type flag to pick colours
 * and icons, and a click opens either a video detail screen or a web view.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.MukeDetailActivity;
import com.dravavia.activity.WebViewActivity;
import com.dravavia.bean.CKlistBean;
import com.dravavia.bean.FreeClassDetailBean;
import com.dravavia.utils.LogMannager;
import com.dravavia.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class FreeClassDeatilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The Activity this adapter uses for colours, Glide and launching screens.
     */
    private Activity act;
    private LayoutInflater mLayoutInflater;
    /**
     * Number of leading header rows. isHeaderView, getItemViewType and getItemCount all depend on
     * it, and contentDetail's index shift of one matches its value of 1.
     */
    private int mHeaderCount = 1;

    public FreeClassDeatilAdapter(Activity context) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public int getContentItemCount() {
        return mData.size();
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }
    @Override
    public int getItemViewType(int position) {
        // With mHeaderCount at 1, position 0 is the header and every later position is a lesson
        // row, so ITEM_TYPE_THIRD and ITEM_TYPE_FOURTH are never returned here.
        return mHeaderCount != 0 && position < mHeaderCount ? ITEM_TYPE_HEADER : ITEM_TYPE_SECOND;
    }
    private List<CKlistBean.DataBean> mData = new ArrayList<>();
    private final int IMAGE_OF_VIDEO = 111;//图片
    private String pid;
    private String title;
    private String describes;
    private FreeClassDetailBean.DataBean dataBean;
    private FreeClassDetailBean.TeacherInfoBean teacherInfoBean;
    /**
     * None of the three setters notifies the RecyclerView, so the caller must request a refresh
     * after setting data for the rows to redraw.
     */
    public void setClassData(FreeClassDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }


    public void setTeacherData(FreeClassDetailBean.TeacherInfoBean teacherInfoBeans) {
        this.teacherInfoBean = teacherInfoBeans;
    }
    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list show
     * up here; contentDetail and its click handler read whichever list is current.
     */
    public void setListData(List<CKlistBean.DataBean> dataBeanList) {
        mData = dataBeanList;
    }

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_SECOND = 1;
    public static final int ITEM_TYPE_THIRD = 2;
    public static final int ITEM_TYPE_FOURTH = 3;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Only the header and second types get a holder; any other viewType yields null.
            return viewType == ITEM_TYPE_HEADER ? new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_freeclass_header, parent, false))
                    : viewType == ITEM_TYPE_SECOND ? new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_freeclass_content, parent, false)) : null;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
             headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            // Lesson rows start after the header, so adapter position 3 reads mData index 2.
            contentDetail((ContentViewHolder) holder, position - 1);
        }

    }

    private void contentDetail(ContentViewHolder holder, int position) {
        if (!mData.isEmpty()) {
            final CKlistBean.DataBean dataBean= mData.get(position);

            final String pay_if=dataBean.getPay_if();
            String status = dataBean.getStatus();

            // A pay_if of "0" marks a lesson that can be previewed: the try-listen badge shows,
            // and the title and icon are black. Any other value hides the badge and greys both
            // out. A status of "0" selects the video icon, and every other status selects the
            // audio icon.
            if (pay_if.equals("0")) {
                //可以试听
                holder.rlTryListen.setVisibility(View.VISIBLE);
                holder.tvTitle.setTextColor(ContextCompat.getColor(act,R.color.black));
                if (status.equals("0")) {
                    //视频
                    holder.ivMedioType.setImageResource(R.drawable.video_black);
                } else {
                    //音频
                    holder.ivMedioType.setImageResource(R.drawable.audio_black);
                }
            } else {
                holder.rlTryListen.setVisibility(View.GONE);
                holder.tvTitle.setTextColor(ContextCompat.getColor(act,R.color.textgray));
                //不可以试听
                if (status.equals("0")) {
                    //视频
                    holder.ivMedioType.setImageResource(R.drawable.video_gray);
                } else {
                    //音频
                    holder.ivMedioType.setImageResource(R.drawable.audio_gray);
                }
            }
            holder.tvTitle.setText(dataBean.getTitle());
            holder.tvPlayNum.setText("播放"+dataBean.getDeful_playback()+"次");
            holder.tvTitme.setText(UiUtils.getBeforeTime(dataBean.getCreate_time()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Clickability uses a different test from the styling above: only a pay_if of
                    // "1" blocks the click, so a value such as "2" is shown greyed out yet still
                    // opens a screen.
                    if (!pay_if.equals("1")) {
                        //可以播放
                        CKlistBean.DataBean dataBean = mData.get(position);
                        String status = dataBean.getStatus();
                        // Video lessons open MukeDetailActivity with the lesson id under "m_id".
                        // Audio lessons open WebViewActivity with the pay flag passed as "status"
                        // and statusType fixed at "4".
                        if (status.equals("0")) {
                            //视频
                            String m_id = dataBean.getId();
                            Intent intent = new Intent(act, MukeDetailActivity.class);
                            intent.putExtra("status",status);
                            intent.putExtra("m_id", m_id);
                            intent.putExtra("pay_if",pay_if);
                            act.startActivity(intent);
                        } else {
                            //音频
                            Intent webIntent =new Intent(act,WebViewActivity.class);
                            webIntent.putExtra("status",dataBean.getPay_if());
                            webIntent.putExtra("id",dataBean.getId());
                            webIntent.putExtra("title",dataBean.getTitle());
                            webIntent.putExtra("imageurl",dataBean.getImage());
                            webIntent.putExtra("describes",dataBean.getSub_title());
                            webIntent.putExtra("statusType","4");
                            act.startActivity(webIntent);
                        }
                    }
                }
            });
        }
    }

    private void headerDetail(final HeaderViewHolder holder) {

        if (dataBean !=null){
            // The cover image loads asynchronously and becomes the header background only when
            // Glide delivers it, so the header can first appear without a background.
            Glide.with(act).load(dataBean.getImage()).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.rlHeader.setBackground(resource);
                }
            });
            pid = dataBean.getId();
            title = dataBean.getTitle();
            describes = dataBean.getSub_title();

            holder.tvTitle.setText(title);
            holder.tvDesc.setText(describes);
            holder.tvNum.setText(dataBean.getDeful_salse()+"人订阅");
            String json = dataBean.getDescribes();
            // Logs the description in three slices split at thirds of its length: a 10-character
            // string gives 0–3, 3–6 and 6–10, with the last slice taking the remainder.
            LogMannager.i("json3",json.substring(0,json.length()/3));
            LogMannager.i("json3",json.substring(json.length()/3, (json.length()/3)*2));
            LogMannager.i("json3",json.substring( (json.length()/3)*2,(json.length()) ));
            holder.tvClassDetail.setText(dataBean.getDescribes());
            //已更新xx集，持续更新中
            if (dataBean.getType().equals("0")){
                holder.tvUpdate.setText("已更新"+dataBean.getCount_muke()+"集，持续更新中");
            }else{
                holder.tvUpdate.setText("共"+dataBean.getCount_muke()+"集，已完结");
            }

        }
        if (teacherInfoBean !=null){
            holder.ivHeader.setCircle(true);
            // asBitmap makes Glide deliver a Bitmap so it can go to setImageBitmap. The bitmap
            // arrives asynchronously, after the name and description below are set.
            Glide.with(act).load(teacherInfoBean.getIcon()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    holder.ivHeader.setImageBitmap(resource);
                }
            });
            holder.tvName.setText(teacherInfoBean.getName());
            holder.tvTeacherDesc.setText(teacherInfoBean.getTeacher_describes());
        }
    }


    /**
     * One row per lesson plus the header: 3 lessons give 4 rows.
     */
    public int getItemCount() {
        return mHeaderCount + getContentItemCount();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @Bind(R.id.rl_freedetail_header)RelativeLayout rlHeader;
        @Bind(R.id.tv_freeclass_title)TextView tvTitle;
        @Bind(R.id.tv_freeclass_describe)TextView tvDesc;
        @Bind(R.id.tv_freeclass_num)TextView tvNum;
        @Bind(R.id.iv_freeclass_teacherheader)RoundImageView ivHeader;
        @Bind(R.id.tv_freeclass_teachername)TextView tvName;
        @Bind(R.id.tv_freeclass_classdetail)TextView tvClassDetail;
        @Bind(R.id.tv_freeclass_teacherdesc)TextView tvTeacherDesc;
        @Bind(R.id.tv_updateplay)TextView tvUpdate;

    }


    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @Bind(R.id.rl_freeclass_trylisten)RelativeLayout rlTryListen;
        @Bind(R.id.tv_freeclass_listtitle)TextView tvTitle;
        @Bind(R.id.tv_freeclass_playnum)TextView tvPlayNum;
        @Bind(R.id.tv_freeclass_time)TextView tvTitme;
        @Bind(R.id.iv_mediotype)ImageView ivMedioType;
    }
    private Handler handler=new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){

            }
        };
    };
}
