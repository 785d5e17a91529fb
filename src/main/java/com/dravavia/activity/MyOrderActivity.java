/*
 * Builds the whole order screen once, in initView. The four fragments are created in the same
 * order as tabTitle and handed with it to BaseFragmentAdapter. The TabLayout is then tied to the
 * ViewPager. initData has nothing to do.
 */
package com.dravavia.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.adapter.BaseFragmentAdapter;
import com.dravavia.fragment.AllOrderFragment;
import com.dravavia.fragment.WaitEvaluateFragment;
import com.dravavia.fragment.WaitPayFragment;
import com.dravavia.fragment.WaitReceiveFragment;

import java.util.ArrayList;

/**
 * 我的订单: the four order lists in tabs over a ViewPager, as MyBookActivity hosts its two.
 */
public class MyOrderActivity extends ActivityExe {
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.mybook_tablayout)
    TabLayout tab;
    @Bind(R.id.mybook_viewpager)
    ViewPager viewpager;
    /**
     * Tab labels by page position. They must stay in step with the fragment order in initView: 0
     * all, 1 unpaid, 2 awaiting receipt, 3 awaiting review.
     */
    public static final String[] tabTitle = new String[]{"全部", "待付款", "待收货", "待评价"};

    @Override
    protected int getContentView() {
        // Reuses the My Books layout, which holds the tab and pager ids bound above.
        return R.layout.activity_mybook;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的订单");
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new AllOrderFragment());
        fragments.add(new WaitPayFragment());
        fragments.add(new WaitReceiveFragment());
        fragments.add(new WaitEvaluateFragment());
        viewpager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments, tabTitle));
        // Keeps every page alive: with four fragments the limit is 3, so switching tabs never
        // destroys and rebuilds a list.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        // Called after setAdapter so the tabs are created from the pages the adapter already
        // holds.
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected void initData() {

    }
}
