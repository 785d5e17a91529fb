/*
 * Feeds a RecyclerView that shows one graded multiple-choice assignment: a header row with the
 * title, date and score, then one row per question. setData must run before the list binds rows,
 * because it pulls the title, the score string and the question list out of a WorkDetailBean. The
 * bind methods read these values. getItemViewType maps each position to a row type, and
 * onCreateViewHolder inflates a layout for it. onBindViewHolder sends header holders to
 * headerDetail and content holders to contentDetail. isTrueOfSelect then marks the correct option
 * green and a differing student choice red.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.WorkDetailBean;
import com.dravavia.bean.WorkDetailOfImageBean;
import com.dravavia.view.SpringProgressView;

import java.util.ArrayList;
import java.util.List;

public class WorkselectHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row types returned by getItemViewType and compared in onCreateViewHolder.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts as an empty list, so the counts work before setData runs. setData then replaces it
     * with the list the bean returns.
     */
    private List<WorkDetailBean.WorkInfoBean.DataBeanX.QuestionInfoBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Number of leading header rows. A content row's data index is its adapter position minus this
     * value.
     */
    private int mHeaderCount = 1;
    private int mBottomCount = 1;
    private String type;
    private Activity act;
    private WorkDetailBean body;
    private WorkDetailBean.WorkTitleBean work_title;  ///header
    private WorkDetailOfImageBean.WorkInfoBean work_info;
    private WorkDetailOfImageBean.ThumbedUserInfoBean thumbed_user_info;
    /**
     * Score kept as text. headerDetail parses it with Float.valueOf, so it must hold a decimal
     * number such as "7.5".
     */
    private String fraction;
    private Dialog dialog;
    private boolean haveHeader = false;
    private boolean dowork = false;
    private final int IMAGE_OF_VIDEO = 111;

    public WorkselectHeadAdapter(Activity context) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Each chain of getters calls on the previous result, so a null at any level throws
     * NullPointerException. This method only replaces fields and does not redraw the list by
     * itself.
     */
    public void setData(WorkDetailBean body) {
        this.body = body;
        work_title = this.body.getWork_title();
        fraction = this.body.getWork_info().getData().getAnser_info().getFraction(); //分数
        mDatas = this.body.getWork_info().getData().getQuestion_info().getData();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }

    };


    public int getContentItemCount() {
        return mDatas.size();
    }

    /**
     * True only for positions 0 to mHeaderCount - 1. When mHeaderCount is 0, no position is a
     * header.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * With one header and three questions, positions 4 and up count as bottom positions.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Repeats the checks of isHeaderView and isBottomView inline. With one header and three
        // questions, position 0 is the header and positions 1 to 3 are content.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_header_workselect, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_workselect, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class. Subtracting mHeaderCount turns the adapter position
        // into an index into mDatas, so position 1 becomes question 0.
        if (holder instanceof HeaderViewHolder) {
            //头部
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            //普通布局
            contentDetail((ContentViewHolder) holder, (position - mHeaderCount));
        } else if (holder instanceof BottomViewHolder) {
            //底部布局
        }
    }

    /**
     * 更新header data显示
     *
     * @param holder
     */
    private void headerDetail(HeaderViewHolder holder) {
        // With no questions the header is left unfilled, even when work_title is set.
        if (mDatas.isEmpty()) {
            return;
        }
        holder.tvTitle.setText(work_title.getTitle() );      //作业编号
        holder.tvDate.setText(UiUtils.stampToDate(work_title.getCreate_time()));

        // The bar runs from 0 to 10. The same fraction string is shown both as the bar's value and
        // as text.
        holder.spvPoints.setMaxCount(10);
        holder.spvPoints.setCurrentCount(Float.valueOf(fraction));
        holder.spvPoints.setSECTION_COLORS("#fe9e74","#ff4747","#ff4747");
        holder.tvZpoint.setText(fraction);

        holder.tvDescribes.setText(work_title.getDescribes());

    }

    /**
     * 更新内容
     *
     * @param contentViewHolder
     * @param position 数据下标
     */
    private void contentDetail(ContentViewHolder contentViewHolder, int position) {
        if (mDatas.isEmpty()) {
            return;
        }
        // position is already an index into mDatas. The shown number is index + 1, so the first
        // question reads "1." followed by its content.
        WorkDetailBean.WorkInfoBean.DataBeanX.QuestionInfoBean.DataBean data = mDatas.get(position);
//        判断A,B,C,D正确答案，判断学生答案
        contentViewHolder.tvSelectTitle.setText((position + 1) + "." + data.getContent());
        contentViewHolder.tvA.setText("A:" + data.getA());
        contentViewHolder.tvB.setText("B:" + data.getB());
        contentViewHolder.tvC.setText("C:" + data.getC());
        contentViewHolder.tvD.setText("D:" + data.getD());
        // The student's choice comes from getAnser_id and is compared with the correct letter.
        isTrueOfSelect(data.getTrue_answer(),data.getAnser_id(),contentViewHolder);      ///true_answer 是正确答案
        contentViewHolder.tvResult.setText(data.getExplains());
    }

    @Override
    public int getItemCount() {
        // Counts the header plus the questions, so one header and five questions give six rows.
        return mHeaderCount + getContentItemCount();
    }

    /**
     * 运行时对选择对错处理
     *
     * @param true_answer 正确的答案
     * @param userAnswer  学生的答案
     * @param holder
     */
    private void isTrueOfSelect(String true_answer, String userAnswer,ContentViewHolder holder) {
        // Resets all four markers and colours first, because holders are reused. Without this, a
        // row would keep the marks of the question it showed earlier.
        holder.ivA.setVisibility(View.INVISIBLE);
        holder.ivB.setVisibility(View.INVISIBLE);
        holder.ivC.setVisibility(View.INVISIBLE);
        holder.ivD.setVisibility(View.INVISIBLE);
        holder.tvA.setTextColor(act.getResources().getColor(R.color.gray));
        holder.tvB.setTextColor(act.getResources().getColor(R.color.gray));
        holder.tvC.setTextColor(act.getResources().getColor(R.color.gray));
        holder.tvD.setTextColor(act.getResources().getColor(R.color.gray));
        //正确选项文本字体颜色设置
        switch (true_answer) {
            case "A":
                holder.ivA.setVisibility(View.VISIBLE);
                holder.ivA.setImageResource(R.mipmap.mtrue);
                holder.tvA.setTextColor(act.getResources().getColor(R.color.green));
                break;
            case "B":
                holder.ivB.setVisibility(View.VISIBLE);
                holder.ivB.setImageResource(R.mipmap.mtrue);
                holder.tvB.setTextColor(act.getResources().getColor(R.color.green));
                break;
            case "C":
                holder.ivC.setVisibility(View.VISIBLE);
                holder.ivC.setImageResource(R.mipmap.mtrue);
                holder.tvC.setTextColor(act.getResources().getColor(R.color.green));
                break;
            case "D":
                holder.ivD.setVisibility(View.VISIBLE);
                holder.ivD.setImageResource(R.mipmap.mtrue);
                holder.tvD.setTextColor(act.getResources().getColor(R.color.green));
                break;
        }
        //如果选择答案和正确答案不符或者没选
        if (!userAnswer.equals(true_answer)) {
            switch (userAnswer) {
                case "A":
                    holder.ivA.setVisibility(View.VISIBLE);
                    holder.ivA.setImageResource(R.mipmap.mfalse);
                    holder.tvA.setTextColor(act.getResources().getColor(R.color.red));
                    break;
                case "B":
                    holder.ivB.setVisibility(View.VISIBLE);
                    holder.ivB.setImageResource(R.mipmap.mfalse);
                    holder.tvB.setTextColor(act.getResources().getColor(R.color.red));
                    break;
                case "C":
                    holder.ivC.setVisibility(View.VISIBLE);
                    holder.ivC.setImageResource(R.mipmap.mfalse);
                    holder.tvC.setTextColor(act.getResources().getColor(R.color.red));
                    break;
                case "D":
                    holder.ivD.setVisibility(View.VISIBLE);
                    holder.ivD.setImageResource(R.mipmap.mfalse);
                    holder.tvD.setTextColor(act.getResources().getColor(R.color.red));
                    break;
            }
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_worksnum_workdetatil)
        TextView tvTitle;
        @Bind(R.id.tv_date_workdetail)
        TextView tvDate;
        @Bind(R.id.spv_zPoints)
        SpringProgressView spvPoints;
        @Bind(R.id.tv_zpoints)
        TextView tvZpoint;
        @Bind(R.id.tv_describes_itemwork)
        TextView tvDescribes;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds a marker image and a text view for each of the options A to D, plus the question title
     * and the explanation. All of them are filled when the holder is constructed.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_selecttitle_itemwork)
        TextView tvSelectTitle;
        @Bind(R.id.iv_aselectimage_itemwork)
        ImageView ivA;
        @Bind(R.id.tv_aselect_itemwork)
        TextView tvA;
        @Bind(R.id.iv_bselectimage_itemwork)
        ImageView ivB;
        @Bind(R.id.iv_cselectimage_itemwork)
        ImageView ivC;
        @Bind(R.id.iv_dselectimage_itemwork)
        ImageView ivD;
        @Bind(R.id.tv_bselect_itemwork)
        TextView tvB;
        @Bind(R.id.tv_cselect_itemwork)
        TextView tvC;
        @Bind(R.id.tv_dselect_itemwork)
        TextView tvD;
        @Bind(R.id.tv_result_itemwork)
        TextView tvResult;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields. onBindViewHolder matches it but does nothing for it.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

}
