/*
 * Shows one class to its teacher as two pages, applications and members, both built from one
 * student list fetched from the server. initData posts a signed request on a background OkHttp
 * call. The reply is parsed into respondBean and reaches the main-thread handler as a message
 * code. The handler creates the pager on the first reply and refreshes the existing pages on later
 * ones. ToSendInfo sends a class action for the checked students through the Retrofit share API,
 * and a successful reply reloads the list so both pages show the change.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.WpZoomImageActivity;
import com.dravavia.share.bean.ClassStudentRequestBean;
import com.dravavia.share.bean.ClassStudentRespondBean;
import com.dravavia.share.bean.HttpBean;
import com.dravavia.share.bean.PostResultBean;
import com.dravavia.share.bean.StudentActionBean;
import com.dravavia.share.fragment.ClassStudentFragment;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.DialogUtils;
import com.dravavia.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * description:    老师身份管理班级活动    班级成员列表
 */

public class ClassDetailTeacherActivity extends ActivityExe implements View.OnClickListener {
    @Bind(R.id.rl_return) RelativeLayout rl_return;

    @Bind(R.id.tv_title) TextView tv_title;

    @Bind(R.id.iv_scan_view)ImageView iv_scan_view;

    @Bind(R.id.tab_layout) TabLayout tab_layout;

    @Bind(R.id.viewapger) ViewPager viewapger;
    /**
     * Both pages, in tab order. ClassPagerAdapter reads its count and items straight from this
     * list, so the list must be filled before the adapter is attached to the pager.
     */
    private List<ClassStudentFragment> fragments;
    private ClassPagerAdapter adapter;
    /** 获取传来的数据*/
    private int classId; //班级ID
    private String className;//班级名字
    private String classIcon;//班级icon
    private String teacher_name;//老师姓名
    private int teacher_id;//老师ID
    /**
     * Latest parsed reply. It is written on the OkHttp thread and read by the handler on code 100,
     * so that message is sent only after the assignment.
     */
    private ClassStudentRespondBean respondBean;
    /**
     * Created on the thread that constructs the activity, so its callback runs on the main thread;
     * the network callbacks post codes here instead of touching views. 100 means a parsed list,
     * 101 means failure (the dialog is dismissed and nothing is shown), and 102 means an action
     * succeeded and the list is reloaded.
     */
    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 100:
                DialogUtils.dismissLoading();
                    // The first reply builds the two pages with page index 0 and 1 and wires the
                    // tabs. Later replies push the new data into the same two fragments rather
                    // than creating another adapter.
                    if (adapter == null) {
                        adapter = new ClassPagerAdapter(getSupportFragmentManager());
                        fragments.add(new ClassStudentFragment(act, respondBean, 0));
                        fragments.add(new ClassStudentFragment(act, respondBean, 1));
                        viewapger.setAdapter(adapter);
                        tab_layout.setupWithViewPager(viewapger);
                    }else {
                        for (ClassStudentFragment fragment : fragments) {
                            fragment.ReflashSelf(respondBean);
                        }
                    }

