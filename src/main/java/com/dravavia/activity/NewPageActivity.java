/*
 * Supplies the activity_newpager layout to ActivityExe and leaves both setup hooks empty.
 */
package com.dravavia.activity;

import com.dravavia.ActivityExe;
import com.dravavia.R;

public class NewPageActivity extends ActivityExe {
    @Override
    protected int getContentView() {
        return R.layout.activity_newpager;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
