/*
 * Fragment that shows recommended goods in a two-column grid. initView only sets limit to 1;
 * getData builds the signed request, installs a fresh grid layout and adapter, and sends the call.
 * A status "0" response is added to datalist and handed to the adapter.
 */
package com.dravavia.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.RecomdGoodsAdapter;
import com.dravavia.bean.RecomdGoodsBean;
import com.dravavia.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerticalFragment3 extends BaseFragment {
    @Bind(R.id.rv_fragment3_recycle)
    RecyclerView gridview;
    /**
     * Sent as a request field and hashed into the token; it is 0 until initView sets it.
     */
    private int limit;
    /**
     * Kept across getData calls, so each successful response is appended to the items gathered
     * before.
     */
    private ArrayList<RecomdGoodsBean.DataBean> datalist = new ArrayList<>();
    private String os;
    private String index;
    private String token;
    private RecomdGoodsAdapter adapter;

    @Override
    protected int getViewId() {
        return R.layout.vertical_fragment3;
    }

    @Override
    public void initView() {
        limit = 1;
    }

    @Override
    public void initData() {

    }

    private void switchOfRecomdResult(RecomdGoodsBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                List<RecomdGoodsBean.DataBean> data = body.getData();
                datalist.addAll(data);
                adapter.setFirstData(datalist);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Needs initView to have run first, so that gridview is bound and limit is 1.
     */
    public void getData() {
        os = "1";
        index = "goods_recom";
        // For limit 1 the hashed string is "1goods_recom1zhidian".
        token = UiUtils.md5(os + index + limit + "zhidian");
        gridview.setLayoutManager(new GridLayoutManager(act, 2));
        // A new adapter is made on each call and then given the whole accumulated datalist in
        // switchOfRecomdResult.
        adapter = new RecomdGoodsAdapter(act);
        gridview.setAdapter(adapter);
        Call<RecomdGoodsBean> call = MyApp.getNetApi().getRecomdGoods(os, index, limit, token);
        call.enqueue(new Callback<RecomdGoodsBean>() {
            @Override
            public void onResponse(Call<RecomdGoodsBean> call, Response<RecomdGoodsBean> response) {
                if (response.isSuccessful()) {
                    switchOfRecomdResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<RecomdGoodsBean> call, Throwable t) {
                // Shown only for transport failures; an unsuccessful HTTP status gives no message.
                UiUtils.showToast("网络错误");
            }
        });
    }
}
