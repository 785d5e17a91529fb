/*
 * Shows the user's notices as a paged list with pull-to-refresh and a one-tap mark-all-read
 * action. initData requests the page numbered by limit. A status-0 reply appends its items to
 * dataBeanList, hands the whole list to the adapter and advances limit. Pull-to-refresh, a
 * successful mark-all call and every resume after the first reset limit to 1 and clear the list
 * before reloading, while load-more just asks for the next page. Both requests run asynchronously
 * through Retrofit and carry an MD5 token over the platform flag, action name, device token and a
 * constant salt.
 */
package com.dravavia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.NoticeListAdapter;
import com.dravavia.bean.AddWorkBean;
import com.dravavia.bean.NoticeListBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeListActivity extends ActivityExe {


    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_affirmname)
    TextView tvAffirm;
    @Bind(R.id.xv_refresh_noticelist)
    XRefreshView xvRefresh;
    @Bind(R.id.rv_worklist_noticelist)
    RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private NoticeListAdapter noticelistAdapter;
    /**
     * Page number passed to getNoticeList, starting at 1. Only a status-0 reply advances it, so a
     * failed load asks for the same page again next time.
     */
    private int limit = 1;
    /**
     * False until the first onResume, so that first call does not trigger a second load.
     */
    private boolean resumedBefore = false;
    /**
     * Accumulates every page loaded since the last reset and is passed whole to the adapter after
     * each page.
     */
    private List<NoticeListBean.DataBean> dataBeanList = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initView() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("通知");
        // The header's right-hand text is made visible and used as the mark-all-read button.
        tvAffirm.setVisibility(View.VISIBLE);
        tvAffirm.setText("一键已读");
        //创建一个线性布局管理器
        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        noticelistAdapter = new NoticeListAdapter(act);
        recyclerView.setAdapter(noticelistAdapter);
        xvRefresh.setPullRefreshEnable(true);
        xvRefresh.setPullLoadEnable(true);
        xvRefresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request keeps page 1 from being appended after stale items.
                limit = 1;
                dataBeanList.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more keeps the list and requests the page now in limit, which the last
                // successful load already advanced.
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        tvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAllNotice();
            }
        });

    }

    @Override
    protected void initData() {
        String os = "1";
        String index = "notice_list";
        String user_id = CacheUtil.getString(act, "user_id", "");
        // With no stored user id this request sends "0" rather than an empty string.
        if (user_id.isEmpty()) {
            user_id = "0";
        }
        String phone_token = CacheUtil.getString(act, "deviceToken", "");
        // The token covers os, index and the device token plus a constant salt, but not user_id or
        // limit.
        String token = UiUtils.md5(os + index + phone_token + "YOUR_TOKEN_SALT");
        Call<NoticeListBean> call = MyApp.getNetApi().getNoticeList(os, index, user_id, phone_token, limit, token);
        call.enqueue(new Callback<NoticeListBean>() {
            @Override
            public void onResponse(Call<NoticeListBean> call, Response<NoticeListBean> response) {
                // Both indicators are stopped on every outcome, so neither header nor footer keeps
                // spinning. Only a successful HTTP reply is passed on for its status.
                if (response.isSuccessful()) {
                    xvRefresh.stopLoadMore();
                    xvRefresh.stopRefresh();
                    switchOfResult(response.body());
                } else {
                    xvRefresh.stopLoadMore();
                    xvRefresh.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<NoticeListBean> call, Throwable t) {
                xvRefresh.stopLoadMore();
                xvRefresh.stopRefresh();
            }
        });

    }

    /**
     * Only status 0 is handled, and any other status leaves the list and limit unchanged. For
     * example, with limit 2, a status-0 reply holding 10 items appends them, sets limit to 3 and
     * redraws.
     */
    private void switchOfResult(NoticeListBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                limit++;
                List<NoticeListBean.DataBean> data = body.getData();
                dataBeanList.addAll(data);
                noticelistAdapter.setmDatas(dataBeanList);
                noticelistAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Asks the server to mark all of the user's notices read. Unlike initData, it sends an empty
     * user id as it is.
     */
    private void changeAllNotice() {
        String os = "1";
        String index = "change_all_notice_status";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String phone_token = CacheUtil.getString(act, "deviceToken", "");
        String token = UiUtils.md5(os + index + phone_token + "YOUR_TOKEN_SALT");
        Call<AddWorkBean> call = MyApp.getNetApi().getChangeAllNotice(os, index, user_id, phone_token, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                // Non-2xx replies and network failures are ignored, so the list stays as it was.
                if (response.isSuccessful()) {
                    switchOfChangeAllResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {

            }
        });
    }

    /**
     * On status 0 the list is rebuilt from page 1, so the read state shown comes from the server.
     */
    private void switchOfChangeAllResult(AddWorkBean response) {
        switch (String.valueOf(response.getStatus())) {
            case "0":
                limit = 1;
                dataBeanList.clear();
                initData();
                break;
        }
    }
    /**
     * The first resume only sets the flag. Each later one resets to page 1 and reloads the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (resumedBefore) {
            limit = 1;
            dataBeanList.clear();
            initData();
        } else {
            resumedBefore = true;
        }
    }
}
