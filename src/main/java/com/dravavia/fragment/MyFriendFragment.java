/*
 * Shows a paged, searchable grid of users in five columns, fifty per request. The first load,
 * pull-down refresh, pull-up load more, the keyboard search key, the search button and
 * FragmentRefresh all go through initData. initData reads the current page and search text, posts
 * them, and hands a successful reply to switchOfClassMateResult. Page 1 replaces the grid contents
 * while later pages are appended, so setting page to 1 before initData is what turns a request
 * into a fresh search.
 */
package com.dravavia.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.MyFriendAdapter;
import com.dravavia.bean.FriendBean;
import com.dravavia.bean.JsonBean;
import com.dravavia.listener.IRefreshData;
import com.dravavia.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的好友
 */

public class MyFriendFragment extends BaseFragment implements IRefreshData{

    @Bind(R.id.et_student_search)
    EditText etStudentSearch;
    @Bind(R.id.xv_refresh_classtask)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_worklist_classtask)
    RecyclerView recyclerView;

    private List<FriendBean.DataBean> dataList = new ArrayList<>();
    private MyFriendAdapter adapter;
    /**
     * Page to request next. Refresh and both search actions set it to 1, load more raises it
     * first, and a failed request steps it back; for example, a failed load of page 3 leaves 2, so
     * the next pull retries page 3.
     */
    int page = 1;
    public static MyFriendFragment newInstance(){
        Bundle args = new Bundle();
        MyFriendFragment fragment = new MyFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getViewId() {
        return R.layout.fragment_classtask;
    }

    @Override
    protected void initView()  {
        //显示成5列网格显示
        recyclerView.setLayoutManager(new GridLayoutManager(act, 5));
        adapter = new MyFriendAdapter(act);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 5, true));
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                page++;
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
    //点击搜索
    @OnEditorAction(R.id.et_student_search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action starts a query; returning false for other actions lets the field
        // handle them normally.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            page = 1;
            initData();
            return true;
        }
        return false;
    }
    @Override
    protected void initData() {
        // If the timestamp cannot be built, the request still goes out with an empty time, and
        // that empty time also enters the token.
        String time="";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "match";
        bean.length = 50;
        bean.page = page;
        bean.search_key = etStudentSearch.getText().toString().trim();
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getUsers";
        // MD5 of the JSON body, the operation name, the timestamp and a fixed suffix in that
        // order, so any change to a field in bean changes the token.
        String token = UiUtils.md5(data +op+ time+"zhidian");
        Call<FriendBean> call = MyApp.getNetApi().postFriend(time, token, data, op);
        call.enqueue(new Callback<FriendBean>() {
            @Override
            public void onResponse(Call<FriendBean> call, Response<FriendBean> response) {
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else {
                    // Undoing the increment made by load more keeps the counter on the last page
                    // that actually arrived; page 1 is never lowered.
                    if (page > 1) page--;
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }

            }

            @Override
            public void onFailure(Call<FriendBean> call, Throwable t) {
                if (page > 1) page--;
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    /**
     * Both indicators stop before the status check, so a reply with any status other than success
     * ends the spinner without touching the grid.
     */
    private void switchOfClassMateResult(FriendBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        switch (body.getStatus()) {
            case "success":
                List<FriendBean.DataBean> data = body.getData();
                if (page == 1) {
                    adapter.setFriendData(data);
                }else{
                    adapter.addData(data);
                }
                break;
        }
    }

    //点击搜索
    @OnClick({ R.id.tv_student_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_student_search:
                page = 1;
                initData();
                break;
        }
    }

    /**
     * Reloads with the current page and search text rather than resetting to page 1.
     */
    @Override
    public void FragmentRefresh() {
        initData();
    }
}
