/*
 * Shows a screen titled with a fixed course name whose vertical list is filled page by page from a
 * network call. initView sets up the back button, the RecyclerView with a MukeListAdapter over
 * dataList, and the pull-to-refresh/load-more listener; initData then requests the first page.
 * getDataOfChuangKe sends the current page number `limit` with an md5 token, and on a successful
 * reply switchOfCKResult appends the items and advances `limit`. The fields `limit` and `dataList`
 * are shared by the refresh, load-more and response paths.
 */
package com.dravavia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.dravavia.adapter.MukeListAdapter;
import com.dravavia.bean.MukeListBean;
import com.dravavia.bean.NewMukeListBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZhiZaoClassActivity extends ActivityExe {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.rv_first_courseAct)
    RecyclerView rvCourseAct;
    @Bind(R.id.xv_refresh_courseAct)
    XRefreshView xvFrashCourseAct;
    private MukeListAdapter chuangKeAdapter;
    /**
     * Page number sent to the server; it starts at 1, rises by one after each page that returns
     * status 0, and a pull-down refresh resets it to 1.
     */
    private int limit = 1;
    /**
     * Status codes read from the response body; only RESPONSE_SUCCESS changes any state in
     * switchOfCKResult.
     */
    private final int RESPONSE_SUCCESS = 0;
    private final int RESPONSE_ERROR_TOKEN = 1001;
    private final int RESPONSE_ERROR_PARMS = 1002;
    private final int RESPONSE_ERROR_NULL = 1003;
    private final int RESPONSE_ERROR_SERVER = 500;
    private LinearLayoutManager mLayoutManager;
    /**
     * Handed to the adapter in initView and afterwards only changed in place, each change followed
     * by notifyDataSetChanged.
     */
    private ArrayList<NewMukeListBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_course_video;
    }

    @Override
    protected void initView() { //1.初始化控件
        tvTitle.setText("智造学堂");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // LinearLayout 布局
        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(OrientationHelper
                .VERTICAL); //其接受的值有：LinearLayoutManager.HORIZONTAL(水平)和LinearLayoutManager.VERTICAL(垂直)
        rvCourseAct.setLayoutManager(mLayoutManager);
        chuangKeAdapter = new MukeListAdapter(act);
        // The adapter's data is set before it is attached, so the first layout pass sees the list.
        chuangKeAdapter.setmDatas(dataList);
        rvCourseAct.setAdapter(chuangKeAdapter);
        // Both gestures are enabled: pull-up calls onLoadMore and pull-down calls onRefresh.
        xvFrashCourseAct.setPullLoadEnable(true);
        xvFrashCourseAct.setPullRefreshEnable(true);
        xvFrashCourseAct.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and empties the list before fetching, so the reloaded first
                // page replaces the old rows instead of being appended to them.
                limit = 1;
                dataList.clear();
                chuangKeAdapter.notifyDataSetChanged();
                getDataOfChuangKe();
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more reuses the current `limit` without resetting it; after pages 1 and 2
                // have loaded, limit is 3, so page 3 is requested.
                getDataOfChuangKe();
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
    }

    @Override
    protected void initData() {
        getDataOfChuangKe();
    }

    private void getDataOfChuangKe() {
        //{os}/{method}/{limit}/{token}
        String os = "1";
        String index = "muke_list";
        // Token is the md5 of os, method name, page number and a fixed suffix joined as text; for
        // limit 2 the input is "1muke_list2zhidian".
        String token = UiUtils.md5(os + index + limit + "zhidian");
        Call<MukeListBean> call = MyApp.getNetApi().getMukeList(os, index, limit, token);
        call.enqueue(new Callback<MukeListBean>() {
            @Override
            public void onResponse(Call<MukeListBean> call, Response<MukeListBean> response) {
                // Both indicators are stopped whichever gesture started the request, before the
                // result is checked.
                xvFrashCourseAct.stopLoadMore();
                xvFrashCourseAct.stopRefresh();
                // Non-2xx HTTP replies are ignored, leaving the list and `limit` unchanged, so the
                // next load-more asks for the same page.
                if (response.isSuccessful()) {
                    switchOfCKResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<MukeListBean> call, Throwable t) {
                xvFrashCourseAct.stopLoadMore();
                xvFrashCourseAct.stopRefresh();
            }
        });
    }

    private void switchOfCKResult(MukeListBean body) {
        // Error statuses fall through to break and do nothing; any status not listed is also
        // ignored.
        switch (body.getStatus()) {
            case RESPONSE_SUCCESS:
                // `limit` advances only here, so a failed or non-zero-status request is retried
                // with the same page number.
                limit++;
                List<MukeListBean.DataBean> data = body.getData();
                dataList.addAll(data);
                chuangKeAdapter.notifyDataSetChanged();
                break;
            case RESPONSE_ERROR_TOKEN:
            case RESPONSE_ERROR_PARMS:
            case RESPONSE_ERROR_SERVER:
            case RESPONSE_ERROR_NULL:
                break;
        }
    }
}
