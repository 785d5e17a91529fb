/*
 * Lists class tasks with pull-to-refresh and load-more paging. Each request asks for page limit;
 * on status 0, it appends the page to dataBeanList, hands that list to the adapter and moves limit
 * on by one. A refresh, whether from a pull or from FragmentRefresh, resets limit to 1 and clears
 * the list before loading again. Both refresh spinners stop on every outcome: HTTP error, network
 * failure or parsed reply.
 */
package com.dravavia.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.ClasstaskAdapter;
import com.dravavia.bean.ClassMateListBean;
import com.dravavia.bean.ClassTaskBean;
import com.dravavia.listener.IRefreshData;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 班级任务
 */
public class ClassTaskFragment extends BaseFragment implements IRefreshData {

    @Bind(R.id.xv_refresh_classtask)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_worklist_classtask)
    RecyclerView recyclerView;
    @Bind(R.id.ll_search)
    LinearLayout linearLayout;

    private LinearLayoutManager mLayoutManager;
    private ClasstaskAdapter classtaskAdapter;
    private List<ClassMateListBean.DataBean> dataList = new ArrayList<>();
    private List<ClassTaskBean.DataBean> dataBeanList = new ArrayList<>();
    private String user_id;
    /**
     * The next page to request; it starts at 1 and advances only after a page arrives with status
     * 0.
     */
    private int limit = 1;

    public static ClassTaskFragment newInstance() {
        Bundle bundle = new Bundle();
        ClassTaskFragment activityFragment = new ClassTaskFragment();
        activityFragment.setArguments(bundle);
        return activityFragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_classtask;
    }

    @Override
    protected void initView() {
        linearLayout.setVisibility(View.GONE);
        // initData uses this cached user_id, so it depends on initView having run first; an absent
        // value gives an empty string.
        user_id = CacheUtil.getString(act, "user_id", "");
        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        classtaskAdapter = new ClasstaskAdapter(act);
        recyclerView.setAdapter(classtaskAdapter);

        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Reset before loading so the first page replaces what was shown rather than
                // extending it.
                limit=1;
                dataBeanList.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Loads the page at the current limit, which the last successful reply has already
                // advanced.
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
        String index = "class_notice_list";
        String os = "1";
        // An md5 hash of os, index, user_id and limit plus a fixed suffix; for user 42 on page 2
        // the hashed text is 1class_notice_list422zhidian.
        String token = UiUtils.md5(os + index + user_id + limit + "zhidian");
        Call<ClassTaskBean> classTaskList = MyApp.getNetApi().getClassTaskList(os, index, user_id, limit, token);
        classTaskList.enqueue(new Callback<ClassTaskBean>() {
            @Override
            public void onResponse(Call<ClassTaskBean> call, Response<ClassTaskBean> response) {
                if (response.isSuccessful()) {
                    switchClassTaskListResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<ClassTaskBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchClassTaskListResult(ClassTaskBean body) {
        // The spinners stop before the status check, so a non-zero status still ends the refresh
        // or load.
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // Only status 0 advances limit and appends rows; with any other status the page number
        // stays the same, and the next load-more asks for that page again.
        switch (String.valueOf(body.getStatus())){

            case "0":
                limit++;
                List<ClassTaskBean.DataBean> data = body.getData();
                dataBeanList.addAll(data);
                // The adapter gets the same accumulated list object each time, holding every page
                // loaded since the last reset.
                classtaskAdapter.setData(dataBeanList);
                classtaskAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void FragmentRefresh() {
        limit = 1;
        dataBeanList.clear();
        initData();
    }
}
