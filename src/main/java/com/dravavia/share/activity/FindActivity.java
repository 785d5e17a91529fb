/*
 * Shows a searchable, pull-to-refresh grid of productions, two per row, loaded page by page from
 * the server. Paging state lives in page and listData: onResume, pull-down refresh and a search
 * each reset both and reload, while load-more increments page. Each path goes through initData,
 * which shows a loading dialog and calls getData. getData signs and sends the request, and
 * switchOfClassMateResult merges the result into listData for the adapter, clearing it first when
 * page is 0. Tapping an item opens WorkDetailsActivity with that item's ids.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.adapter.FindAdapter;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindActivity extends ActivityExe implements View.OnClickListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.rv_schoolmate)
    RecyclerView recyclerView;
    @Bind(R.id.xv_refresh_schoolmate)
    XRefreshView xRefreshView;
    /**
     * Zero-based page sent with each request; a failed load-more steps it back.
     */
    private int page = 0;
    private FindAdapter adapter;
    /**
     * Items across all loaded pages; item clicks index into this list, so it must stay in the
     * order the adapter shows.
     */
    private List<SchoolMateProductBean.DataBean> listData = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    @Bind(R.id.no_date_content)
    LinearLayout no_date_content;

    @Bind(R.id.et_product_search)
    EditText et_product_search;
    @Bind(R.id.tv_product_search)
    TextView tv_product_search;
    /**
     * Search term from the last search tap; it stays applied to later refreshes and pages until
     * another tap changes it.
     */
    private String SeachKey;


    @Override
    protected int getContentView() {
        return R.layout.activity_share_schoolemate_product;
    }

    @Override
    protected void initView() {
        addListener();
        tvTitle.setText("发现");
        tv_product_search.setOnClickListener(this);
        gridLayoutManager = new GridLayoutManager(act, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new FindAdapter(act);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                KLog.e(position);
                Intent intent = new Intent(act, WorkDetailsActivity.class);
                intent.putExtra("production_id", listData.get(position).getProduction_id());
                intent.putExtra("production_type", listData.get(position).getType());
                intent.putExtra("user_id", listData.get(position).getUser_id());
                startActivity(intent);
            }
        });
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Pull-down starts over at page 0 with an empty list.
                listData.clear();
                page = 0;
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Advances to the next page; its items are appended, not replaced.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen returns to the foreground.
        listData.clear();
        page = 0;
        initData();
    }

    @Override
    protected void initData() {
        DialogUtils.loading(act, "加载中...");
        getData();
    }

    private void getData() {

        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        bean.page = page;
        bean.length = 2;

        if (SeachKey != null && SeachKey.length() > 0) {
            // search_key is only set for a non-empty term, so an empty term requests the
            // unfiltered list.
            bean.search_key = SeachKey;
        }

        // These later assignments decide what is sent, so each request asks for 30 items per page.
        bean.page = page;
        bean.length = 30;
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getProductionList";
        // The token is MD5 over data, op, time and a fixed suffix in that order, so the body must
        // be serialized before it is computed.
        String token = UiUtils.md5(data + op + time + "TOKEN_SALT_PLACEHOLDER");
        // Captures the page this request asked for, so the failure handler can tell whether page
        // has moved on since.
        final int requestedPage = page;
        Call<SchoolMateProductBean> call = MyApp.getNetShareApi().postAllData(time, op, data, token);
        call.enqueue(new Callback<SchoolMateProductBean>() {
            @Override
            public void onResponse(Call<SchoolMateProductBean> call, Response<SchoolMateProductBean> response) {
                DialogUtils.dismissLoading();
                // A non-2xx response stops both spinners and leaves the list and page as they
                // were.
                if (response.isSuccessful()) {

                    xRefreshView.stopLoadMore();
                    SchoolMateProductBean body = response.body();
                    switchOfClassMateResult(body);
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<SchoolMateProductBean> call, Throwable t) {
                // Steps back only if page still equals the failed one: a load-more that moved page
                // from 0 to 1 and failed returns it to 0, so the next load-more asks for 1 again,
                // while a refresh that reset page to 0 in the meantime is left alone.
                if (requestedPage > 0 && page == requestedPage) {
                    page--;
                }
                no_date_content.setVisibility(View.VISIBLE);
                DialogUtils.dismissLoading();
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfClassMateResult(SchoolMateProductBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // Only "success" changes the list; "failed" shows the empty view and keeps loaded items,
        // and any other status changes nothing.
        switch (body.getStatus()) {
            case "success":

                List<SchoolMateProductBean.DataBean> data = body.getData();
                // The first page replaces the list (onResume and onCreate both ask for it).
                if (page == 0) {
                    listData.clear();
                }
                listData.addAll(data);
                adapter.setData(listData);
                adapter.notifyDataSetChanged();
                // The empty state shows only when no items have been loaded at all.
                no_date_content.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);


                break;
            case "failed":
                no_date_content.setVisibility(View.VISIBLE);
                break;
            default:
                break;


        }
    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_product_search:
                // An empty box still clears SeachKey but does not reload, so the next refresh or
                // resume loads unfiltered.
                SeachKey = et_product_search.getText().toString().trim();
                if (SeachKey != null && SeachKey.length() > 0) {
                    page = 0;
                    listData.clear();
                    initData();

                }
                break;

        }
    }
}
