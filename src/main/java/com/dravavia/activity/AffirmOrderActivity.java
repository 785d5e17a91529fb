/*
 * Order confirmation screen. It takes the cart items, freight, available points and the
 * putIntegral factor from the intent. Items with status "5" are totalled into allJifen and all
 * others into allPrice, and the quantities are summed for the checkout label. If any item has
 * status 0, 3, 4 or 6, the points section is shown with a prefilled amount and a price reduced by
 * UiUtils.minusMoney. Otherwise only the freight is shown. A text watcher on the points field
 * clamps the input and recomputes the price whenever it changes.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.AffirmOrderAdapter;
import com.dravavia.bean.ShopCarGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class AffirmOrderActivity extends ActivityExe{
    @Bind(R.id.rl_return)
    RelativeLayout ivRuturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_affirmact)
    RecyclerView rvAffirm;
    @Bind(R.id.tv_userablejifen_affirmact)
    TextView tvUserableJiFen;  //可用积分
    @Bind(R.id.ll_allstatus_affirmact)
    LinearLayout llAllStatus;
    @Bind(R.id.ll_5status_affirmact)
    LinearLayout ll5Status;
    @Bind(R.id.et_userJiFen_affirmact)
    EditText etUserJiFen;
    @Bind(R.id.tv_account_affirmact)
    TextView tvAccount;
    @Bind(R.id.tv_postage_affirmact)
    TextView tvPostage;
    @Bind(R.id.tv_unitprice_affirmact)
    TextView tvUnitPrice;
    @Bind(R.id.tv_price_affirmact)
    TextView tvPrice;
    /**
     * Cart items passed in the "data" extra; the code assumes the list is present.
     */
    private List<ShopCarGoodsBean.DataBean> mDatas;
    private int freight;
    /**
     * Available points, kept as a string and parsed where needed for comparison and display.
     */
    private String integral;
    private AffirmOrderAdapter adapter;
    private double allPrice;
    private double allJifen;
    private boolean isJifen;
    private ArrayList<String> statusList=new ArrayList<>();
    /**
     * Passed with each amount to UiUtils.minusMoney, whose result is subtracted from allPrice.
     */
    private int putIntegral;
    private int getIntegral;
    @Override
    protected int getContentView() {
        return R.layout.activity_affirmorder;
    }
    @Override
    protected void initView() {
        Intent intent = getIntent();
        mDatas = (List<ShopCarGoodsBean.DataBean>) intent.getSerializableExtra("data");
        freight = intent.getIntExtra("freight",0);
        integral = intent.getStringExtra("integral");
        getIntegral = intent.getIntExtra("getIntegral", 0);
        putIntegral = intent.getIntExtra("putIntegral", 0);
        tvTitle.setText("确认订单");
        ivRuturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Splits the cost by item status: status "5" goes to allJifen, every other status to
        // allPrice, each adding UiUtils.getAllMoney of real price and quantity.
        for (int i = 0; i < mDatas.size(); i++) {
            ShopCarGoodsBean.DataBean commodityBean = mDatas.get(i);
            String status = commodityBean.getGoods_info().getStatus();
            statusList.add(status);
            if (status.equals("5")){
                allJifen = allJifen+UiUtils.getAllMoney(commodityBean.getGoods_info().getReal_price(),commodityBean.getNum());
            }else{
                allPrice=allPrice+UiUtils.getAllMoney(commodityBean.getGoods_info().getReal_price(),commodityBean.getNum());
            }
        }
        // Total quantity across all items; for example, quantities "2" and "3" give the label
        // 结算(5).
        int account=0;
        for (int i = 0; i < mDatas.size(); i++) {
            account=account+Integer.valueOf(mDatas.get(i).getNum());
        }
        tvAccount.setText("结算("+account+")");
        // A single item with one of these statuses is enough to show the points section.
        if(statusList.contains("0")||statusList.contains("3")||statusList.contains("4")||statusList.contains("6")){
            llAllStatus.setVisibility(View.VISIBLE);
            ll5Status.setVisibility(View.GONE);
            tvUserableJiFen.setText("本次可使用积分"+integral);
            // Prefills the smaller of the available points and allJifen. For example, with
            // integral "100" and allJifen 60, the allJifen value is used.
            if (Double.valueOf(integral)>=allJifen){
                etUserJiFen.setText(UiUtils.getprice(String.valueOf(allJifen)));
                // The displayed amount is allPrice minus this value, split by UiUtils into a main
                // part and a part shown after a dot.
                double v = UiUtils.minusMoney(String.valueOf(allJifen), putIntegral);
                tvPrice.setText(UiUtils.getprice(String.valueOf(allPrice - v)));
                tvUnitPrice.setText("." + UiUtils.getSecondprice(String.valueOf(allPrice - v)));
            }else{
                etUserJiFen.setText(UiUtils.getprice(integral));
                double v = UiUtils.minusMoney(integral, putIntegral);
                tvPrice.setText(UiUtils.getprice(String.valueOf(allPrice - v)));
                tvUnitPrice.setText("." + UiUtils.getSecondprice(String.valueOf(allPrice - v)));
            }
            tvPostage.setText("(免邮费)");
        }else{
            llAllStatus.setVisibility(View.GONE);
            ll5Status.setVisibility(View.VISIBLE);
            tvPostage.setText("(运费" + freight + "元)");
            tvUnitPrice.setText("");
            tvPrice.setText(String.valueOf(freight));
        }
        rvAffirm.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        adapter = new AffirmOrderAdapter(act);
        adapter.setDatas(mDatas);
        rvAffirm.setAdapter(adapter);
        // Calling setText inside onTextChanged fires this watcher again with the corrected text.
        // For example, with integral "50", typing "80" resets the field to "50", and the second
        // pass leaves it unchanged.
        etUserJiFen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is skipped, so clearing it leaves the last computed price on
                // screen.
                if(s.length()!=0) {
                    if (Double.valueOf(s.toString()) <allJifen ) {
                    }
                    // Input above the available points is replaced by the full available amount.
                    if (Integer.valueOf(s.toString()) > Integer.valueOf(integral)) {
                        s = integral;
                        etUserJiFen.setText(s);
                    } else if (s.toString().substring(0, 1).equals("0")) {
                        s = s.subSequence(1, s.length());
                        etUserJiFen.setText(s);
                    }
                    // Recomputes the displayed price from the current points value in the same way
                    // as the prefill in initView.
                    double v = UiUtils.minusMoney(s.toString(), putIntegral);
                    tvPrice.setText(UiUtils.getprice(String.valueOf(allPrice - v)));
                    tvUnitPrice.setText("." + UiUtils.getSecondprice(String.valueOf(allPrice - v)));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    @Override
    protected void initData() {
    }
}
