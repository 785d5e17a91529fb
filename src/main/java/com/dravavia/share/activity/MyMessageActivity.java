/*
 * Hosts three message pages (comment replies, class and system messages) in a ViewPager linked to
 * a TabLayout. initView creates the fragments in the same order as tabTitle, because the adapter
 * pairs them by index. It then attaches the pager and links the tabs, while initData loads nothing
 * itself.
 */
package com.dravavia.share.activity;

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
import com.dravavia.adapter.BaseFragmentAdapter;
import com.dravavia.share.fragment.CommentReplyFragment;
import com.dravavia.share.fragment.MyClassFragment;
import com.dravavia.share.fragment.SystemMessageFragment;

import java.util.ArrayList;

/**
 * 我的消息
 */

public class MyMessageActivity extends ActivityExe {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.iv_more)
    ImageView imageView;
    @Bind(R.id.borrowback_tablayout)
    TabLayout tab;
    @Bind(R.id.borrowback_viewpager)
    ViewPager viewpager;

    /**
     * Tab labels. Index i labels fragments.get(i), so reordering one list requires reordering the
     * other.
     */
    public static final String[] tabTitle = {"评论与回复", "班级", "系统消息"};
    private BaseFragmentAdapter adapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    private CommentReplyFragment commentReplyFragment;
    private MyClassFragment myClassFragment;
    private SystemMessageFragment systemMessageFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_borrowback;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的消息");

        commentReplyFragment = CommentReplyFragment.newInstance();
        fragments.add(commentReplyFragment);

        myClassFragment = MyClassFragment.newInstance();
        fragments.add(myClassFragment);

        systemMessageFragment = SystemMessageFragment.newInstance();
        fragments.add(systemMessageFragment);

        adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, tabTitle);//初始化适配器

        viewpager.setAdapter(adapter);//添加适配器
        // The limit is fragments.size(), which is 3. That covers both neighbours of any of the
        // three pages, so no page is destroyed while swiping.
        viewpager.setOffscreenPageLimit(fragments.size());//全部缓存
        // setupWithViewPager builds its tabs from the adapter already set on the pager, so this
        // call must come after setAdapter.
        tab.setupWithViewPager(viewpager);//设置TabLayout与 ViewPager联动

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
