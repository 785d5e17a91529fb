/*
 * initView builds the list and its adapter once. initData posts the signed "getShopCarList"
 * request and, on success, replaces mlist, the adapter's data and total. A row click posts
 * "remove_car" and, on success, runs initData again, so the list and total always come from the
 * server. mlist, shoppingResultBean and total are the shared state that the checkout click reads.
 * Before the first successful load mlist is empty, so checkout stops at the empty-cart message.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.adapter.ShoppingCarAdapter;
import com.dravavia.share.bean.PostResultBean;
import com.dravavia.share.bean.RemoveCarBean;
import com.dravavia.share.bean.ShoppingResultBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.ToastUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The rental cart: what "shopping" put in it ("getShopCarList"), delete a row ("remove_car"),
 * and check out through AddressMessageActivity (paymentType 10000).
 */
public class AlreadyEquipmentActivity extends ActivityExe implements View.OnClickListener {
    /**
     * The last successful response, passed whole to checkout; it is non-null whenever mlist has
     * rows.
     */
    private ShoppingResultBean shoppingResultBean;
    private ArrayList<ShoppingResultBean.DataBean> mlist = new ArrayList<>();
    private ShoppingCarAdapter adapter;
    private TextView tv_total;
    /**
     * Recomputed from zero on each successful load; it stays 0 until then.
     */
    private int total;

    @Override
    protected int getContentView() {
        return R.layout.activity_already_equipment;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("租赁购物车");
        tv_total = (TextView) findViewById(R.id.tv_total);
        findViewById(R.id.rl_return).setOnClickListener(this);
        findViewById(R.id.tv_account).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_car);
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        adapter = new ShoppingCarAdapter(act, mlist);
        adapter.setOnItemClickListener(new ShoppingCarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the field mlist, which initData replaces; setData gives the adapter that
                // same list, so positions match what is shown.
                removeCar(mlist.get(position).getShop_car_id());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        // user_id is cached as a string; when it is missing the request uses 0.
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        String op = "getShopCarList";
        String data = new Gson().toJson(bean);
        String time = time();
        // The token is the MD5 of data, op, time and a fixed suffix joined in that order.
        // removeCar builds it the same way, and changing the order or any part changes the token.
        String token = UiUtils.md5(data + op + time + "zhidian");
        MyApp.getNetShareApi().postShopCarList(time, op, data, token).enqueue(new Callback<ShoppingResultBean>() {
            @Override
            public void onResponse(Call<ShoppingResultBean> call, Response<ShoppingResultBean> response) {
                // An HTTP error or a status other than "success" leaves the list, total and bean
                // as they were.
                if (response.isSuccessful() && "success".equals(response.body().getStatus())) {
                    shoppingResultBean = response.body();
                    // The rows are copied into a new list, and that list becomes both mlist and
                    // the adapter's data.
                    mlist = new ArrayList<>(shoppingResultBean.getData());
                    adapter.setData(mlist);
                    adapter.notifyDataSetChanged();
                    // Rent for the whole tenancy ("12月": 12 months) plus the pledge, as the rows show them.
                    total = 0;
                    for (ShoppingResultBean.DataBean d : mlist) {
                        String tenancy = d.getTenancy();
                        // For example, rent "100", tenancy "12月" and pledge "500" add 100*12+500 =
                        // 1700. substring drops the last character of tenancy, so it must be
                        // digits followed by one unit character.
                        total += Integer.parseInt(d.getRent()) * Integer.parseInt(tenancy.substring(0, tenancy.length() - 1))
                                + Integer.parseInt(d.getPledge());
                    }
                    // The total is shown as a whole number after the label and currency sign.
                    tv_total.setText("合计：￥" + total);
                }
            }

            // A network failure leaves the screen as it was and shows no message.
            @Override
            public void onFailure(Call<ShoppingResultBean> call, Throwable t) {

            }
        });
    }

    /**
     * Deletes the cart row with the given shop_car_id, signed the same way as initData.
     */
    private void removeCar(String carId) {
        RemoveCarBean bean = new RemoveCarBean();
        bean.sign = "beta";
        bean.car_id = carId;
        String op = "remove_car";
        String data = new Gson().toJson(bean);
        String time = time();
        String token = UiUtils.md5(data + op + time + "zhidian");
        MyApp.getNetShareApi().postRemoveCar(time, op, data, token).enqueue(new Callback<PostResultBean>() {
            @Override
            public void onResponse(Call<PostResultBean> call, Response<PostResultBean> response) {
                if (response.isSuccessful() && "success".equals(response.body().getStatus())) {
                    // Reloads rather than removing the row locally, so the list and total match
                    // the server.
                    initData();
                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {

            }
        });
    }

    /**
     * The timestamp is both a request field and part of the token; if UiUtils throws, the stack
     * trace is printed and an empty string is used for both.
     */
    private String time() {
        try {
            return UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.tv_account:
                if (mlist.isEmpty()) {
                    ToastUtils.showMessage(act, "购物车是空的");
                    break;
                }
                Intent intent = new Intent(act, AddressMessageActivity.class);
                // The whole response bean travels under "Value", so the next screen gets every
                // row, not only the total.
                intent.putExtra("Value", shoppingResultBean);
                // The total goes as a string.
                intent.putExtra("TotalMoney", "" + total);
                intent.putExtra("Title", "设备租赁");
                intent.putExtra("paymentType", 10000);
                startActivity(intent);
                break;
        }
    }
}
