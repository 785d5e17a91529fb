/*
 * Shows a pull-to-refresh list of productions and opens a detail screen for a tapped row. The list
 * is fetched with the "getProductionList" operation, type 4 and the cached user id. initView wires
 * the return button, the list, its adapter and the refresh listener, and initData starts getData.
 * The asynchronous callback of getData passes the parsed body to switchOfClassMateResult, which
 * stops the refresh animations and then either copies a non-empty result into mList for the
 * adapter or shows the empty-state layout. mList is shared by that handler and the click listener,
 * so a row position indexes the same list the adapter was given.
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
import com.dravavia.share.adapter.PlatformChallengerAdapter;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlatformChallengerActivity extends ActivityExe {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.xv_refresh_mycollect)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_mycollect)
    RecyclerView recyclerView;
    private PlatformChallengerAdapter adapter;
    /**
     * Holds the rows given to the adapter and is the source for click lookups. Refresh and
     * load-more empty it before refetching, and a successful non-empty response replaces its
     * contents.
     */
    private List<SchoolMateProductBean.DataBean> mList = new ArrayList<>();
    @Bind(R.id.no_date_content)
    LinearLayout no_date_content;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_mycollect;
    }

    @Override
    protected void initView() {

        addListener();
        tvTitle.setText("官方挑战");
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        adapter = new PlatformChallengerAdapter(act);
        recyclerView.setAdapter(adapter);
        // The position is used directly as an index into mList, which matches the rows only
        // because the adapter was handed mList through setData. The three extras carry the tapped
        // row's ids and type to WorkDetailsActivity.
        adapter.setOnItemClickListener(new PlatformChallengerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                KLog.e(position);
                Intent intent = new Intent(act, WorkDetailsActivity.class);
                intent.putExtra("production_id",mList.get(position).getProduction_id());
                intent.putExtra("production_type",mList.get(position).getType());
                intent.putExtra("user_id",mList.get(position).getUser_id());
                startActivity(intent);
            }
        });

        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying first empties the visible list at once, so old rows are
                // gone while the request is in flight. The response then replaces the whole list
                // rather than appending to it.
                mList.clear();
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more does exactly what refresh does: it discards the rows and fetches the
                // same full list again, since the request built in getData carries no page or
                // offset.
                mList.clear();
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
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // If the stamp cannot be built, the exception is only printed and the request goes on with
        // time still at its initial value, which also enters the signature.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        // The cached id is stored as a string, and "0" is used when none is cached. A non-numeric
        // value makes parseInt throw NumberFormatException before any request is sent.
        jsonBean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        jsonBean.type = 4;

        Gson gson = new Gson();
        String data = gson.toJson(jsonBean);
        String op = "getProductionList";
        // The signature is the MD5 of the JSON payload, the operation name, the timestamp and a
        // fixed suffix, concatenated in that order. With time "T", the hashed text is the JSON
        // followed by "getProductionListT" and then the suffix, so changing any part or its order
        // changes the digest.
        String md5 = UiUtils.md5(data + op + time + "zhidian");

        Call<SchoolMateProductBean> call = MyApp.getNetShareApi().postAllData(time, op, data, md5);
        // enqueue returns at once and delivers onResponse or onFailure later, so the list updates
        // only after initView has returned.
        call.enqueue(new Callback<SchoolMateProductBean>() {
            @Override
            public void onResponse(Call<SchoolMateProductBean> call, Response<SchoolMateProductBean> response) {
                // On an HTTP error only the indicators stop, and the empty-state view and mList
                // keep their current state. On success, stopLoadMore is called here and again,
                // together with stopRefresh, inside switchOfClassMateResult.
                if (response.isSuccessful()){
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                }else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<SchoolMateProductBean> call, Throwable t) {
                // A network or conversion failure shows the empty-state layout besides ending both
                // animations.
                no_date_content.setVisibility(View.VISIBLE);
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    /**
     * 请求回调
     */
    private void switchOfClassMateResult(SchoolMateProductBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        String status = body.getStatus();
        // Only "success" and "failed" are handled. Any other status leaves the list and the
        // empty-state view as they were once the indicators stop.
        switch (status) {
            case "success":
                List<SchoolMateProductBean.DataBean> data = body.getData();

                // A non-empty result hides the empty state and replaces mList. An empty one shows
                // the empty state and leaves mList untouched, and after a refresh or load-more
                // mList is already empty at that point.
                if (data.size()>0){
                    no_date_content.setVisibility(View.GONE);
                    mList.clear();
                    mList.addAll(data);
                    adapter.setData(mList);
                    adapter.notifyDataSetChanged();
                }else {
                    no_date_content.setVisibility(View.VISIBLE);
                }

                break;
            case "failed":
                no_date_content.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The return button only finishes the activity.
     */
    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
