/*
 * Hosts three child fragments as swipeable tabs. initView creates them, hands them and the tab
 * titles to a pager adapter, and links the tab strip to the pager. FragmentRefresh passes the
 * request on to each child, so it relies on initView having created them first.
 */
package com.dravavia.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.dravavia.R;
import com.dravavia.adapter.BaseFragmentAdapter;
import com.dravavia.listener.IRefreshData;

import java.util.ArrayList;

public class NewCourseFragment extends BaseFragment implements IRefreshData {

    @Bind(R.id.timeline_tablayout)
    TabLayout tab;
    @Bind(R.id.timeline_viewpager)
    ViewPager viewpager;
    private BaseFragmentAdapter adapter;
    /**
     * Listed in the same order as the pages added in initView.
     */
    public static final String[] tabTitle = {"我的同学", "我的作品", "班级公告"};
    private ListVideoUtil listVideoUtil;
    private MyProductionFristFragment myStudentFragment;
    private MyFriendFragment myFriendFragment;
    private ClassTaskFragment classTaskFragment;



    @Override
    protected int getViewId() {
        return R.layout.fragment_newcourse;
    }

    @Override
    protected void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        myFriendFragment = MyFriendFragment.newInstance();
        fragments.add(myFriendFragment);
        myStudentFragment = MyProductionFristFragment.newInstance();
        fragments.add(myStudentFragment);
        classTaskFragment = ClassTaskFragment.newInstance();
        fragments.add(classTaskFragment);

        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, tabTitle);
        viewpager.setAdapter(adapter);
        // With three pages the limit is 2, so every page stays created beside the current one and
        // keeps its state across tab switches.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        tab.setupWithViewPager(viewpager);

        addListener();
    }

    @Override
    protected void initData() {


    }

    private void addListener() {

    }

    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

    @Override
    public void FragmentRefresh() {
        myStudentFragment.FragmentRefresh();
        myFriendFragment.FragmentRefresh();
        classTaskFragment.FragmentRefresh();
    }
}
