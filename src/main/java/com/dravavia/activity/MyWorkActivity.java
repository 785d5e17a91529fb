package com.dravavia.activity;

import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.fragment.MyWorkFragment;

/**
 * 我的作业: hosts MyWorkFragment; its full-screen video opens in this layout's video_full.
 */
public class MyWorkActivity extends ActivityExe {

    @Override
    protected int getContentView() {
        return R.layout.activity_mywork;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的作业");
        findViewById(R.id.rl_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment uses the ListVideoUtil in its initView, so it is set before the fragment is added.
        MyWorkFragment fragment = new MyWorkFragment();
        fragment.setListVideoUtil(new ListVideoUtil(this));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_mywork, fragment).commit();
    }

    @Override
    protected void initData() {

    }
}
