/*
 * Shows a paged list fetched from the network inside a pull-to-refresh container. initView sets up
 * the list, the refresh listener and a delayed first load. initData builds a signed request for
 * the page held in limit and sends it with Retrofit, and switchOfNewCKListResult appends a
 * successful page and advances limit. Pull-down, FragmentRefresh and every resume after the first
 * reset to page 1 and clear the list, while load-more just asks for the next page. Each new
 * request cancels the previous one, so only the newest reply may touch the view.
 */
package com.dravavia.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.BuyClassActivity;
import com.dravavia.adapter.NewCKAdapter;
import com.dravavia.bean.NewCKListBean;
import com.dravavia.listener.IRefreshData;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewCKFragment extends BaseFragment implements IRefreshData {


    @Bind(R.id.rv_first_newck)
    RecyclerView recyclerView;
    @Bind(R.id.xv_refresh_newck)
    XRefreshView xRefreshView;
    private LinearLayoutManager mLayoutManager;
    private NewCKAdapter newCKAdapter;
    /**
     * Page number sent with the next request. It starts at 1 and is raised only after a page
     * arrives with status "0".
     */
    private int limit = 1;
    /**
     * Holds every page loaded since the last reset, in arrival order. It is cleared before each
     * reload from page 1.
     */
    private List<NewCKListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Stays false until the first onResume. That first resume is skipped because the delayed load
     * in initView already fetches page 1.
     */
    private boolean resumedBefore = false;
    private int totalDy = 0;
    /**
     * The only request whose reply may update the view; replies to any other call are ignored.
     */
    private Call<NewCKListBean> currentCall;

    @Override
    protected int getViewId() {
        return R.layout.fragment_newck;
    }

    @Override
    protected void initView() {

        // Looked up in the host activity's layout, not in this fragment's own view.
        TextView tvBuyClaass = (TextView) getActivity().findViewById(R.id.tv_buyclass);
        tvBuyClaass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, BuyClassActivity.class);
                startActivity(intent);
            }
        });


        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        newCKAdapter = new NewCKAdapter(act);
        recyclerView.setAdapter(newCKAdapter);

        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                limit = 1;
                dataList.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

        /* 加载首屏数据 */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // invokeLoadMore fires onLoadMore, which calls initData while limit is still 1.
                xRefreshView.invokeLoadMore();
            }
        }, 1000);
    }

    @Override
    protected void initData() {
        String os = "1";
        String index = "muke_series_list";
        String user_id = CacheUtil.getString(act, "user_id", "");
        // With no cached id, the request sends user id "0".
        if (user_id.isEmpty()) {
            user_id = "0";
        }
        // The token is the MD5 of the request values joined in this order plus a fixed suffix. For
        // example, os "1", user "0" and limit 1 hash "1muke_series_list01" followed by the suffix.
        // Changing a value passed below without changing it here signs different values from those
        // sent.
        String token = UiUtils.md5(os + index + user_id + limit + "TOKEN_SALT_PLACEHOLDER");

        Log.e("TAG", "os: " + os + " index :" + index + " user_id: " + user_id + " limit: " + limit + " study_section: " + CacheUtil.getInt(act, "study_section", 0));
        Call<NewCKListBean> call = MyApp.getNetApi().getNewCKlist(
                os, index, user_id, limit, token, CacheUtil.getInt(act, "study_section", 0));
        // Retrofit reports a cancelled call to onFailure. The identity checks in both callbacks
        // drop that report, so it cannot stop the indicators of the newer request.
        if (currentCall != null) {
            currentCall.cancel();
        }
        currentCall = call;
        call.enqueue(new Callback<NewCKListBean>() {
            @Override
            public void onResponse(Call<NewCKListBean> call, Response<NewCKListBean> response) {
                if (call != currentCall) {
                    return;
                }
                // A non-2xx reply only stops the indicators. The list and limit stay unchanged, so
                // the next load asks for the same page again.
                if (response.isSuccessful()) {
                    switchOfNewCKListResult(response.body());
                } else {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
            }

            @Override
            public void onFailure(Call<NewCKListBean> call, Throwable t) {
                if (call != currentCall) {
                    return;
                }
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
        });
    }

    private void switchOfNewCKListResult(NewCKListBean body) {
        xRefreshView.stopRefresh();
        xRefreshView.stopLoadMore();
        // Only status "0" changes anything. Any other status has already stopped the indicators
        // and leaves the list and page number untouched.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                // Example: when page 1 arrives, limit becomes 2, so the next load-more requests
                // page 2 and its items go after page 1's.
                limit++;
                List<NewCKListBean.DataBean> data = body.getData();
                dataList.addAll(data);
                newCKAdapter.setFirstData(dataList);
                newCKAdapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every later resume reloads page 1 and replaces the list.
        if (resumedBefore) {
            limit = 1;
            dataList.clear();
            initData();
        } else {
            resumedBefore = true;
        }
    }

    @Override
    public void FragmentRefresh() {
        limit = 1;
        dataList.clear();
        initData();
    }
}
