/*
 * Shows the user's shopping cart. initView sets up the title bar and hands the list, the
 * select-all checkbox and the total views to a ShopCarAdapter. initData then asks the network for
 * the cart, signing the request with an MD5 token. A reply with status 0 is appended to datalist
 * and passed to the adapter together with the points figures, and then the list is redrawn.
 * initView has to run before any reply arrives, because the result handler uses the adapter it
 * creates.
 */
package com.dravavia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.ShopCarAdapter;
import com.dravavia.bean.ShopCarGoodsBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopCarActivity extends ActivityExe {

    @Bind(R.id.rv_shopcar)
    RecyclerView rvShopCar;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_title)
    Button btnTitle;
    @Bind(R.id.checkbox_all)
    CheckBox checkBoxAll;
    @Bind(R.id.txt_totalmoney)
    TextView totalMoney;
    @Bind(R.id.tv_surplusjifen_shopcar)
    TextView tvSurplusJifen;
    @Bind(R.id.tv_account_shopcar)
    TextView tvAccount;
    @Bind(R.id.txt_total)
    TextView tvTxtTotal;

    private ShopCarAdapter adapter;

    /**
     * Sent as the request's limit parameter and also mixed into the token. Nothing here changes
     * it, so each request carries 1.
     */
    private int limit = 1;
    /**
     * Collects the goods of every status-0 reply. The adapter is given this same list object, not
     * a copy made here.
     */
    private ArrayList<ShopCarGoodsBean.DataBean> datalist = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_shopcar;
    }

    @Override
    protected void initView() {
        tvTitle.setText("购物车");
        btnTitle.setVisibility(View.VISIBLE);
        btnTitle.setText("编辑");
        btnTitle.setBackgroundColor(getResources().getColor(R.color.tran));
        btnTitle.setTextColor(getResources().getColor(R.color.black));

        rvShopCar.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        // Besides the context, the adapter receives the edit button, the select-all checkbox and
        // the total-money, account and total text views.
        adapter = new ShopCarAdapter(act, btnTitle, checkBoxAll, totalMoney, tvAccount,tvTxtTotal);
        rvShopCar.setAdapter(adapter);

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String os = "1";
        String index = "shop_car";
        String auth_id = CacheUtil.getString(act, "auth_id", "");
        String user_id = CacheUtil.getString(act, "user_id", "");

        // The token hashes os, index, user_id, auth_id, limit and then the suffix, in that order.
        // With limit 1 the int is appended as the text 1. Note that user_id comes before auth_id
        // here, while the call below passes auth_id first.
        String token = UiUtils.md5(os + index + user_id + auth_id + limit + "zhidian");

        Call<ShopCarGoodsBean> call = MyApp.getNetApi().getShopCarGoods(os, index, auth_id, user_id, limit, token);
        call.enqueue(new Callback<ShopCarGoodsBean>() {
            @Override
            public void onResponse(Call<ShopCarGoodsBean> call, Response<ShopCarGoodsBean> response) {
                // Only HTTP-successful replies are handled. Non-2xx replies and network failures,
                // whose handler is empty, leave the screen as it was.
                if (response.isSuccessful()) {
                    switchOfShopCarGoodsResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<ShopCarGoodsBean> call, Throwable t) {

            }
        });
    }

    private void switchOfShopCarGoodsResult(ShopCarGoodsBean body) {
        // The status is turned into a String, so it is compared as the text "0". Any other status
        // does nothing.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                List<ShopCarGoodsBean.DataBean> data = body.getData();
                //更新剩余积分
                tvSurplusJifen.setText("剩余" + body.getIntegral() + "积分");
                datalist.addAll(data);
                // The adapter gets the whole accumulated list, not just this reply's items.
                adapter.setmDatas(datalist);
                //设置固定的积分值
                adapter.setJifenData(body.getFreight(),body.getIntegral(),body.getShop_get_integral(),body.getShop_put_integral());
                // Redraws only after both the goods and the points values are set, so rows draw
                // with the values that came with this reply.
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
