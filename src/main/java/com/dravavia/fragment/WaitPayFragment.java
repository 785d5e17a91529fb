/*
 * Lists the user's per_order_list orders of type "0" in a vertical RecyclerView, through the same
 * flow as the type "3" order list. getData fetches page 1 only, since limit never changes. A
 * status "0" reply replaces the adapter's data. A failed call shows a toast, while unsuccessful
 * responses and other statuses are silent. Replies are written to adapter, which initView creates.
 */
package com.dravavia.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.WaitPayAdapter;
import com.dravavia.bean.OrderBean;
import com.dravavia.utils.CacheUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaitPayFragment extends BaseFragment {
    @Bind(R.id.rv_allorder)
    RecyclerView rvAllOrder;
    private WaitPayAdapter adapter;
    private int limit=1;
    @Override
    protected int getViewId() {
        return R.layout.fragment_allorder;
    }

    @Override
    protected void initView() {
        rvAllOrder.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        adapter = new WaitPayAdapter(act);
        rvAllOrder.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        String os="1";
        String index="per_order_list";
        String user_id=CacheUtil.getString(act, "user_id", "");
        // Sent as a parameter and signed along with it; this fragment asks for type "0".
        String type="0";
        // For user id "42" this gives "1per_order_list4201SIGN_SALT": type comes before limit
        // here, though the call passes limit first.
        String s = os + index + user_id + type + limit + "SIGN_SALT";
        String token = UiUtils.md5(s);
        Call<OrderBean> call = MyApp.getNetApi().getOrderList(os, index,user_id,limit,type,token);
        call.enqueue(new Callback<OrderBean>() {
            @Override
            public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                if (response.isSuccessful()){
                    switchOfOrderResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<OrderBean> call, Throwable t) {
                // Only onFailure shows this toast; an unsuccessful HTTP response goes through
                // onResponse and shows nothing.
                UiUtils.showToast("网络错误");
            }
        });
    }

    /**
     * On status "0" the adapter's data is replaced with this page; other statuses leave it
     * unchanged.
     */
    private void switchOfOrderResult(OrderBean body) {
        String status = String.valueOf(body.getStatus());
        switch (status){
            case "0":
                //成功
                List<OrderBean.DataBean> data = body.getData();
                adapter.setmDatas(data);
                adapter.notifyDataSetChanged();
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
        }

    }
}
