/*
 * Shows a vertical list of orders fetched from the network API. initView attaches a
 * WaitReceiverAdapter to the RecyclerView. initData runs one request through getData, which signs
 * its parameters with an MD5 token and enqueues the call. A successful response with status 0
 * replaces the adapter's list and redraws it.
 */
package com.dravavia.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.WaitReceiverAdapter;
import com.dravavia.bean.OrderBean;
import com.dravavia.utils.CacheUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//待收货
public class WaitReceiveFragment extends BaseFragment {

    @Bind(R.id.rv_allorder)
    RecyclerView rvAllOrder;
    /**
     * Sent as the limit argument and mixed into the token; only its initializer sets it here, so
     * it stays 1.
     */
    private int limit = 1;
    private WaitReceiverAdapter adapter;


    @Override
    protected int getViewId() {
        return R.layout.fragment_allorder;
    }


    @Override
    protected void initView() {
        rvAllOrder.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        adapter = new WaitReceiverAdapter(act);
        rvAllOrder.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
    }


    private void getData() {
        String os = "1";
        String index = "per_order_list";
        // Falls back to an empty id when none is cached, so both the request and the token then
        // carry an empty user_id.
        String user_id = CacheUtil.getString(act, "user_id", "");
        String type = "2";
        // The hash input order (os, index, user_id, type, limit, fixed suffix) differs from
        // getOrderList's argument order.
        String token = UiUtils.md5(os + index + user_id + type + limit + "zhidian");
        Call<OrderBean> call = MyApp.getNetApi().getOrderList(os, index, user_id, limit, type, token);
        call.enqueue(new Callback<OrderBean>() {
            @Override
            public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                // Responses with an unsuccessful HTTP code are dropped without feedback; only
                // transport failures reach onFailure's toast.
                if (response.isSuccessful()) {
                    OrderBean body = response.body();
                    switchOfOrderResult(body);
                }
            }

            @Override
            public void onFailure(Call<OrderBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });
    }

    private void switchOfOrderResult(OrderBean body) {
        // String.valueOf lets the status be compared as text. Any status other than "0" leaves the
        // current list unchanged.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                List<OrderBean.DataBean> data = body.getData();
                adapter.setmDatas(data);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
