/*
 * Shows one user's works in a vertical list that can be pulled to reload, fetched with a signed
 * POST to the share API. initView reads the name and user id from the Intent and wires the list,
 * the refresh container and the click handlers; initData then sends the request. The response goes
 * to switchOfMyDynamicResult, which either fills listData or shows the empty panel. listData is
 * the same object the adapter displays, so every change to it is followed by notifyDataSetChanged.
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
import com.dravavia.activity.LoginActivity;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.adapter.MyDynamicAdapter;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the works of the user it is opened for ("name", "user_id") from the share API. Tapping a row opens its detail page, and
 * the header button starts publishing.
 */
public class MyDynamicActivity extends ActivityExe {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.xv_refresh_mycollect)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_mycollect)
    RecyclerView recyclerView;
    /**
     * Empty-state panel, shown on a network failure, a failed status or a successful response with
     * no items.
     */
    @Bind(R.id.no_date_content)
    LinearLayout no_date_content;
    @Bind(R.id.tv_affirmname)
    TextView tv_affirmname;

    private LinearLayoutManager linearLayoutManager;//垂直方向的布局管理
    private MyDynamicAdapter adapter;
    /**
     * The adapter is given this same list object, so the activity edits it in place and then
     * notifies the adapter instead of passing a new list.
     */
    private List<SchoolMateProductBean.DataBean> listData = new ArrayList<>();

    /**
     * Owner of the listed works. It is 0 when the Intent has no user_id extra, and it is sent
     * unchanged in the request.
     */
    int user_id;


    @Override
    protected int getContentView() {
        return R.layout.activity_share_mycollect;
    }

    @Override
    protected void initView() {
        String name = getIntent().getStringExtra("name");//获取姓名
        user_id = getIntent().getIntExtra("user_id", 0);//获取用户id
        addListener();
        tvTitle.setText(name + "的动态");
        tv_affirmname.setText("发布作品");

        linearLayoutManager = new LinearLayoutManager(act);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置滚动方向为垂直方向

        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyDynamicAdapter(act, listData);
        adapter.setData(listData);

        recyclerView.setAdapter(adapter);

        xRefreshView.setPullLoadEnable(true);//加载更多可用
        xRefreshView.setPullRefreshEnable(true);//下拉刷新可用
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);//下拉刷新不可用时头部跟随内容移动
        // Refresh and load-more do the same thing. The request carries no page field, so both
        // gestures empty the list, redraw it and fetch the full list again.
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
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

        adapter.setOnItemClickListener(new MyDynamicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes listData directly, so it is only valid while the adapter shows
                // that same list. The row's production id, type and owner id are passed on to the
                // detail page.
                KLog.e(position);
                Intent intent = new Intent(act, WorkDetailsActivity.class);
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

    /**
     * Builds a signed getProductionList request with type 1 for that user.
     */
    private void getDate() {
        // If stamping the current date throws, time stays empty and the request is still sent with
        // that empty value, both as the time argument and inside the signed string.
        String time = "";

        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        jsonBean.user_id = user_id;
        jsonBean.type=1;

        Gson gson = new Gson();
        String jsonbean = gson.toJson(jsonBean);

        String op = "getProductionList";
        // The token is the MD5 of the serialized body, op and time joined with a fixed string.
        // Changing any body field or how it is serialized therefore changes the token.
        String token = UiUtils.md5(jsonbean + op + time + "API_SIGN_SALT");

        Call<SchoolMateProductBean> call = MyApp.getNetShareApi().postAllData(time, op, jsonbean, token);
        call.enqueue(new Callback<SchoolMateProductBean>() {
            @Override
            public void onResponse(Call<SchoolMateProductBean> call, Response<SchoolMateProductBean> response) {
                // Only a successful HTTP status reaches the parser. Other codes just stop both
                // indicators and leave the list and the empty panel as they were.
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfMyDynamicResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<SchoolMateProductBean> call, Throwable t) {
                // Any call failure shows the empty panel, even if rows are still listed.
                no_date_content.setVisibility(View.VISIBLE);
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfMyDynamicResult(SchoolMateProductBean result) {
        xRefreshView.stopLoadMore();//上拉加载完成
        xRefreshView.stopRefresh();//下拉刷新完成
        // Statuses other than success and failed only stop the indicators. A success with three
        // items replaces the list with those three and hides the panel. A success with zero items
        // shows the panel and leaves listData as it was, which after a pull is already empty.
        switch (result.getStatus()) {
            case "success":
                no_date_content.setVisibility(View.GONE);
                List<SchoolMateProductBean.DataBean> data = result.getData();
                if (data.size() > 0) {
                    listData.clear();
                    listData.addAll(data);
                    adapter.setData(listData);
                    adapter.notifyDataSetChanged();
                } else {
                    //没有数据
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
                finish();//销毁该页面
            }
        });

        tv_affirmname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //按缓存的用户类型跳转
                if (CacheUtil.getString(act, "type", "").equals("")){//未登录则跳到登录页面
                    startActivity(new Intent(act, LoginActivity.class).putExtra("loginType","mine"));
                }else if (CacheUtil.getString(act, "type", "").equals("0")){//类型为0直接录制视频
                    startActivity(new Intent(act,RecodeVideoActivity.class));
                }else {
                    startActivity(new Intent(act,TeachSelectActivity.class));
                }
            }
        });
    }
}
