/*
 * Lists notices in a RecyclerView, marking unread ones. On a tap it marks the notice read on the
 * server and opens the screen that matches the notice's type. Every position is treated as
 * content, so only ContentViewHolder rows are created and bound. Network calls go through
 * MyApp.getNetApi() as Retrofit calls, each carrying a token from UiUtils.md5 over its parameters
 * in argument order followed by a fixed suffix, and they run asynchronously. Homework notices
 * first fetch the work detail and open the next screen only from the response callback.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.ChoiceDetailActivity;
import com.dravavia.activity.ClassTaskDetailActivity;
import com.dravavia.activity.DonotWorkActivity;
import com.dravavia.activity.MukeDetailActivity;
import com.dravavia.activity.WebViewActivity;
import com.dravavia.activity.WorkDetailActivity;
import com.dravavia.bean.AddWorkBean;
import com.dravavia.bean.MyWorkBean;
import com.dravavia.bean.NoticeListBean;
import com.dravavia.bean.WorkDetailOfImageBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity act;
    private LayoutInflater mLayoutInflater;
    private List<NoticeListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Only isHeaderView and isBottomView read these two counts; getItemCount and getItemViewType
     * ignore them.
     */
    private int mHeaderCount = 1;//头部View个数
    private int mBottomCount = 1;//底部View个数

    private boolean haveHeader = false;
    /**
     * getItemViewType returns ITEM_TYPE_CONTENT for every position, so the header and bottom types
     * never reach onCreateViewHolder.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private boolean dowork = false;
    private Dialog dialog;
    private final int IMAGE_OF_VIDEO = 111;
    private String type = "";
    private String work_id;
    private String workTitle;

    public NoticeListAdapter(Activity context) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself; the caller must refresh the RecyclerView after setting it.
     */
    public void setmDatas(List<NoticeListBean.DataBean> list) {
        this.mDatas = list;
    }

    public int getContentItemCount() {
        return mDatas.size();
    }

    /**
     * With one header, only position 0 counts as header.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * With one header and five notices, positions 6 and up count as bottom.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_CONTENT;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always a content row, which the cast in onBindViewHolder depends on.
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_noticelist, parent,
                false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        contentDetail(contentViewHolder, position);
    }


    private void headerDetail(HeaderViewHolder holder) {

    }

    private void contentDetail(final ContentViewHolder holder, final int position) {
        if (!mDatas.isEmpty()) {
            final NoticeListBean.DataBean dataBean = mDatas.get(position);
            final String status = dataBean.getStatus();
            // Status "0" marks an unread notice: the red point shows and the title is black.
            // Otherwise the point turns INVISIBLE, still taking its space, and the title turns
            // gray.
            if (status.equals("0")) {
                holder.tvRedPoint.setVisibility(View.VISIBLE);
                holder.tvTitle.setTextColor(act.getResources().getColor(R.color.black));
            } else {
                holder.tvRedPoint.setVisibility(View.INVISIBLE);
                holder.tvTitle.setTextColor(act.getResources().getColor(R.color.textgray));
            }
            holder.tvTitle.setText(dataBean.getTitle());
            holder.tvTime.setText(UiUtils.getDataFromString(dataBean.getCreate_time()));
            // The listener keeps the position and status captured at this bind. The bean itself is
            // not changed here, so a row bound as unread sends the read request on every tap until
            // it is bound again with new data.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NoticeListBean.DataBean dataBean = mDatas.get(position);
                    if (status.equals("0")) {
                        readNotice(dataBean);
                    }
                    String type = dataBean.getType();
                    // Type "0" opens ClassTaskDetailActivity with the notice id. Type "1" is
                    // homework: complete 0 or 3 takes the not-done path, 1 or 2 takes the done
                    // path, and any other value does nothing. Type "2" opens MukeDetailActivity
                    // when muke_status is 0, and otherwise WebViewActivity with the course's
                    // title, subtitle, image and statusType "4". Any other type opens nothing.
                    if (type.equals("0")) {
                        Intent intent = new Intent(act, ClassTaskDetailActivity.class);
                        intent.putExtra("classId", dataBean.getNotice_id());
                        act.startActivity(intent);
                    } else if (type.equals("1")) {
                        int complete = dataBean.getComplete();
                        if(complete==0||complete==3){
                            switchOfDonotWork(dataBean.getE_id(),dataBean.getWork_type());
                        }
                        else if(complete==1||complete==2){
                            switchOfDoWork(dataBean.getE_id(),dataBean.getWork_type());
                        }
                    } else if (type.equals("2")) {
                        int muke_status = dataBean.getMuke_status();
                        if (muke_status == 0) {
                            Intent intent = new Intent(act, MukeDetailActivity.class);
                            intent.putExtra("status", "0");
                            intent.putExtra("m_id", dataBean.getE_id());
                            intent.putExtra("pay_if", String.valueOf(dataBean.getPay_if()));
                            act.startActivity(intent);
                        } else {
                            Intent intent = new Intent(act, WebViewActivity.class);
                            intent.putExtra("id", dataBean.getE_id());
                            intent.putExtra("title", dataBean.getMuke_title());
                            intent.putExtra("status", String.valueOf(dataBean.getPay_if()));
                            intent.putExtra("describes", dataBean.getMuke_sub_title());
                            intent.putExtra("imageurl", dataBean.getMuke_image());
                            intent.putExtra("statusType", "4");
                            act.startActivity(intent);
                        }
                    }
                }
            });


        }
    }

    /**
     * Sends the change_notice_status request for this notice's n_u_r_id. The token hashes os,
     * index and id joined in that order plus the suffix; for example, id "42" signs
     * "1change_notice_status42" followed by the suffix.
     */
    private void readNotice(NoticeListBean.DataBean dataBean) {
        String os = "1";
        String index = "change_notice_status";

        String n_u_r_id = dataBean.getN_u_r_id();
        String s = os + index + n_u_r_id + "YOUR_SIGN_SALT";
        String token = UiUtils.md5(s);
        Call<AddWorkBean> call = MyApp.getNetApi().getChangeSingleNotice(os, index, n_u_r_id, token);
        // The request runs asynchronously, so the next screen opens without waiting for it; a
        // failed call or a non-successful response is dropped.
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {

            }
        });
    }

    /**
     * Only status "0" is matched, and it takes no action.
     */
    private void switchResult(AddWorkBean body) {
        String status = body.getStatus();
        switch (status) {
            case "0":
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is the notices alone; no extra header or bottom row is added.
        return getContentItemCount();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fields are filled by NoticeListAdapter$ContentViewHolder$$ViewBinder when the constructor
     * calls ButterKnife.bind.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title_noticelist)
        TextView tvTitle;
        @Bind(R.id.tv_time_noticelist)
        TextView tvTime;
        @Bind(R.id.tv_redpoint_noticelist)
        TextView tvRedPoint;

        public ContentViewHolder(View itemView) {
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
     * Fetches the detail for homework not yet done (complete "0"), signing os, index, id, type and
     * complete in that order. work_id and type are final so the callback can pass them on to
     * switchOfDontWorkResult.
     */
    private void switchOfDonotWork(String e_id, int work_type) {
        String os = "1";
        String index = "chuangke_detail";
        final String work_id = e_id;
        final String type = String.valueOf(work_type);
        String complete = "0";
        String str = os + index + work_id + type + complete + "YOUR_SIGN_SALT";
        final String token = UiUtils.md5(str);
        Call<WorkDetailOfImageBean> call = MyApp.getNetApi().postWorkDetailOfImage(os, index, work_id, type, complete, token);
        call.enqueue(new Callback<WorkDetailOfImageBean>() {
            @Override
            public void onResponse(Call<WorkDetailOfImageBean> call, Response<WorkDetailOfImageBean> response) {
                if (response.isSuccessful()) {
                    switchOfDontWorkResult(response.body(), type, work_id);
                }
            }

            @Override
            public void onFailure(Call<WorkDetailOfImageBean> call, Throwable t) {

            }
        });
    }

    /**
     * On status "0", rebuilds a MyWorkBean.DataBean from the response's work_title with completed
     * "0" and the requested id and type. It then opens DonotWorkActivity with that bean and with
     * end_time converted by UiUtils.stampToDate; other statuses do nothing. Passing the bean as an
     * extra requires MyWorkBean.DataBean to be Serializable or Parcelable.
     */
    private void switchOfDontWorkResult(WorkDetailOfImageBean body, final String type, String work_id) {
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                String title = body.getWork_title().getTitle();
                String create_time = body.getWork_title().getCreate_time();
                String describes = body.getWork_title().getDescribes();
                String end_time = body.getWork_title().getEnd_time();
                MyWorkBean.DataBean dataBean = new MyWorkBean.DataBean();
                dataBean.setId(work_id);
                dataBean.setCompleted("0");
                dataBean.setType(type);
                dataBean.setTitle(title);
                dataBean.setCreate_time(create_time);
                dataBean.setDescribes(describes);
                dataBean.setEnd_time(end_time);
                Intent intent = new Intent(act, DonotWorkActivity.class);
                intent.putExtra("endTime", UiUtils.stampToDate(end_time));
                intent.putExtra("dataBean",dataBean);
                act.startActivity(intent);
                break;
        }
    }
    private void switchOfDoWork(String work_id, int work_type) {
        // A done choice homework's detail comes in ChoiceDetailActivity's shape (one data object,
        // not WorkDetailOfImageBean's list), so it opens without this call.
        if (work_type == 2) {
            Intent intent = new Intent(act, ChoiceDetailActivity.class);
            intent.putExtra("work_id", work_id);
            act.startActivity(intent);
            return;
        }
        // For other work types, fetches the done homework's detail the same way as
        // switchOfDonotWork but with complete "1", then hands the response to switchOfDoWorkR.
        String os = "1";
        String index = "chuangke_detail";
        final String work_id1 = work_id;
        final String type = String.valueOf(work_type);
        String complete = "1";
        String str = os + index + work_id1 + type + complete + "YOUR_SIGN_SALT";
        final String token = UiUtils.md5(str);
        Call<WorkDetailOfImageBean> call = MyApp.getNetApi().postWorkDetailOfImage(os, index, work_id1, type, complete, token);
        call.enqueue(new Callback<WorkDetailOfImageBean>() {
            @Override
            public void onResponse(Call<WorkDetailOfImageBean> call, Response<WorkDetailOfImageBean> response) {
                if (response.isSuccessful()) {
                    switchOfDoWorkR(response.body(), type, work_id1);
                }
            }

            @Override
            public void onFailure(Call<WorkDetailOfImageBean> call, Throwable t) {

            }
        });

    }

    /**
     * On status "0", reads fraction from the first entry of work_info's data before branching, so
     * that list must hold at least one entry or get(0) throws. Type "2" opens ChoiceDetailActivity
     * with work_id; any other type opens WorkDetailActivity with work_id, type and the fraction.
     * Other statuses do nothing.
     */
    private void switchOfDoWorkR(WorkDetailOfImageBean body, final String type, String work_id) {
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                List<WorkDetailOfImageBean.WorkInfoBean.DataBeanX> data = body.getWork_info().getData();
                String fraction = data.get(0).getFraction();
                if (type.equals("2")) {
                    Intent intent = new Intent(act, ChoiceDetailActivity.class);
                    intent.putExtra("work_id", work_id);
                    act.startActivity(intent);
                } else {
                    Intent intent = new Intent(act, WorkDetailActivity.class);
                    intent.putExtra("work_id", work_id);
                    intent.putExtra("type", type);
                    intent.putExtra("fraction", fraction);
                    act.startActivity(intent);
                }
                break;
        }
    }
}
