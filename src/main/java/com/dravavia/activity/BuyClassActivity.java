/*
 * Loads the user's purchased course series page by page into a RecyclerView wrapped in a
 * pull-to-refresh view. Pulling down resets the page counter and the collected list before it
 * requests; pulling up requests the next page. Both go through initData, which posts a signed
 * request and passes a successful body to switchOfBuyListResult. Only the newest request's
 * callback is acted on. A page is appended and the counter moves on only when the server reports
 * status 0.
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
import com.dravavia.adapter.NewCKAdapter;
import com.dravavia.bean.NewCKListBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 已购课程
public class BuyClassActivity extends ActivityExe {


    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_first_buyact)
    RecyclerView recyclerView;
    @Bind(R.id.xv_refresh_buyact)
    XRefreshView xRefreshView;

    private NewCKAdapter newCKAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Next page number to request, starting at 1; it moves on only after a page is accepted.
     */
    private int limit = 1;

    /**
     * The most recently sent request, compared in callbacks so that the reply to an older,
     * overlapping request is dropped.
     */
    private Call<NewCKListBean> currentCall;

    /**
     * Every row received since the last refresh, in arrival order; the adapter is given this list
     * each time.
     */
    private List<NewCKListBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_buyclass;
    }

    @Override
    protected void initView() {

        tvTitle.setText("已购课程");

        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyClassActivity.this.finish();
            }
        });

        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onRefresh() {
                // Resetting before the request means the reply for page 1 replaces what was shown
                // instead of adding to it.
                limit=1;
                dataList.clear();
                initData();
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

        mLayoutManager= new LinearLayoutManager(act);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        newCKAdapter = new NewCKAdapter(act);
        recyclerView.setAdapter(newCKAdapter);
    }

    @Override
    protected void initData() {

        String os = "1";
        String index = "purch_muke_series_list";
        String user_id = CacheUtil.getString(act,"user_id","");
        // The token is the MD5 of the parameters joined as text plus a fixed suffix. For page 2
        // the input is "1purch_muke_series_list", then the user id, then "2zhidian".
        String token = UiUtils.md5(os+index+user_id+limit+"zhidian");
        Call<NewCKListBean> call = MyApp.getNetApi().getBuyList(os, index, user_id, limit, token);
        currentCall = call;
        call.enqueue(new Callback<NewCKListBean>() {
            @Override
            public void onResponse(Call<NewCKListBean> call, Response<NewCKListBean> response) {
                // A refresh started while a load-more is pending replaces currentCall, so the
                // load-more reply returns here without touching the list; the newer call stops the
                // indicators.
                if (call != currentCall) {
                    return;
                }
                if(response.isSuccessful()){
                    NewCKListBean body = response.body();
                    switchOfBuyListResult(body);
                }else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<NewCKListBean> call, Throwable t) {
                if (call != currentCall) {
                    return;
                }
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfBuyListResult(NewCKListBean body) {

        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();

        int status = body.getStatus();
        // Any status other than 0 leaves the page counter and the list unchanged, so the same page
        // is asked for next time.
        switch (String.valueOf(status)){
            case "0":
                limit++;
                List<NewCKListBean.DataBean> data = body.getData();
                dataList.addAll(data);
                newCKAdapter.setFirstData(dataList);
                newCKAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
