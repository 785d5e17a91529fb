/*
 * Shows the cached user's classmates in a five-column grid that can be pulled to reload. initView
 * wires the back button and title, starts the request through initData, and then sets up the grid
 * and adapter. getData signs a getMyStudents request for the cached user id. Its callback passes
 * the body to switchOfClassMateResult, which copies the returned list into listData and hands it
 * to the adapter.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.adapter.MySchoolMateAdapter;
import com.dravavia.share.bean.MySchoolMateBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MySchoolMateActivity extends ActivityExe {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.xv_refresh_mycollect)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_mycollect)
    RecyclerView recyclerView;

    private MySchoolMateAdapter adapter;
    /**
     * Holds the latest successful result, which is passed to the adapter with setData on each
     * success.
     */
    private List<MySchoolMateBean.DataBean> listData = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_share_mycollect;
    }

    @Override
    protected void initView() {
        addListener();
        tvTitle.setText("我的同学");
        // The request starts before the adapter exists. Retrofit delivers the callback on the main
        // thread after initView returns, so adapter is assigned by the time the result is handled.
        initData();
        recyclerView.setLayoutManager(new GridLayoutManager(act, 5));
        adapter = new MySchoolMateAdapter(act);
        recyclerView.setAdapter(adapter);

        xRefreshView.setPullLoadEnable(true);//加载更多可用
        xRefreshView.setPullRefreshEnable(true);//下拉刷新可用
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);//下拉刷新不可用时头部跟随内容移动
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // listData is cleared without notifying the adapter, so the grid is redrawn only
                // when a success response arrives.
                listData.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                listData.clear();
                initData();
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
        getData();
    }

    private void getData() {
        String time = "";

        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        // The id comes from the cached string and defaults to 0 when nothing is cached. A cached
        // value that is not a plain integer makes parseInt throw NumberFormatException.
        jsonBean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));

        Gson gson = new Gson();
        String jsonbean = gson.toJson(jsonBean);

        String op = "getMyStudents";
        // The token is the MD5 of the body JSON, op, time and a fixed string. time is left empty
        // if stamping the date failed.
        String token = UiUtils.md5(jsonbean + op + time + "API_SIGN_SALT");

        Call<MySchoolMateBean> call = MyApp.getNetShareApi().postMySchoolMate(time, op, jsonbean, token);
        call.enqueue(new Callback<MySchoolMateBean>() {
            @Override
            public void onResponse(Call<MySchoolMateBean> call, Response<MySchoolMateBean> response) {
                // Non-success HTTP codes and call failures only stop the indicators, and the grid
                // keeps whatever it showed.
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<MySchoolMateBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfClassMateResult(MySchoolMateBean result) {
        xRefreshView.stopLoadMore();//上拉加载完成
        xRefreshView.stopRefresh();//下拉刷新完成
        // On success the list is replaced even when the data is empty, which leaves an empty grid
        // with no placeholder. A failed or any other status leaves the grid unchanged.
        switch (result.getStatus()) {
            case "success":
                List<MySchoolMateBean.DataBean> data = result.getData();
                listData.clear();
                listData.addAll(data);
                adapter.setData(listData);
                adapter.notifyDataSetChanged();
                break;
            case "failed":
                break;
        }
    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
