/*
 * Shows a three-column grid menu of seven icon-and-label entries by handing both arrays to
 * MyFirstPageAdapter; the back button closes the screen.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.share.adapter.MyFirstPageAdapter;

public class FirstPageActivity extends ActivityExe {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.rv_first)
    RecyclerView recyclerView;

    /**
     * The two arrays below are parallel: index i pairs an icon with its label, e.g. index 2 is
     * first_find_icon with "发现", so they must be edited together.
     */
    private MyFirstPageAdapter adapter;
    // 图片ID
    private int[] image = {R.mipmap.first_myclassmate_icon, R.mipmap.first_stdent_works_icon,
            R.mipmap.first_find_icon, R.mipmap.first_dynamic_icon, R.mipmap.first_video_teaching_icon,
            R.mipmap.first_borrow_icon, R.mipmap.first_challenge_icon};
    // 图片描述
    private String[] text = {"我的同学", "同学作品", "发现", "班级动态", "视频教学", "借还", "平台挑战"};


    @Override
    protected int getContentView() {
        return R.layout.activity_share_firstpage;
    }

    @Override
    protected void initView() {
        addListener();
        tvTitle.setText("创新力首页");
        // Three columns lay the seven entries out in rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(act, 3));
        adapter = new MyFirstPageAdapter(act, image, text);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstPageActivity.this.finish();
            }
        });
    }
}
