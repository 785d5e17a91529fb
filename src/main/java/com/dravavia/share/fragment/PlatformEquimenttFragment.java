/*
 * Shows the platform's equipment catalogue in a pull-to-refresh list and opens a detail screen for
 * a tapped row. initData posts a signed equipment request, and every outcome stops both
 * indicators. A success reply replaces dataList and hands it to the adapter. Row taps send the
 * tapped bean as a Serializable extra to EnqrimentDetailActivity. ToConfrimHire checks that a user
 * id is cached, then adds an item to the shopping cart with base_num as quantity and base_date as
 * tenancy.
 */
package com.dravavia.share.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.fragment.BaseFragment;
import com.dravavia.listener.IRefreshData;
import com.dravavia.share.activity.EnqrimentDetailActivity;
import com.dravavia.share.adapter.PlatformEquimentAdapter;
import com.dravavia.share.bean.PlatformEquaBean;
import com.dravavia.share.bean.ShopingBean;
import com.dravavia.share.bean.ShoppingResultBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Desc : 平台设备
 */

public class PlatformEquimenttFragment extends BaseFragment implements IRefreshData {

    @Bind(R.id.xv_refresh_classtask_share)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_worklist_classtask_share)
    RecyclerView recyclerView;

    private PlatformEquimentAdapter adapter;
    /**
     * Neither base_date nor base_num is reassigned in this class, so cart requests carry tenancy
     * 90 and quantity 1.
     */
    private int base_date = 90;
    private int min_base_date = 0;
    private int base_num = 1;
    private List<PlatformEquaBean.DataBean> dataList = new ArrayList<>();

    public static PlatformEquimenttFragment newInstance() {
        Bundle bundle = new Bundle();
        PlatformEquimenttFragment friendFragment = new PlatformEquimenttFragment();
        friendFragment.setArguments(bundle);
        return friendFragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_share_class;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        adapter = new PlatformEquimentAdapter(act);
        // The adapter gets no list until the first successful reply calls setDataBeen.
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PlatformEquimentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(act, EnqrimentDetailActivity.class);
                // The bean is cast to Serializable so it can travel in the Intent; the detail
                // screen receives it under the key Value.
                intent.putExtra("Value", (Serializable) dataList.get(position));
                startActivity(intent);
            }
        });

        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                dataList.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {

                // Load-more reloads the full catalogue; there is no paging, and the success path
                // clears before adding, so rows are not duplicated.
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

    private void ToConfrimHire(PlatformEquaBean.DataBean hirebean) {
        String uid = CacheUtil.getString(act, "user_id", "");
        // An empty cached user id means not signed in: a toast asks the user to log in first and
        // no request is made.
        if (uid.equals("")) {
            ToastUtils.showMessage(act, "请先登陆");
        } else {
            String time = "";
            try {
                time = UiUtils.dateToStamp(UiUtils.getDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ShopingBean bean = new ShopingBean();
            bean.sign = "beta";
            bean.user_id = uid;
            // num and tenancy are sent as strings built by concatenation; for example, base_num 1
            // becomes "1" and base_date 90 becomes "90".
            bean.num = "" + base_num;
            bean.realia_id = hirebean.getId();
            bean.tenancy = "" + base_date;
            Gson gson = new Gson();
            String data = gson.toJson(bean);
            String op = "shopping";
            String token = UiUtils.md5(data + op + time + "zhidian");
            Call<ShoppingResultBean> call = MyApp.getNetShareApi().postShoping(time, op, data, token);
            call.enqueue(new Callback<ShoppingResultBean>() {
                @Override
                public void onResponse(Call<ShoppingResultBean> call, Response<ShoppingResultBean> response) {
                    // Only an HTTP success with a non-null body whose status is success shows the
                    // confirmation toast. Every other outcome, including onFailure, shows nothing.
                    if (response.isSuccessful() && response.body() != null
                            && "success".equals(response.body().getStatus())) {
                        ToastUtils.showMessage(act, "加入购物车成功");
                    }
                }

                @Override
                public void onFailure(Call<ShoppingResultBean> call, Throwable t) {

                }
            });
        }
    }

    @Override
    protected void initData() {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        // The catalogue request carries only the sign field, so it does not depend on which user
        // is signed in.
        bean.sign = "beta";
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "equipment";
        // Signed like the other requests: MD5 of data, op, time and a fixed suffix in that order.
        // If the timestamp conversion failed, time is empty in both the token and the call.
        String token = UiUtils.md5(data + op + time + "zhidian");
        Call<PlatformEquaBean> call = MyApp.getNetShareApi().postPlatformEqua(time, op, data, token);
        call.enqueue(new Callback<PlatformEquaBean>() {
            @Override
            public void onResponse(Call<PlatformEquaBean> call, Response<PlatformEquaBean> response) {
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<PlatformEquaBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfClassMateResult(PlatformEquaBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // A status other than success keeps the previous rows.
        switch (body.getStatus()) {
            case "success":
                List<PlatformEquaBean.DataBean> data = body.getData();
                dataList.clear();
                dataList.addAll(data);
                adapter.setDataBeen(dataList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void FragmentRefresh() {
        // Clears then reloads, so the list stays empty until a success reply arrives.
        dataList.clear();
        initData();
    }
}
