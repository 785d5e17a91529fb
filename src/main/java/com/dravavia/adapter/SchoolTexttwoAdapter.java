/*
 * Shows a list of names taken from one of five nested school levels, with the type field deciding
 * which list is live. A set method stores a level's list and its level number, and both
 * getItemCount and onBindViewHolder switch on that number, so count and names always come from the
 * same list. setNullData changes only the level, which lets the caller empty the view by passing a
 * level outside 1 to 5. A tap reports just the row position to the listener.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.bean.SchoolBean;
import com.dravavia.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SchoolTexttwoAdapter extends RecyclerView.Adapter<SchoolTexttwoAdapter.ViewHolder> {
    /**
     * Current level, 1 to 5, starting at 1. Any other value, such as one passed to setNullData,
     * makes getItemCount return 0.
     */
    private int type = 1;
    private Activity act;
    private OnAdapterItemClickListener mOnItemClickListener = null;
    /**
     * Lists start empty, not null; a set method may store null later, and getItemCount then
     * reports zero rows.
     */
    private List<SchoolBean.DataBean> firstList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX> secondList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> thirdList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> furthList = new ArrayList<>();//第四层数据
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> fifthList = new ArrayList<>();//第五层数据
    private String parentId;

    public SchoolTexttwoAdapter(Activity activity) {
        this.act = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Relies on type matching the value used by getItemCount, since a position from a longer
        // list would make get throw here.
        switch (type) {
            case 1://第一层数据
                holder.tvContentSchool.setText(firstList.get(position).getName());
                break;
            case 2://第二层数据
                holder.tvContentSchool.setText(secondList.get(position).getName());
                break;
            case 3://第三层数据
                holder.tvContentSchool.setText(thirdList.get(position).getName());
                break;
            case 4://第四层数据
                holder.tvContentSchool.setText(furthList.get(position).getName());
                break;
            case 5://第五层数据
                holder.tvContentSchool.setText(fifthList.get(position).getName());
                break;
        }
        // The listener captures position at bind time, so a tap reports the index from the last
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // For example, type 2 with a second list of 4 entries yields 4 rows, even if the fifth
        // list holds 20.
        switch (type) {
            case 1:
                size = firstList == null ? 0 : firstList.size();
                break;
            case 2:
                size = secondList == null ? 0 : secondList.size();
                break;
            case 3:
                size = thirdList == null ? 0 : thirdList.size();
                break;
            case 4:
                size = furthList == null ? 0 : furthList.size();
                break;
            case 5:
                size = fifthList == null ? 0 : fifthList.size();
                break;
        }
        return size;
    }

    /**
     * Stores the list by reference together with the level and notifies nothing, so the caller
     * must call a notify method to redraw.
     */
    public void setFirstData(List<SchoolBean.DataBean> firstList, int type) {
        this.firstList = firstList;//第一页面
        this.type = type;
    }
    /**
     * Also records id as parentId, as the deeper levels do.
     */
    public void setSecondData(List<SchoolBean.DataBean.SubBeanXXX> secondList, int type, String id) {
        this.secondList = secondList;//第二页面
        this.type = type;
        this.parentId = id;
    }
    public void setThirdData(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> thirdList, int type, String id) {
        this.thirdList = thirdList;//第三页面
        this.type = type;
        this.parentId = id;
    }

    public void setFourData(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> zFourthList, int schoolTextType, String id4) {//第四层数据
        this.furthList = zFourthList;
        this.type = schoolTextType;
        this.parentId = id4;
    }
    public void setFifData(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> zFifthList, int schoolTextType, String id5) {//第五层数据
        this.fifthList = zFifthList;
        this.type = schoolTextType;
        this.parentId = id5;
    }

    /**
     * Keeps all five lists and switches only the level; for example, passing 0 makes getItemCount
     * return 0, so the list shows as empty after the caller notifies.
     */
    public void setNullData(int schoolTextType) {
        this.type = schoolTextType;
    }

    /**
     * A null listener makes taps do nothing, since onClick checks for null.
     */
    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Holds the two views of item_textview, bound through ButterKnife on construction.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_content_school)
        TextView tvContentSchool;
        @Bind(R.id.ll_item_text)
        LinearLayout llItemText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
