/*
 * Shows the current user's pixel-block changes in a vertical list filled by one signed request to
 * the share API. initView sets up the list, the adapter and the refresh container, whose refresh
 * and load-more gestures both clear listData and call initData again. getDate sends the request,
 * and on HTTP success switchOfMyDynamicResult replaces the list contents and refreshes the
 * adapter. Every outcome stops the refresh indicators.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.LinearLayoutManager;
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
import com.dravavia.share.adapter.PixelAdapter;
import com.dravavia.share.bean.PixelBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XSKChangeActivity extends ActivityExe {

    /**
     * Holds the rows handed to the adapter; each successful response replaces its whole contents.
     */
    private List<PixelBean.DataBean> listData = new ArrayList<>();

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.xv_refresh_mycollect)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_mycollect)
    RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private PixelAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_mycollect;
    }

    @Override
    protected void initView() {
        tvTitle.setText("像素块变动");
        addListener();
        linearLayoutManager = new LinearLayoutManager(act);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PixelAdapter(act);
        recyclerView.setAdapter(adapter);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                listData.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more repeats the same request as refresh; the request carries no paging
                // value, so it reloads the whole list.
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
        getDate();
    }

    /**
     * Sends the timestamp, the cached user id and an MD5 token over json, op and time. A timestamp
     * conversion error is only printed, and a non-numeric cached user id makes parseInt throw.
     */
    private void getDate() {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        jsonBean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        Gson gson = new Gson();
        String json = gson.toJson(jsonBean);
        String op = "getMyPixelChange";
        String token = UiUtils.md5(json + op + time + "YOUR_SIGN_SALT");
        Call<PixelBean> CacheCall = MyApp.getNetShareApi().postPixel(time, op, json, token);
        CacheCall.enqueue(new Callback<PixelBean>() {
            @Override
            public void onResponse(Call<PixelBean> call, Response<PixelBean> response) {
                // HTTP success stops only load-more here because the handler stops both
                // indicators; other status codes and failed calls stop both and leave the list as
                // it was.
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfMyDynamicResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<PixelBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    //处理结果
    private void switchOfMyDynamicResult(PixelBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // Only "success" changes the data; any other status leaves the list untouched once the
        // indicators are stopped.
        switch (body.getStatus()) {
            case "success":
                List<PixelBean.DataBean> data = body.getData();
                // Clearing again before addAll makes each response replace the list, so duplicates
                // cannot build up even when two responses arrive one after the other.
                listData.clear();
                listData.addAll(data);
                adapter.setData(listData);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
