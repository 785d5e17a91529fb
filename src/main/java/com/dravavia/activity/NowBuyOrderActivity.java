/*
 * Builds the confirm-order screen for buying one product now, from the product, counts and points
 * figures passed in the starting Intent. initView computes a total with getAllMoney over the real
 * price and quantity. It stores that total as points when the product status is "5" and as money
 * otherwise. It then picks one of two panels by status: statuses 0, 3, 4 and 6 get the
 * points-entry panel with free postage, and any other status shows the freight as the price. A
 * TextWatcher on the points field caps the entry at the available points, strips leading zeros and
 * recomputes the shown price.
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
import com.dravavia.adapter.NowBuyOrderAdapter;
import com.dravavia.bean.GoodsDetailBean;

import java.util.ArrayList;

public class NowBuyOrderActivity extends ActivityExe {

    @Bind(R.id.rl_return)
    RelativeLayout ivRuturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_nowbuymact)
    RecyclerView rvAffirm;
    private NowBuyOrderAdapter adapter;
    @Bind(R.id.tv_userablejifen_nowbuyact)
    TextView tvUserableJiFen;
    @Bind(R.id.ll_allstatus_affirmact)
    LinearLayout llAllStatus;
    @Bind(R.id.ll_5status_nowbuymact)
    LinearLayout ll5Status;
    @Bind(R.id.et_userJiFen_nowbuymact)
    EditText etUserJiFen;
    @Bind(R.id.tv_account_nowbuymact)
    TextView tvAccount;
    @Bind(R.id.tv_postage_nowbuymact)
    TextView tvPostage;
    @Bind(R.id.tv_unitprice_nowbuyact)
    TextView tvUnitPrice;
    @Bind(R.id.tv_price_nowbuyact)
    TextView tvPrice;
    private GoodsDetailBean.DataBean mDatas;
    private int freight;
    private String integral;
    /**
     * Only one of allJifen and allPrice is set, chosen by status; the other stays 0.0.
     */
    private double allJifen;
    private double allPrice;
    private int putIntegral;
    private int getIntegral;
    private String image;
    /**
     * Holds only this one product's status, so the contains checks below amount to comparing that
     * single status.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    private int numOfbuy;
    private boolean isJifen;

    @Override
    protected int getContentView() {
        return R.layout.activity_nowbuyorder;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        mDatas = (GoodsDetailBean.DataBean) intent.getSerializableExtra("data");
        // Missing extras fall back to 0 for freight and both points rates. integral has no default
        // and is parsed as a number when the points panel is shown, so it must be present and
        // numeric for those statuses.
        freight = intent.getIntExtra("freight", 0);
        integral = intent.getStringExtra("integral");
        getIntegral = intent.getIntExtra("getIntegral", 0);
        putIntegral = intent.getIntExtra("putIntegral", 0);
        image = intent.getStringExtra("image");
        // The quantity defaults to 1 and is shown in the settle button, e.g. 结算(2) for two items.
        numOfbuy = intent.getIntExtra("numOfbuy", 1);
        tvTitle.setText("确认订单");
        ivRuturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // mDatas must arrive under "data". Its status decides both the kind of total and the panel
        // shown.
        String status = mDatas.getStatus();
        statusList.add(status);
        if (status.equals("5")) {
            allJifen = UiUtils.getAllMoney(mDatas.getReal_price(), String.valueOf(numOfbuy));
        } else {
            allPrice = UiUtils.getAllMoney(mDatas.getReal_price(), String.valueOf(numOfbuy));
        }
        tvAccount.setText("结算(" + numOfbuy + ")");
        if (statusList.contains("0") || statusList.contains("3") || statusList.contains("4") || statusList.contains("6")) {
            llAllStatus.setVisibility(View.VISIBLE);
            ll5Status.setVisibility(View.GONE);
            tvUserableJiFen.setText("本次可使用积分" + integral);
            // For statuses 0, 3, 4 and 6 the status is not "5", so allJifen is still 0.0 here and
            // this test holds for any non-negative integral.
            if (Double.valueOf(integral) >= allJifen) {
                // The watcher is attached further down, so this setText does not trigger it, and
                // the price is computed directly on the next lines.
                etUserJiFen.setText(UiUtils.getprice(String.valueOf(allJifen)));
                // The shown price is allPrice minus the minusMoney value of the points at
                // putIntegral. The getprice result goes to tvPrice, and the getSecondprice result
                // goes to tvUnitPrice after a ".".
                double v = UiUtils.minusMoney(String.valueOf(allJifen), putIntegral);
                tvPrice.setText(UiUtils.getprice(String.valueOf(allPrice - v)));
                tvUnitPrice.setText("." + UiUtils.getSecondprice(String.valueOf(allPrice - v)));
            } else {
                // The field is prefilled with all available points, and the price labels are not
                // set on this path.
                etUserJiFen.setText(UiUtils.getprice(integral));
            }
            tvPostage.setText("(免邮费)");
        } else {
            // Every other status, including "5", shows the freight as the whole payable amount
            // with an empty decimal part.
            llAllStatus.setVisibility(View.GONE);
            ll5Status.setVisibility(View.VISIBLE);
            tvPostage.setText("(运费" + freight + "元)");
            tvUnitPrice.setText("");
            tvPrice.setText(String.valueOf(freight));
        }
        //设置布局管理
        rvAffirm.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        //设置适配器
        adapter = new NowBuyOrderAdapter(act);
        adapter.setDatas(mDatas, image, numOfbuy);
        rvAffirm.setAdapter(adapter);
        etUserJiFen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty input is skipped, so clearing the field leaves the last price on screen.
                if (charSequence.length() != 0) {
                    //积分小于所有价格积分
                    if (Double.valueOf(charSequence.toString()) < allJifen) {

                    }
                    // The entry must parse as an int here. A value above integral is replaced by
                    // integral: typing 150 with 100 available sets the field to 100. That setText
                    // re-enters this watcher with the new value.
                    if (Integer.valueOf(charSequence.toString()) > Integer.valueOf(integral)) {
                        charSequence = integral;
                        etUserJiFen.setText(charSequence);

                    } else if (charSequence.toString().substring(0, 1).equals("0")) {
                        charSequence = charSequence.subSequence(1, charSequence.length());
                        etUserJiFen.setText(charSequence);
                    }
                    // The price is recomputed from the value after any correction, so the labels
                    // follow what ends up in the field.
                    double v = UiUtils.minusMoney(charSequence.toString(), putIntegral);
                    tvPrice.setText(UiUtils.getprice(String.valueOf(allPrice - v)));
                    tvUnitPrice.setText("." + UiUtils.getSecondprice(String.valueOf(allPrice - v)));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {

    }
}