                    break;
                case 101:
                    DialogUtils.dismissLoading();
                    break;
                case 102://更新数据
                    ToastUtils.showMessage(act,"操作成功");
                    initData();
                    break;
            }
            return false;
        }
    });
    @Override
    protected int getContentView() {
        return R.layout.activity_class_detail_teacher;
    }

    /**
     * The pages take the class's applicants and members from this screen, so the system does
     * not restore them (after a rotation, say) without those: the screen's own request builds
     * them again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    /**
     * Reads the class passed in the intent, shows its name and icon, and creates the empty page
     * list. Missing extras give -1 for the ids and null for the strings. Pages are added only when
     * the first reply arrives, so the pager is empty until then.
     */
    @Override
    protected void initView() {
        rl_return.setVisibility(View.VISIBLE);
        rl_return.setOnClickListener(this);
        Intent intent = getIntent();
        classId = intent.getIntExtra("classId",-1);
        className = intent.getStringExtra("className");
        classIcon = intent.getStringExtra("classIcon");
        teacher_name = intent.getStringExtra("teacher_name");
        teacher_id = intent.getIntExtra("teacher_id",-1);
        tv_title.setText(className);//设置传过来的班级名字
        Glide.with(act).load(classIcon).into(iv_scan_view);
        iv_scan_view.setOnClickListener(this);//点击查看大图
        //展示fragment
        fragments = new ArrayList<>();
    }

    @Override
    protected void initData() {
        toGetData();
    }

    /**
     * Shows the loading dialog and posts getClassStudents. The dialog is dismissed only by the
     * handler, on code 100 or 101.
     */
    private void toGetData() {
        DialogUtils.loading(act,"记载中...");
        String time = "";
        try {
            // If the timestamp cannot be produced, time stays empty and is still sent and mixed
            // into the token.
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ClassStudentRequestBean bean = new ClassStudentRequestBean();
        bean.sign = "beta";
        bean.class_id = classId;
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getClassStudents";
        // The token is the MD5 of data, op, time and a fixed suffix, joined in that order. The
        // envelope carries time, token, data and op, so the server can rebuild the same string.
        String token = UiUtils.md5(data+op+ time+ "YOUR_API_SALT");
        HttpBean httpBean = new HttpBean();
        httpBean.time = time;
        httpBean.token = token;
        httpBean.data = data;
        httpBean.op = op;
        String finalData = gson.toJson(httpBean);
        // A new client is made for each load. The whole envelope is posted as JSON to the share
        // base URL followed by the op name.
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()
                .url(MyApp.getInstance().getString(R.string.share_base_url) + "getClassStudents")
                .post(body)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mhandler.sendEmptyMessage(101);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed whatever the HTTP status. Only an exception from Gson routes
                // to 101, so any reply that parses yields code 100.
                String s = response.body().string();
                KLog.e(s);
                Gson gson = new Gson();
                try {
                    respondBean = gson.fromJson(s, ClassStudentRespondBean.class);
                } catch (Exception e) {
                    mhandler.sendEmptyMessage(101);
                    return;
                }
                mhandler.sendEmptyMessage(100);

            }
        });
    }

    /**
     * Back closes the screen. Tapping the icon opens the zoom viewer with the icon URL under
     * imageUrl.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_return:
            finish();
                break;
            case R.id.iv_scan_view:
                Intent intent = new Intent(act, WpZoomImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl",classIcon);//图片的URL地址
                intent.putExtras(bundle);
                act.startActivity(intent);
                break;
        }
    }

    /**
     * Serves pages from the shared fragments list. Titles are fixed by position: 0 is
     * applications, 1 is members, and any other position is empty.
     */
    class ClassPagerAdapter extends FragmentPagerAdapter{
        public ClassPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return  position==0?"班级申请":(position==1?"班级成员":"");
        }

    }
                                 //传过来的状态type
    public void ToSendInfo(ArrayList<ClassStudentRespondBean.DataBean.PassBean> checked,int type) {
        // Collects the user ids of the checked students in order. For example, two checked rows
        // with ids 5 and 9 give [5, 9].
        StudentActionBean stuentActionbean = new StudentActionBean();
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<Integer> mUser = new ArrayList<>();
        for (int i =0; i < checked.size(); i++){
            mUser.add(checked.get(i).getUser_id());
        }
        stuentActionbean.setClass_id(classId);
        stuentActionbean.setClass_name(className);
        stuentActionbean.setSign("beta");
        // type 0 sends status 1 and type 1 sends status 3; any other type leaves status unset on
        // the bean.
        if (type == 0)
            stuentActionbean.setStatus(1);
        else if (type == 1)
            stuentActionbean.setStatus(3);
        stuentActionbean.setTeacher_id(teacher_id);
        stuentActionbean.setTeacher_name(teacher_name);
        stuentActionbean.setUser_id(mUser);
        // The acting user's name comes from the cached name entry and defaults to empty.
        stuentActionbean.setUser_name(CacheUtil.getString(act, "name", ""));
        Gson gson = new Gson();
        String data = gson.toJson(stuentActionbean);
        String op = "classAction";
        // Signed the same way as the list request, here with op classAction.
        String token = UiUtils.md5(  data+op+time+ "YOUR_API_SALT");
        retrofit2.Call<PostResultBean> call = MyApp.getNetShareApi().postClassAction(time,op,data,token);
        call.enqueue(new retrofit2.Callback<PostResultBean>() {
            @Override
            public void onResponse(retrofit2.Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
                // Only a successful HTTP reply with status "success" triggers the reload. A
                // network failure shows a toast; any other reply shows nothing.
                if (response.isSuccessful() && response.body().getStatus().equals("success")) {
                    // Code 102 shows a toast and calls initData. That fetches the list again and,
                    // because the adapter now exists, refreshes both pages in place.
                    mhandler.sendEmptyMessage(102);
                }
            }
            @Override
            public void onFailure(retrofit2.Call<PostResultBean> call, Throwable t) {
                ToastUtils.showMessage(act,"操作失败");
            }
        });

    }
}
