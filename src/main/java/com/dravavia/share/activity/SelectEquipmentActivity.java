/*
 * Lets the user pick a quantity and a number of days for the equipment item passed in the intent
 * extra "Value", and shows the resulting deposit and rent. initView registers the click handlers,
 * and initData reads the item and fills in its name and totals. Each plus or minus click changes
 * num or date, and reflashdata then rewrites both counters and recomputes deposit = pledge × num
 * and rent = rent × num × date. The shopping button opens AlreadyEquipmentActivity.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.share.bean.PlatformEquaBean;

/**
 * 选择装备
 */
public class SelectEquipmentActivity extends ActivityExe implements View.OnClickListener {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.et_num)
    EditText etNum;
    @Bind(R.id.tv_num_decrease)
    TextView tvNumDecr;
    @Bind(R.id.tv_num_add)
    TextView tvNumAdd;
    @Bind(R.id.pro_name)
    TextView pro_name;
    @Bind(R.id.paid_money)
    TextView paid_money;
    @Bind(R.id.ya_money)
    TextView ya_money;
    @Bind(R.id.et_day)
    EditText etDay;
    @Bind(R.id.tv_day_decrease)
    TextView tvDayDecr;
    @Bind(R.id.tv_day_add)
    TextView tvDayAdd;
    @Bind(R.id.btn_add_shopping)
    Button btnAddShop;

    /**
     * Quantity and days both start at 50. For a pledge of "10" and a rent of "2", the first screen
     * shows a deposit of 500 and a rent of 2×50×50 = 5000.
     */
    private int num =50;
    private int date = 50;
    private PlatformEquaBean.DataBean data;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_addnum;
    }

    @Override
    protected void initView() {


        addListener();
        tvTitle.setText("选择装备");
        // This replaces the anonymous listener that addListener set on rlReturn. Both listeners
        // finish the screen.
        rlReturn.setOnClickListener(this);
        tvNumDecr.setOnClickListener(this);
        tvNumAdd.setOnClickListener(this);

        tvDayDecr.setOnClickListener(this);
        tvDayAdd.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // data stays null when the extra is absent, and the labels then keep their layout text.
        // getPledge and getRent must hold plain integer strings, because Integer.parseInt throws
        // NumberFormatException on anything else.
        data = (PlatformEquaBean.DataBean) getIntent().getSerializableExtra("Value");

        if (data!=null){
            pro_name.setText(data.getName());
            ya_money.setText("押金:"+Integer.parseInt(data.getPledge())*num);
            paid_money.setText("租金:"+Integer.parseInt(data.getRent())*num*date);
        }
    }


    private void addListener() {


        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectEquipmentActivity.this.finish();
            }
        });

        btnAddShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击购物车
                startActivity(new Intent(act, AlreadyEquipmentActivity.class));
            }
        });


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_return:
                finish();
                break;
            case R.id.tv_num_decrease:
                // The decrease steps stop at 1, so quantity and days never drop below 1. The
                // increase steps have no upper bound.
                if (num > 1) num--;
                reflashdata();

                break;
            case R.id.tv_num_add:
                num++;
                reflashdata();
                break;
            case R.id.tv_day_decrease:

                 if (date > 1) date --;
                reflashdata();

                break;
            case R.id.tv_day_add:
                date++;
                reflashdata();
                break;
        }

    }

    /**
     * Reads data directly, so it depends on initData having found the item. The two edit fields
     * are written only here, which means they show the layout's initial text until the first plus
     * or minus click.
     */
    private void reflashdata() {

        etNum.setText(""+num);
        etDay.setText(""+date);
        ya_money.setText("押金:"+Integer.parseInt(data.getPledge())*num);
        paid_money.setText("租金:"+Integer.parseInt(data.getRent())*num*date);
    }
}
