/*
 * Shows only the order-detail screen's header: it inflates activity_orderdetail, sets the title
 * and closes the activity when the return area is tapped; initData loads nothing.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.R;

public class OrderDetailActivity extends ActivityExe {

    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_orderdetail;
    }

    @Override
    protected void initView() {
        // Tapping the return area just finishes this activity.
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("订单详情");
    }

    @Override
    protected void initData() {

    }
}
