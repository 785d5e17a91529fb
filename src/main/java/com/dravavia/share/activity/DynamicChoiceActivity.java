/*
 * Small option screen with a fixed title, whose back row closes it and whose single choice entry
 * opens AddImageActivity. initView sets the title and attaches both click handlers through
 * addListener, and initData does nothing.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.R;

public class DynamicChoiceActivity extends ActivityExe {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.tv_choice_dynamic)
    TextView tvChoice;
    @Override
    protected int getContentView() {
        return R.layout.activity_share_dynamic_option;
    }

    @Override
    protected void initView() {
        tvTitle.setText("动态选项");
        addListener();
    }

    @Override
    protected void initData() {

    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This screen is not finished here, so backing out of AddImageActivity returns to it.
        tvChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(act, AddImageActivity.class));
            }
        });
    }
}
