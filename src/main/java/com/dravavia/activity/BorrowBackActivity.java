/*
 * Hosts a two-tab screen whose pages are a platform equipment fragment and a my-hire fragment,
 * switched through a ViewPager tied to a TabLayout. The base class takes the layout from
 * getContentView and calls initView, which sets up the fragments, adapter, tabs and click
 * handlers; initData loads nothing. The shop icon opens AlreadyEquipmentActivity and the return
 * area closes the screen.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.share.activity.AlreadyEquipmentActivity;
import com.dravavia.adapter.BaseFragmentAdapter;
import com.dravavia.share.fragment.MyHireFragment;
import com.dravavia.share.fragment.PlatformEquimenttFragment;

import java.util.ArrayList;

/**
 * 借还
 */
public class BorrowBackActivity extends ActivityExe {

    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_shop)
    ImageView imageView;
    @Bind(R.id.borrowback_tablayout)
    TabLayout tab;
    /**
     * Titles are matched to pages by index, so their order must follow the order in which initView
     * adds the fragments.
     */
    public static final String[] tabTitle={"平台装备","我的租赁"};
    @Bind(R.id.borrowback_viewpager)
    ViewPager viewpager;
    private PlatformEquimenttFragment platformEquimenttFragment;
    private MyHireFragment myHireFragment;
    ArrayList<Fragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_borrowback;
    }

    @Override
    protected void initView() {

        tvTitle.setText("借还");

        platformEquimenttFragment = PlatformEquimenttFragment.newInstance();
        fragments.add(platformEquimenttFragment);
        myHireFragment = MyHireFragment.newInstance();
        fragments.add(myHireFragment);

        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startActivity(new Intent(act, AlreadyEquipmentActivity.class));
            }
        });


        adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, tabTitle);
        viewpager.setAdapter(adapter);
        // The limit equals the page count, two, so both fragments stay alive and are not rebuilt
        // when the user swipes away.
        viewpager.setOffscreenPageLimit(fragments.size());
        // Creates one tab per adapter page and keeps the selected tab and the swiped page in step.
        tab.setupWithViewPager(viewpager);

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
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
