/*
 * Lists the user's bought course series in pages, with pull-to-refresh and load-more. initData
 * calls getCreateStudy, which requests page limit. A reply with status 0 is appended to dataList,
 * passed to the adapter, and moves limit on by one. Pull-to-refresh resets limit to 1 and clears
 * dataList first, and every reply or failure stops both spinners.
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
import com.dravavia.adapter.CreateStudyAdapter;
import com.dravavia.bean.CreateStudyBean;
import com.dravavia.listener.IRefreshData;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：已购课程
 */
public class CreateStudyFragment extends BaseFragment implements IRefreshData {
    @Bind(R.id.rv_first_buyact)
    RecyclerView recyclerView;
    @Bind(R.id.xv_refresh_buyact)
    XRefreshView xRefreshView;
    @Bind(R.id.rl_view_title)
    RelativeLayout relativeLayout;

    private LinearLayoutManager mLayoutManager;
    private int limit = 1;
    private CreateStudyAdapter createAdapter;
    private List<CreateStudyBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_buyclass;
    }

    @Override
    protected void initView() {
        // Hides the rl_view_title bar that the activity_buyclass layout contains.
        relativeLayout.setVisibility(View.GONE);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request makes the first page replace the list instead of
                // being appended to the old rows.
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

        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        createAdapter = new CreateStudyAdapter(act);
        recyclerView.setAdapter(createAdapter);

    }

    @Override
    protected void initData() {
        getCreateStudy();
    }


    @Override
    public void FragmentRefresh() {

    }

    protected void getCreateStudy() {
        String os = "1";
        String index = "purch_muke_series_list";
        // Sent empty as the m_token parameter and left out of the md5 token text.
        String m_token = "";
        String user_id = CacheUtil.getString(act, "user_id", "");
        // For user 42 on page 1, the hashed text is 1purch_muke_series_list421zhidian.
        String token = UiUtils.md5(os + index + user_id + limit + "zhidian");

        // Here limit goes out as a String, while the order and class-task requests pass it as an
        // int.
        Call<CreateStudyBean> call = MyApp.getNetApi().getCreateStudy(os, index, user_id, m_token, String.valueOf(limit), token);
        call.enqueue(new Callback<CreateStudyBean>() {
            @Override
            public void onResponse(Call<CreateStudyBean> call, Response<CreateStudyBean> response) {
                if (response.isSuccessful()) {
                    switchOfBuyListResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<CreateStudyBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfBuyListResult(CreateStudyBean body) {
        // The spinners stop before the status is checked, so a reply with any status ends the
        // loading state.
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // Only status 0 advances limit; otherwise the page number is kept, and the next load-more
        // repeats that page.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                limit++;
                List<CreateStudyBean.DataBean> data = body.getData();
                dataList.addAll(data);
                createAdapter.setFirstData(dataList);
                createAdapter.notifyDataSetChanged();
                break;
        }
    }
}
