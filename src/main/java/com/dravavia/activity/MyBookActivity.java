/*
 * Shows the user's orders as two swipeable tabs. onCreate sets the layout, binds the views and
 * then calls initView, which titles the bar, places the two study fragments in a ViewPager and
 * links the TabLayout to it. The return button and onDestroy's unbind close out the screen.
 */
package com.dravavia.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.adapter.BaseFragmentAdapter;
import com.dravavia.fragment.CreateStudyFragment;
import com.dravavia.fragment.TodayStudyFragment;

import java.util.ArrayList;

public class MyBookActivity extends AppCompatActivity {

    @Bind(R.id.rl_return)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_title)
    TextView textView;
    @Bind(R.id.mybook_tablayout)
    TabLayout tab;
    @Bind(R.id.mybook_viewpager)
    ViewPager viewpager;
    private BaseFragmentAdapter adapter;
    private CreateStudyFragment createStudyFragment;
    private TodayStudyFragment todayStudyFragment;
    /**
     * Titles passed to the adapter in fragment order: the first title belongs to
     * CreateStudyFragment and the second to TodayStudyFragment. Adding a tab means adding both a
     * title here and a fragment in initView.
     */
    public static final String[] tabTitle = new String[]{"创新学习", "今日学习"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybook);
        // Binding must come after setContentView and before initView, since every view field is
        // null until bound.
        ButterKnife.bind(this);
        initView();
    }

    protected int getContentView() {
        return R.layout.activity_mybook;
    }

    public void initView() {
        textView.setText("我的订购");

        ArrayList<Fragment> fragments = new ArrayList<>();
        createStudyFragment = new CreateStudyFragment();
        fragments.add(createStudyFragment);
        todayStudyFragment = new TodayStudyFragment();
        fragments.add(todayStudyFragment);
        // The adapter pairs the fragment list with tabTitle by position.
        adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, tabTitle);
        viewpager.setAdapter(adapter);
        // With two fragments the limit is 1, so the page not on screen stays alive instead of
        // being rebuilt on each swipe.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        // The tab layout builds its tabs from the pager's adapter, so it must come after
        // setAdapter.
        tab.setupWithViewPager(viewpager);
        addListener();
    }

    protected void initData() {

    }

    private void addListener() {
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
