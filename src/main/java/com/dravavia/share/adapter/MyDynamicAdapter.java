/*
 * Shows a list of productions as RecyclerView rows. Each row has a cover image loaded by Glide, a
 * title, a description, a type tag, a date header and an end-time status. The list is passed to
 * the constructor or replaced through setData, and the adapter reads that same list on every bind.
 * Neither path notifies the RecyclerView, so callers must call the notify methods themselves after
 * a change. Taps on a row's content area go to the listener from setOnItemClickListener, along
 * with the row's position.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.share.bean.SchoolMateProductBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyDynamicAdapter extends RecyclerView.Adapter<MyDynamicAdapter.myViewHolder> {

    /**
     * Replaced as a whole by the constructor or setData. A null list is allowed and makes
     * getItemCount return 0, so no row is bound.
     */
    private List<SchoolMateProductBean.DataBean> listData = new ArrayList<>();
    private Activity act;

    public MyDynamicAdapter(Activity activity, List<SchoolMateProductBean.DataBean> Data) {
        act = activity;
        listData = Data;
    }

    public void setData(List<SchoolMateProductBean.DataBean> data) {
        listData = data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with a null root, so the item layout's layout_* attributes are
        // not applied against the parent at this point.
        View view = View.inflate(parent.getContext(), R.layout.item_share_mydynamic, null);
        myViewHolder holder = new myViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final myViewHolder holder, final int position) {
        SchoolMateProductBean.DataBean dataBean = listData.get(position);
        // Glide shows heard_backgroup both while loading and when the URL fails to load. asBitmap
        // decodes the result as a still bitmap.
        Glide.with(act).load(dataBean.getUrl()).asBitmap()
                .placeholder(R.mipmap.heard_backgroup)
                .error(R.mipmap.heard_backgroup)
                .into(holder.imageView);
        holder.tvTitle.setText(dataBean.getProduction_name());
        holder.tvDesc.setText(dataBean.getP_intro());
        int type = dataBean.getType();
        // The listener captures the position passed to this bind. A listener must be set through
        // setOnItemClickListener before the first tap, since onClick calls it directly.
        holder.base_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        // Types 3, 4 and 5 each set their own label and colour. Any other value hides the tag.
        holder.tvZhizao.setVisibility(View.VISIBLE);
        // tvZhizao was made visible just above this switch. That way a recycled holder whose tag
        // was hidden by the default branch shows it again for types 3 to 5.
        switch (type) {
            case 3:
                holder.tvZhizao.setText("智造");
                holder.tvZhizao.setBackgroundColor(act.getResources().getColor(R.color.green_1cc521));
                break;
            case 4:
                holder.tvZhizao.setBackgroundColor(act.getResources().getColor(R.color.organ_ff9e2c));
                holder.tvZhizao.setText("挑战");
                break;
            case 5:
                holder.tvZhizao.setBackgroundColor(act.getResources().getColor(R.color.blue_4589fd));
                holder.tvZhizao.setText("教学");
                break;
            default:
                holder.tvZhizao.setVisibility(View.GONE);
                break;
        }
        if (dataBean.getCreated_at() != null) {//作品开始时间
            if (!TextUtils.isEmpty(dataBean.getCreated_at().getDate())) {
                String date = dataBean.getCreated_at().getDate();
                // The header shows only when the first ten characters (the yyyy-MM-dd part) differ
                // from the previous item's. For this, the list must be ordered by date. If the
                // previous item has no created_at date, the header shows.
                if (position > 0) {
                    // If the previous item's date begins with the same first ten characters as
                    // this one, both fall on one day and this row hides its header. Position 0 has
                    // no previous item, so its header always shows.
                    SchoolMateProductBean.DataBean previous = listData.get(position - 1);
                    //控制是否显示时间
                    if (previous.getCreated_at() != null && previous.getCreated_at().getDate() != null
                            && previous.getCreated_at().getDate().startsWith(date.substring(0, 10))) {
                        holder.time_content.setVisibility(View.GONE);
                    } else {
                        holder.time_content.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.time_content.setVisibility(View.VISIBLE);
                }
                // Both the current time from UiUtils.getDate() and end_time are parsed with this
                // one pattern, so the two millisecond values can be compared directly.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String currentTime = UiUtils.getDate();
                // Characters 5 to 9 are shown, which for a yyyy-MM-dd prefix is the MM-dd part.
                holder.tvDynamicTime.setText(date.substring(5, 10));
                //控制倒计时
                String end_time = dataBean.getEnd_time();
                try {
                    // end_time must follow the df pattern. If either parse fails, the catch below
                    // runs and the countdown text is cleared.
                    if (df.parse(currentTime).getTime() > (df.parse(end_time).getTime())) {
                        // The test is strictly greater than, so an end time equal to the current
                        // time to the second still counts as not ended.
                        holder.count.setText("已结束");
                        holder.count.setTextColor(0xff888888);
                    } else {
                        // substring(0, 11) keeps eleven characters, which under the df pattern are
                        // the yyyy-MM-dd date plus the space after it.
                        holder.count.setText("结束时间 " + end_time.substring(0, 11));
                    }
                } catch (Exception e) {
                    // Any parse or substring failure is logged and the countdown text is cleared.
                    holder.count.setText("");
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to the constructor or setData.
        return listData == null ? 0 : listData.size();
    }

    /**
     * The fields are package-visible so that the binder class in the same package can assign them
     * and clear them.
     */
    static class myViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_dynamic_time)
        TextView tvDynamicTime;

        @Bind(R.id.iv_mydynamic)
        RoundedImageView imageView;

        @Bind(R.id.tv_zhizao)
        TextView tvZhizao;

        @Bind(R.id.tv_mydynamic_title)
        TextView tvTitle;

        @Bind(R.id.tv_mydynamic_desc)
        TextView tvDesc;
        @Bind(R.id.count)
        TextView count;
        @Bind(R.id.time_content)
        RelativeLayout time_content;

        @Bind(R.id.base_content)
        RelativeLayout base_content;


        public myViewHolder(View itemView) {
            super(itemView);
            // Fills every @Bind field from itemView here, so all of them are set before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击监听
     */
    public interface OnItemClickListener {
        /**
         * Receives the position that was bound when the row's click listener was created.
         */
        void onItemClick(int postion);

    }

    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 设置监听
     *
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
