/*
 * Lists the collected works of the user whose id is cached, in a pull-to-refresh RecyclerView, and
 * opens WorkDetailsActivity for a tapped entry. Every load, whether initial, pull-down or pull-up,
 * goes through getDate, which signs a myCollect request and sends it through Retrofit.
 * switchOfMyDynamicResult then stops both refresh indicators and either fills listData or shows
 * the empty-state view. listData is both the list handed to the adapter and the one the item click
 * reads, so adapter positions index straight into it.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.dravavia.share.adapter.MyCollectAdapter;
import com.dravavia.share.bean.MyCollectBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyCollectActivity extends ActivityExe {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.xv_refresh_mycollect)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_mycollect)
    RecyclerView recyclerView;
    @Bind(R.id.no_date_content)
    LinearLayout no_date_content;
    private LinearLayoutManager linearLayoutManager;
    private MyCollectAdapter adapter;
    /**
     * listData is shared with the adapter through setData, so clearing it and then notifying
     * empties the visible list before a reload.
     */
    private List<MyCollectBean.DataBean> listData = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_share_mycollect;
    }

    @Override
    protected void initView() {
        addListener();
        tvTitle.setText("我的收藏");
        linearLayoutManager = new LinearLayoutManager(act);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyCollectAdapter(act);
        recyclerView.setAdapter(adapter);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Pull-down and pull-up both clear the list and fetch the whole collection again,
                // so load-more replaces the entries rather than appending a page.
                listData.clear();
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                listData.clear();
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        adapter.setOnItemClickListener(new MyCollectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                KLog.e(position);
                Intent intent = new Intent(act, WorkDetailsActivity.class);
                // position indexes listData, which is the same list the adapter displays.
                intent.putExtra("production_id", listData.get(position).getProduction_id());
                intent.putExtra("production_type", listData.get(position).getType());
                intent.putExtra("user_id", listData.get(position).getUser_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getDate();
    }

    private void getDate() {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        // A missing cached user id becomes 0, and type is fixed at 1 for this request.
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        bean.type = 1;
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "myCollect";
        // request signature: md5 over payload, operation, timestamp and salt
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SALT");
        Call<MyCollectBean> call = MyApp.getNetShareApi().postMyCollect(time, op, data, token);
        call.enqueue(new retrofit2.Callback<MyCollectBean>() {
            @Override
            public void onResponse(Call<MyCollectBean> call, Response<MyCollectBean> response) {
                // Only stopLoadMore runs here because switchOfMyDynamicResult stops both
                // indicators itself. A non-2xx reply stops both indicators without touching the
                // empty-state view.
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfMyDynamicResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<MyCollectBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                // A network failure shows the empty-state view and leaves listData as it was.
                no_date_content.setVisibility(View.VISIBLE);
            }
        });
    }

    private void switchOfMyDynamicResult(MyCollectBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // Statuses other than success and failed only stop the indicators, and a null status
        // throws from the string switch.
        switch (body.getStatus()) {
            case "success":
                List<MyCollectBean.DataBean> data = body.getData();
                // A successful reply with no entries shows the empty-state view. listData is not
                // cleared here, so it keeps whatever the refresh callbacks left, which is already
                // empty.
                if (data.size() > 0) {
                    no_date_content.setVisibility(View.GONE);
                    // Clearing before addAll makes the server's list replace the old entries
                    // rather than add to them.
                    listData.clear();
                    listData.addAll(data);
                    adapter.setData(listData);
                    adapter.notifyDataSetChanged();
                } else {
                    no_date_content.setVisibility(View.VISIBLE);
                }
                break;
            case "failed":
                no_date_content.setVisibility(View.VISIBLE);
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
