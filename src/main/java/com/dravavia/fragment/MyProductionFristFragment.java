/*
 * Lists products in a two-column grid with pull-to-refresh, load-more and a text search. Each
 * trigger sets or advances the shared page counter (FragmentRefresh leaves it as is) and calls
 * initData. initData posts a signed request for 30 items of that page with the trimmed search
 * text. switchOfClassMateResult then replaces the adapter's items on page 1 and appends them on
 * later pages.
 */
package com.dravavia.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.MyStudentNewAdapter;
import com.dravavia.bean.JsonBean;
import com.dravavia.bean.MyProductionBean;
import com.dravavia.listener.IRefreshData;
import com.dravavia.utils.CacheUtil;
import com.dravavia.view.GridSpacingItemDecoration;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProductionFristFragment extends BaseFragment implements IRefreshData {


    @Bind(R.id.rv_mystudent)
    RecyclerView rvMystudent;
    @Bind(R.id.xv_refresh_mystudent)
    XRefreshView xRefreshView;
    @Bind(R.id.ll_empty_mystudent)
    LinearLayout llEmpty;
    @Bind(R.id.et_product_search)
    EditText etProductSearch;
    @Bind(R.id.rl_view_title)
    RelativeLayout relativeLayout;
    private MyStudentNewAdapter adapter;
    private String user_id;

    public static MyProductionFristFragment newInstance() {
        Bundle bundle = new Bundle();
        MyProductionFristFragment myStudentNewFragment = new MyProductionFristFragment();
        myStudentNewFragment.setArguments(bundle);
        return myStudentNewFragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_student;
    }


    @OnEditorAction(R.id.et_product_search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action restarts from page 1; returning false passes every
        // other action on to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            page = 1;
            initData();
            return true;
        }
        return false;
    }

    @Override
    protected void initView() {
        relativeLayout.setVisibility(View.GONE);
        user_id = CacheUtil.getString(act, "user_id", "");
        rvMystudent.setLayoutManager(new GridLayoutManager(act, 2));
        rvMystudent.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        adapter = new MyStudentNewAdapter(act);
        rvMystudent.setAdapter(adapter);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Advances the page before requesting it and flags the request as a load-more, so
                // a failure can step the page back.
                page++;
                loadingMore = true;
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
    }


    /**
     * Next page to request, starting at 1, shared by every trigger and by the response handler.
     */
    int page = 1;
    private boolean loadingMore;

    @Override
    protected void initData() {
        // Captures and clears the load-more flag and records the page being requested. For
        // example, if a load-more of page 3 fails while page is still 3, page returns to 2; if a
        // search has reset page to 1 in the meantime, it is left alone.
        final boolean isLoadMore = loadingMore;
        loadingMore = false;
        final int requestedPage = page;
        String time = "";
        try {
            // If formatting throws, the timestamp stays an empty string; it is both sent and
            // folded into the token.
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.length = 30;
        jsonBean.page = page;
        jsonBean.sign = "match";
        jsonBean.search_key = etProductSearch.getText().toString().trim();
        Gson gson = new Gson();
        String data = gson.toJson(jsonBean);
        String op = "getProducts";
        // The token is an MD5 over the JSON body, operation name, timestamp and a fixed suffix, in
        // that order, built from the same values passed to postProuction.
        String token = UiUtils.md5(data + op + time + "zhidian");
        Call<MyProductionBean> call = MyApp.getNetApi().postProuction(time, token, data, op);
        call.enqueue(new Callback<MyProductionBean>() {
            @Override
            public void onResponse(Call<MyProductionBean> call, Response<MyProductionBean> response) {
                // A non-success response stops both indicators but keeps the page number, even
                // after a load-more.
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<MyProductionBean> call, Throwable t) {
                if (isLoadMore && page == requestedPage) page--;
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfClassMateResult(MyProductionBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // Only the success status changes the list. The check uses the current counter, not the
        // page that was requested, so a reset to 1 before this response arrives makes it replace
        // the list rather than append.
        switch (body.getStatus()) {
            case "success":
                List<MyProductionBean.DataBean> data = body.getData();
                if (page == 1) {
                    adapter.setFirstData(data);
                } else {
                    adapter.addData(data);
                }
                break;
        }
    }

    @Override
    public void FragmentRefresh() {
        initData();
    }

    /**
     * The search button reloads from the first page with the current search text.
     */
    @OnClick({R.id.tv_product_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_product_search:
                page = 1;
                initData();
                break;
        }
    }
}
