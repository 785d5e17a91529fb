/*
 * Sets the 商城 title and the back button, then adds a new StoreFragment into fl_store. The activity
 * shows nothing else, so initData is empty.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.TextView;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.fragment.StoreFragment;

/**
 * 商城: hosts StoreFragment.
 */
public class StoreActivity extends ActivityExe {

    @Override
    protected int getContentView() {
        return R.layout.activity_store;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("商城");
        findViewById(R.id.rl_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is added after the title and back button are set, inside the fl_store
        // container of activity_store.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_store, new StoreFragment()).commit();
    }

    @Override
    protected void initData() {

    }
}
