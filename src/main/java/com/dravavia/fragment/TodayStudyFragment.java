/*
 * Shows a paged list from purch_muke_series_list for the cached user id, using the
 * activity_buyclass layout with its title bar hidden. limit is the next page to fetch. A pull-down
 * resets limit and dataList and then fetches; a pull-up just fetches again. A status "0" reply
 * appends the page to dataList and hands the whole list to NewCKAdapter. Each request is signed
 * with UiUtils.md5 over os, index, user id, page and the literal "SIGN_SALT".
 */
package com.dravavia.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.NewCKAdapter;
import com.dravavia.bean.NewCKListBean;
import com.dravavia.listener.IRefreshData;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayStudyFragment extends BaseFragment implements IRefreshData{

    @Bind(R.id.rl_view_title)
    RelativeLayout relativeLayout;

    @Bind(R.id.rv_first_buyact)
    RecyclerView recyclerView;
    @Bind(R.id.xv_refresh_buyact)
    XRefreshView xRefreshView;

    private LinearLayoutManager mLayoutManager;
    private NewCKAdapter newCKAdapter;
    /**
     * Starts at 1, goes up by one per status "0" reply, and is reset to 1 by a pull-down refresh.
     */
    private int limit = 1;
    private List<NewCKListBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_buyclass;
    }

    @Override
    protected void initView() {
        // Hides the title bar that the shared layout contains.
        relativeLayout.setVisibility(View.GONE);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onRefresh() {
                // Reset before the request, so the reply's page is appended to an empty list.
                limit=1;
                dataList.clear();
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Requests page limit; the reply appends it to the pages already loaded.
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        newCKAdapter = new NewCKAdapter(act);
        recyclerView.setAdapter(newCKAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void FragmentRefresh() {

    }

    protected void getData() {
        String os = "1";
        String index = "purch_muke_series_list";
        // Read from CacheUtil, with "" as the default when nothing is stored.
        String user_id = CacheUtil.getString(act, "user_id", "");
        // For user id "42" and page 3 this gives "1purch_muke_series_list423SIGN_SALT".
        String s = os + index + user_id + limit + "SIGN_SALT";
        String token = UiUtils.md5(s);
        Call<NewCKListBean> call = MyApp.getNetApi().getBuyList(os, index, user_id, limit, token);
        call.enqueue(new Callback<NewCKListBean>() {
            @Override
            public void onResponse(Call<NewCKListBean> call, Response<NewCKListBean> response) {
                if (response.isSuccessful()) {
                    switchOfBuyListResult(response.body());
                }else {
                    // Unsuccessful HTTP responses stop the spinners here; successful ones stop
                    // them in switchOfBuyListResult.
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<NewCKListBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    /**
     * The spinners stop for every status. Only status "0" advances limit and appends the page.
     */
    private void switchOfBuyListResult(NewCKListBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                limit += 1;
                List<NewCKListBean.DataBean> data = body.getData();

                dataList.addAll(data);
                newCKAdapter.setFirstData(dataList);
                newCKAdapter.notifyDataSetChanged();
                break;
            case "2":

                break;
            case "3":
                break;
            case "4":
                break;
        }
    }

}
