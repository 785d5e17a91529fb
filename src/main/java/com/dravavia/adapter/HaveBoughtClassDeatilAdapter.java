/*
 * Shows a purchased class as a RecyclerView list with one header row followed by one row per
 * lesson. Callers push data in through setClassData, setTeacherData, setListData and settype;
 * onBindViewHolder then routes position 0 to headerDetail and every later position to
 * contentDetail after subtracting the header count. The header shows the class image, title,
 * description and update status and forwards sort-row taps to the registered
 * OnAdapterItemClickListener. A lesson row shows its text, play count and age, and a tap opens
 * MukeDetailActivity for video lessons or WebViewActivity for the others.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.MukeDetailActivity;
import com.dravavia.activity.WebViewActivity;
import com.dravavia.bean.CKlistBean;
import com.dravavia.bean.FreeClassDetailBean;
import com.dravavia.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HaveBoughtClassDeatilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at one: position 0 is the header, so every content row sits one place after its index
     * in mData.
     */
    private int mHeaderCount = 1;//头部View个数
    private List<CKlistBean.DataBean> mData = new ArrayList<>();//内容元素
    public static final int ITEM_TYPE_HEADER = 0;//头部类型
    /**
     * getItemViewType only ever returns ITEM_TYPE_HEADER or ITEM_TYPE_SECOND; the third and fourth
     * constants are not produced by this class.
     */
    public static final int ITEM_TYPE_SECOND = 1;
    public static final int ITEM_TYPE_THIRD = 2;
    public static final int ITEM_TYPE_FOURTH = 3;
    private LayoutInflater mLayoutInflater;
    /**
     * Each instance starts activities from the Activity it was constructed with.
     */
    private Activity act;
    private OnAdapterItemClickListener mOnItemClickListener = null;
    private String title;
    private String describes;
    private VBVBannerAdapter vbvBanner;
    /**
     * Header data from setClassData; while it is null the header keeps its layout text but still
     * gets the sort click listener.
     */
    private FreeClassDetailBean.DataBean dataBean;
    /**
     * Set by settype; "0" hides the try-listen label on every content row, and any other value
     * shows it.
     */
    private String type;
    private  String pid;

    private final int IMAGE_OF_VIDEO = 111;
    private FreeClassDetailBean.TeacherInfoBean teacherInfoBean;
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                default:
                    break;
            }
        }
    };

    public int getContentItemCount() {
        return mData.size();
    }

    public HaveBoughtClassDeatilAdapter(Activity context) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 获取当前position代表的是头部还是内容
     *
     * @param position position
     * @return true or false
     */
    public boolean isHeaderView(int position) {
        // Example: with one header, position 0 returns true and positions 1 and up return false.
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else {
            //内容View
            return ITEM_TYPE_SECOND;
        }
    }

    public void setClassData(FreeClassDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;

    }

    public void setTeacherData(FreeClassDetailBean.TeacherInfoBean result) {
        this.teacherInfoBean = result;

    }

    /**
     * Like the other setters, this stores the value without calling any notify method, so the
     * caller has to refresh the RecyclerView for the change to appear.
     */
    public void setListData(List<CKlistBean.DataBean> data) {
        mData = data;
    }

    public void settype(String type) {
        this.type = type;

    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_haveboughtclass_header, parent, false));
        } else if (viewType == ITEM_TYPE_SECOND) {
            //返回子项的ViewHolder
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_haveboughtclass_content, parent, false));
        }

        // Reached only for view types other than the two that getItemViewType produces.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            // Shifts the adapter position to a list index: adapter position 3 becomes mData index
            // 2.
            contentDetail((ContentViewHolder) holder, position - mHeaderCount);
        } else {
            if (holder instanceof HeaderViewHolder) {
                headerDetail((HeaderViewHolder) holder);
            }
        }
    }

    private void contentDetail(ContentViewHolder holder, final int position) {
        // With an empty list the row is left unbound and gets no click listener.
        if(!mData.isEmpty()){
            CKlistBean.DataBean dataBean = mData.get(position);

            holder.tvTitle.setText(dataBean.getTitle());
            holder.tvDesc.setText(dataBean.getSub_title());
            holder.tvPlaytime.setText("播放："+dataBean.getDeful_playback()+"次");
            holder.tvDate.setText(UiUtils.getBeforeTime(dataBean.getCreate_time()));
            if (type.equals("0")){
                holder.tvTryListen.setVisibility(View.GONE);
            }else {
                holder.tvTryListen.setVisibility(View.VISIBLE);

            }

            // Status "0" marks a video lesson; any other value gets the audio icon, and the click
            // handler below makes the same split.
            if (dataBean.getStatus().equals("0")) {
                //视频
                holder.ivMedioType.setImageResource(R.drawable.video_black);
            } else {
                holder.ivMedioType.setImageResource(R.drawable.audio_black);

            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the list again at click time with the index captured at bind, so it
                    // sees whatever list setListData installed since.
                    CKlistBean.DataBean dataBean1 = mData.get(position);

                    String status = dataBean1.getStatus();
                    if (status.equals("0")) {
                        //视频
                        String m_id = dataBean1.getId();

                        Intent detail = new Intent(act, MukeDetailActivity.class);
                        detail.putExtra("status",status);
                        detail.putExtra("m_id",m_id);
                        // pay_if is always "1" here, whereas the web branch forwards the item's
                        // own getPay_if value under the "status" key.
                        detail.putExtra("pay_if", "1");
                        act.startActivity(detail);

                    } else {
                        String title = dataBean1.getTitle();
                        String describes = dataBean1.getSub_title();
                        String imageurl = dataBean1.getImage();
                        Intent webView = new Intent(act, WebViewActivity.class);
                        webView.putExtra("id", dataBean1.getId());
                        webView.putExtra("title", title);
                        webView.putExtra("status", dataBean1.getPay_if());
                        webView.putExtra("describes", describes);
                        webView.putExtra("imageurl", imageurl);
                        // statusType is "4" for these rows, whereas ItemOriginalAdapter sends "1"
                        // for its items.
                        webView.putExtra("statusType", "4");
                        act.startActivity(webView);

                    }

                }

            });
        }
    }

    private void headerDetail(final HeaderViewHolder holder) {
        if (dataBean != null) {
            Glide.with(act).load(dataBean.getImage()).into(holder.rlHeaderBg);
            // title, describes and pid are also kept in fields, so they hold the values from the
            // last header bound.
            title = dataBean.getTitle();
            describes = dataBean.getDescribes();
            holder.tvTitle.setText(title);
            holder.tvDesc.setText(describes);
            pid = dataBean.getId();
            // Header type "0" is read as still updating: with a count of 12 it shows 已更新12集，持续更新中,
            // and any other type shows 共12集，已完结.
            if (dataBean.getType().equals("0")) {
                //持续更新
                holder.tvUpdate.setText("已更新" + dataBean.getCount_muke() + "集，持续更新中");

            }else {
                holder.tvUpdate.setText("共" + dataBean.getCount_muke() + "集，已完结");

            }


        }

        // Set outside the null check so the sort row responds even before class data arrives; it
        // passes the sort icon and position 0 to the listener, and does nothing if no listener is
        // set.
        holder.llPaixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.ivSort, 0);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // One header plus the list size, so an empty list still gives one row, the header.
        return mHeaderCount + getContentItemCount();
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_havedetail_header)
        RelativeLayout rlHeader;
        @Bind(R.id.rl_havedetail_header_bg)
        ImageView rlHeaderBg;
        @Bind(R.id.tv_havedetail_title)
        TextView tvTitle;
        @Bind(R.id.tv_havedetail_describe)
        TextView tvDesc;
        @Bind(R.id.ll_paixu)
        LinearLayout llPaixu;
        @Bind(R.id.iv_havebought_sort)
        ImageView ivSort;
        @Bind(R.id.tv_playupdate)
        TextView tvUpdate;

        public HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title_havecontent)
        TextView tvTitle;
        @Bind(R.id.tv_havecontent_describe)
        TextView tvDesc;
        @Bind(R.id.tv_havecontent_playtime)
        TextView tvPlaytime;
        @Bind(R.id.tv_havecontent_date)
        TextView tvDate;
        @Bind(R.id.tv_trylisten)
        TextView tvTryListen;
        @Bind(R.id.iv_mediotype2)
        ImageView ivMedioType;

        public ContentViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * The listener receives only the header's sort taps; content rows open activities directly.
     */
    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
