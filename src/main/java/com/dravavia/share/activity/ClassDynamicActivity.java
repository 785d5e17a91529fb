/*
 * Lists the current user's classes as tabs, with one page of class activity per class. initData
 * resets the page list and requests getMyClassList with the cached user id and type. A successful
 * reply goes to the handler. If the list has classes, the handler builds one fragment per class
 * and attaches the pager and tabs; if it is empty, it switches to the empty-state view. The button
 * opens class creation, and on the empty view its visibility depends on the cached type.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.adapter.ClassDynamicAdapter;
import com.dravavia.share.bean.MyGradeBean;
import com.dravavia.share.fragment.ClassDynamicFragment;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.DialogUtils;
import com.dravavia.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 *
 * description:班级动态activity
 */

public class ClassDynamicActivity extends ActivityExe {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.tab_layout)
    TabLayout tab_layout;
    @Bind(R.id.viewapger)
    ViewPager viewapger;
    @Bind(R.id.btn_video_comment)
    Button btn_video_comment;
    private LinearLayoutManager linearLayoutManager;
    private ClassDynamicAdapter adapter;
    /**
     * Class list from the latest reply. getPageTitle reads names from it by position, so it must
     * keep the same order as mfragment.
     */
    private List<MyGradeBean.DataBean> listData = new ArrayList<>();

    @Bind(R.id.base_content)
    LinearLayout base_content;

    @Bind(R.id.no_date_content)
    LinearLayout no_date_content;

    /**
     * One fragment per class, in reply order. It is created in initData before the request so that
     * the handler can append to it.
     */
    private List<Fragment> mfragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_classdynamic;
    }

    /**
     * The pages take their class ids from this screen, so the system does not restore them
     * (after a rotation, say) without those: the screen's own request builds them again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    @Override
    protected void initView() {
        addListener();
        tvTitle.setText("班级动态");
    }

    @Override
    protected void initData() {
        mfragment=new ArrayList<>();
        getDate();

    }

    /**
     * Shows the loading dialog and posts the signed request. The token is the MD5 of data, op,
     * time and a fixed suffix, joined in that order.
     */
    private void getDate() {
        DialogUtils.loading(act, "加载中...");
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        // Cached values are strings, and a missing entry becomes -1 through the default. A cached
        // value that is not a number makes parseInt throw here.
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "-1"));
        bean.type = Integer.parseInt(CacheUtil.getString(act, "type", "-1"));
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getMyClassList";
        String token = UiUtils.md5(data + op + time + "YOUR_API_SALT");
        Call<MyGradeBean> call = MyApp.getNetShareApi().postMyGrade(time, op, data, token);
        call.enqueue(new retrofit2.Callback<MyGradeBean>() {
            @Override
            public void onResponse(Call<MyGradeBean> call, Response<MyGradeBean> response) {
                // A reply counts only if it has a body whose status is success. Anything else
                // dismisses the dialog and shows the retry toast, including an error HTTP status,
                // which has no parsed body.
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    Message msg = Message.obtain();
                    msg.what = 100;
                    msg.obj = response.body();
                    mHandler.sendMessage(msg);
                } else {
                    DialogUtils.dismissLoading();
                    ToastUtils.showMessage(act, "数据异常,请重试");
                }
            }

            @Override
            public void onFailure(Call<MyGradeBean> call, Throwable t) {
                DialogUtils.dismissLoading();
                ToastUtils.showMessage(act, "数据异常,请重试");
            }
        });
    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_video_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(act, CreateClassActivity.class));
            }

        });
    }

    /**
     * Runs on the main thread; code 100 carries the MyGradeBean in obj.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    DialogUtils.dismissLoading();
                    MyGradeBean myGradeBean = (MyGradeBean) msg.obj;
                    listData = myGradeBean.getData();
                    if (listData.size()>0){
                        //循环添加
                        for (MyGradeBean.DataBean bean : listData) {
                            mfragment.add(new ClassDynamicFragment(bean.getId()));
                        }
                        // Up to four classes share the width as fixed tabs, and five or more
                        // scroll. With six classes, for example, the tabs scroll and the offscreen
                        // limit is six, so every page stays alive once it is created.
                        if (listData.size() <= 4)
                            tab_layout.setTabMode(TabLayout.MODE_FIXED);
                        else
                            tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        viewapger.setOffscreenPageLimit(listData.size());
                        viewapger.setAdapter(new ClassDybamicFragmentAdapter(getSupportFragmentManager()));
                        tab_layout.setupWithViewPager(viewapger);

                    }else {
                        //显示没有数据
                        no_date_content.setVisibility(View.VISIBLE);
                        base_content.setVisibility(View.GONE);
                        // On the empty view the create button is hidden for type 0 and shown for
                        // type 1. Any other type leaves it as the layout set it.
                        if (CacheUtil.getString(act, "type", "-1").equals("0")){
                            btn_video_comment.setVisibility(View.GONE);

                        }else {
                            if (CacheUtil.getString(act, "type", "-1").equals("1"))
                                btn_video_comment.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
            return false;
        }


    });
    /**
     * Pages come from mfragment and titles from listData at the same index. The indexes line up
     * because the handler adds one fragment per listData entry, in order.
     */
    class ClassDybamicFragmentAdapter extends FragmentPagerAdapter{
        public ClassDybamicFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mfragment.get(position);
        }

        @Override
        public int getCount() {
            return mfragment.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return  listData.get(position).getName();
        }

    }

}
