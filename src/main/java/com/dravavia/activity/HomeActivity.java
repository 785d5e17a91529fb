/*
 * Hosts the main screen as a ViewPager of four pages (FindFragment, NewCKFragment,
 * NewCourseNewFragment, MineNewFragment), switched by four bottom radio buttons that also reshape
 * the shared title bar. Each tab click saves its radio id under the "rbID" key in CacheUtil.
 * onResume reads that id back, defaulting to rb_find, rechecks the radio group and reapplies the
 * page and title through changeViewPager. When the restored tab is Find or Course, a pending
 * "payCallBack" flag opens NewHaveBoughtAcvitity once. Video playback shared with FindFragment
 * through a ListVideoUtil follows the activity lifecycle, and a signed version check may start
 * UpdateManagerNew.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.message.PushAgent;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.UpdateManagerNew;
import com.dravavia.adapter.BaseFragmentAdapter;
import com.dravavia.bean.CheckVersionBean;
import com.dravavia.fragment.FindFragment;
import com.dravavia.fragment.MineNewFragment;
import com.dravavia.fragment.NewCKFragment;
import com.dravavia.fragment.NewCourseNewFragment;
import com.dravavia.share.activity.RecodeVideoActivity;
import com.dravavia.share.activity.TeachSelectActivity;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class HomeActivity extends ActivityExe {

    @Bind(R.id.ll_titleBar)
    LinearLayout llTitleBar;
    @Bind(R.id.vp_main)
    ViewPager vpMain;

    @Bind(R.id.rg_mainBar)
    RadioGroup rgMainBar;
    @Bind(R.id.ll_bottomTab)
    LinearLayout llBottomTab;
    @Bind(R.id.activity_home)
    RelativeLayout activityHome;
    @Bind(R.id.iv_title_bar)
    ImageView ivTtitlebar;

    @Bind(R.id.tv_title_bar)
    TextView tvTitlebar;
    @Bind(R.id.iv_nav_video)
    ImageView ivNavVideo;
    @Bind(R.id.rl_titlebg)
    RelativeLayout rlTitlebg;

    @Bind(R.id.tv_buyclass)
    TextView tvBuyClass;

    @Bind(R.id.rb_find)
    RadioButton rbFind;
    @Bind(R.id.rb_course)
    RadioButton rbCourse;
    @Bind(R.id.rb_store)
    RadioButton rbStore;
    @Bind(R.id.rb_mine)
    RadioButton rbMine;

    private ArrayList<Fragment> fragments;

    @Bind(R.id.video_full)
    FrameLayout videoFullContainer;
    /**
     * Created in initView, handed to FindFragment, and released in onDestroy. Its full-screen
     * container is videoFullContainer.
     */
    private ListVideoUtil listVideoUtil;

    /**
     * Stays null until a version check answers with status "0", which is why onBackPressed tests
     * it before dismissing the dialog.
     */
    private UpdateManagerNew mUpdateManager;
    private int REQUEST_CHUANGKE = 123;
    /**
     * Null until a version check succeeds. Because getVersion().equals(null) is false, the first
     * initData call always sends a check.
     */
    String serviceCode;

    @Bind(R.id.btn_minered)
    Button redMine;

    /**
     * The push agent is told the app has started before the layout id is returned for the base
     * class to inflate.
     */
    @Override
    protected int getContentView() {
        PushAgent mPushAgent = PushAgent.getInstance(act);
        mPushAgent.onAppStart();

        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        videoFullContainer = (FrameLayout) findViewById(R.id.video_full);

        ivTtitlebar.setVisibility(View.VISIBLE);
        tvTitlebar.setVisibility(View.GONE);
        listVideoUtil = new ListVideoUtil(this);
        listVideoUtil.setFullViewContainer(videoFullContainer);
        listVideoUtil.setHideStatusBar(true);
        // The insertion order fixes the page indices used everywhere else: 0 Find, 1 NewCK, 2
        // NewCourseNew, 3 MineNew.
        ArrayList<Fragment> fragments = new ArrayList<>();
        FindFragment findFragment = new FindFragment();
        findFragment.setListVideoUtil(listVideoUtil);
        fragments.add(findFragment);
        NewCKFragment ckFragment = new NewCKFragment();

        fragments.add(ckFragment);
        NewCourseNewFragment newCourseFragment = NewCourseNewFragment.newInstance();

        fragments.add(newCourseFragment);
        MineNewFragment store = new MineNewFragment();

        fragments.add(store);

        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        vpMain.setAdapter(adapter);
        // With four pages the limit is 3, so from any page the other three stay within range and
        // are kept alive instead of being recreated on each tab switch.
        vpMain.setOffscreenPageLimit(fragments.size() - 1);
        addListener();
    }

    @Override
    protected void initData() {
        // For example, an installed "2.1" against a serviceCode still null sends the request. Once
        // a reply has set serviceCode to "2.1", a later call skips it.
        if (!getVersion().equals(serviceCode)) {
            checkVersion();
        }
    }

    private void addListener() {
        ivNavVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty "type" opens login with loginType "mine". "0" opens video recording,
                // and any other value opens TeachSelectActivity.
                String type = CacheUtil.getString(act, "type", "");
                if (type.equals("")) {
                    startActivity(new Intent(act, LoginActivity.class).putExtra("loginType", "mine"));
                } else if (type.equals("0")) {
                    startActivity(new Intent(act, RecodeVideoActivity.class));
                } else {
                    startActivity(new Intent(act, TeachSelectActivity.class));
                }
            }
        });
        // Only this tab leaves playback running; the other three tab handlers call
        // GSYVideoManager.onPause.
        rbFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpMain.setCurrentItem(0);
                llTitleBar.setVisibility(View.GONE);
                ivTtitlebar.setVisibility(View.VISIBLE);
                rlTitlebg.setBackgroundColor(getResources().getColor(R.color.white));
                tvTitlebar.setVisibility(View.GONE);
                tvBuyClass.setVisibility(View.GONE);
                CacheUtil.putInt(act, "rbID", R.id.rb_find);
            }
        });

        rbStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {  //任务
                GSYVideoManager.onPause();
                String youLogin = CacheUtil.getString(act, "password", "");
                // Page 2 is shown under the task title, with the video button visible.
                vpMain.setCurrentItem(2);
                llTitleBar.setVisibility(View.VISIBLE);
                ivTtitlebar.setVisibility(View.GONE);
                tvTitlebar.setVisibility(View.VISIBLE);
                tvBuyClass.setVisibility(View.GONE);
                rlTitlebg.setBackgroundColor(getResources().getColor(R.color.white));
                tvTitlebar.setText(R.string.task);
                ivNavVideo.setVisibility(View.VISIBLE);
                CacheUtil.putInt(act, "rbID", R.id.rb_store);
            }
        });
        rbCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {  //商铺
                // The course radio button shows page 1 under the store title and also reveals
                // tvBuyClass, the only tab that does.
                vpMain.setCurrentItem(1);
                llTitleBar.setVisibility(View.VISIBLE);
                ivTtitlebar.setVisibility(View.GONE);
                tvTitlebar.setVisibility(View.VISIBLE);
                tvBuyClass.setVisibility(View.VISIBLE);
                rlTitlebg.setBackgroundColor(getResources().getColor(R.color.white));
                tvTitlebar.setText(R.string.store);
                ivNavVideo.setVisibility(View.GONE);

                CacheUtil.putInt(act, "rbID", R.id.rb_course);
                GSYVideoManager.onPause();
            }
        });
        rbMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpMain.setCurrentItem(3);
                llTitleBar.setVisibility(View.GONE);
                ivTtitlebar.setVisibility(View.GONE);
                tvTitlebar.setVisibility(View.VISIBLE);
                tvTitlebar.setText(R.string.peoplecenter);
                tvBuyClass.setVisibility(View.GONE);
                CacheUtil.putInt(act, "rbID", R.id.rb_mine);
                GSYVideoManager.onPause();
            }
        });
    }

    /**
     * Request 123 with result 123 switches to the task tab (page 2) and saves it, matching the
     * rbStore click except that video is not paused.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 123:
                if (resultCode == 123) {
                    vpMain.setCurrentItem(2);
                    llTitleBar.setVisibility(View.VISIBLE);
                    ivTtitlebar.setVisibility(View.GONE);
                    tvTitlebar.setVisibility(View.VISIBLE);
                    tvBuyClass.setVisibility(View.GONE);
                    rlTitlebg.setBackgroundColor(getResources().getColor(R.color.white));
                    tvTitlebar.setText(R.string.task);
                    ivNavVideo.setVisibility(View.VISIBLE);
                    CacheUtil.putInt(act, "rbID", R.id.rb_store);
                }
                break;
            // For request 321 with result 4, only a saved course tab is moved back to Find, and
            // the saved id is rewritten to rb_find. Any other saved tab is left unchanged.
            case 321:
                if (resultCode == 4) {
                    int rbID = CacheUtil.getInt(act, "rbID", R.id.rb_find);
                    if (rbID == R.id.rb_course) {
                        vpMain.setCurrentItem(0);
                        llTitleBar.setVisibility(View.GONE);
                        ivTtitlebar.setVisibility(View.VISIBLE);
                        tvBuyClass.setVisibility(View.GONE);
                        rlTitlebg.setBackgroundColor(getResources().getColor(R.color.white));
                        tvTitlebar.setVisibility(View.GONE);
                        CacheUtil.putInt(act, "rbID", R.id.rb_find);
                    }
                }

                break;
            default:

                break;
        }
    }

    /**
     * False only until the first onResume finishes.
     */
    private boolean resumedBefore = false;

    /**
     * Both branches read the saved tab and apply it. RadioGroup.check only updates the checked
     * state and does not fire the buttons' click listeners, so changeViewPager must follow it to
     * move the pager and fix the title bar.
     */
    @Override
    protected void onResume() {
        //有交易成功字段 成功则直接跳到  该课程界面
        super.onResume();
        GSYVideoManager.onResume();
        if (resumedBefore) {
            rbID = CacheUtil.getInt(act, "rbID", R.id.rb_find);
            rgMainBar.check(rbID);
            changeViewPager(rbID);
        } else {
            //有交易成功字段 成功则直接跳到  该课程界面
            rbID = CacheUtil.getInt(act, "rbID", R.id.rb_find);
            rgMainBar.check(rbID);
            changeViewPager(rbID);
        }
        resumedBefore = true;
    }

    /**
     * The tab id most recently restored in onResume. changeViewPager takes its own parameter of
     * the same name.
     */
    private int rbID;

    /**
     * Sets the same page and title-bar state as the matching click handler, but it neither writes
     * "rbID" nor pauses video. An unknown id changes nothing.
     */
    private void changeViewPager(int rbID) {
        switch (rbID) {
            case R.id.rb_find:
                vpMain.setCurrentItem(0);
                llTitleBar.setVisibility(View.GONE);
                ivTtitlebar.setVisibility(View.VISIBLE);
                tvBuyClass.setVisibility(View.GONE);
                rlTitlebg.setBackgroundColor(getResources().getColor(R.color.white));
                tvTitlebar.setVisibility(View.GONE);
                // The flag is cleared before the activity starts, so a set flag opens
                // NewHaveBoughtAcvitity on this resume only. The saved mukePid and mukeType are
                // passed as "pid" and "type".
                boolean payCallBack = CacheUtil.getBoolean(act, "payCallBack", false);
                if (payCallBack) {
                    CacheUtil.putBoolean(act, "payCallBack", false);
                    String mukeType = CacheUtil.getString(act, "mukeType", "");
                    String mukePid = CacheUtil.getString(act, "mukePid", "");
                    Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                    intent.putExtra("pid", mukePid);
                    intent.putExtra("type", mukeType);
                    startActivity(intent);
                }
                break;
            case R.id.rb_course:

                vpMain.setCurrentItem(1);
                llTitleBar.setVisibility(View.VISIBLE);
                ivTtitlebar.setVisibility(View.GONE);
                tvTitlebar.setVisibility(View.VISIBLE);
                tvBuyClass.setVisibility(View.VISIBLE);
                ivNavVideo.setVisibility(View.GONE);
                rlTitlebg.setBackgroundColor(getResources().getColor(R.color.white));
                tvTitlebar.setText(R.string.store);

                boolean payCallBack1 = CacheUtil.getBoolean(act, "payCallBack", false);
                if (payCallBack1) {
                    CacheUtil.putBoolean(act, "payCallBack", false);
                    String mukeType = CacheUtil.getString(act, "mukeType", "");
                    String mukePid = CacheUtil.getString(act, "mukePid", "");
                    Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                    intent.putExtra("pid", mukePid);
                    intent.putExtra("type", mukeType);
                    startActivity(intent);
                }
                break;
            case R.id.rb_store:
                String youLogin = CacheUtil.getString(act, "password", "");

                vpMain.setCurrentItem(2);
                llTitleBar.setVisibility(View.VISIBLE);
                ivTtitlebar.setVisibility(View.GONE);
                tvTitlebar.setVisibility(View.VISIBLE);
                tvBuyClass.setVisibility(View.GONE);
                rlTitlebg.setBackgroundColor(getResources().getColor(R.color.white));
                tvTitlebar.setText(R.string.task);
                ivNavVideo.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_mine:
                vpMain.setCurrentItem(3);
                llTitleBar.setVisibility(View.GONE);
                ivTtitlebar.setVisibility(View.GONE);
                tvTitlebar.setVisibility(View.VISIBLE);
                // This branch sets a literal title where the rbMine click uses
                // R.string.peoplecenter.
                tvTitlebar.setText("个人中心");
                tvBuyClass.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * When the player reports it has left full-screen, the back press is consumed there and the
     * activity stays open. Otherwise any update dialog is dismissed before the normal back
     * handling.
     */
    @Override
    public void onBackPressed() {
        if (StandardGSYVideoPlayer.backFromWindowFull(act)) {
            return;
        }
        if (mUpdateManager != null) {
            mUpdateManager.DisMissDialog();
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the list player that FindFragment shares, then any other player still holding a
        // video.
        listVideoUtil.releaseVideoPlayer();
        StandardGSYVideoPlayer.releaseAllVideos();
    }

    /**
     * 检查版本更新
     */

    private void checkVersion() {
        String replace = "1";
        String index = "app_version_update";
        String version_number = getVersion();
        // The signature is the MD5 of the three request values and a fixed suffix, joined in that
        // order. With version "2.1" it hashes "1" + "app_version_update" + "2.1" followed by the
        // suffix, so the server can check the parameters.
        String md5 = UiUtils.md5(replace +
                index + version_number + "SIGN_SALT_PLACEHOLDER");

        Call<CheckVersionBean> checkVersion = MyApp.getNetApi().getCheckVersion(
                replace,
                index, version_number, md5);
        // The request runs asynchronously. A failed call or a non-2xx response is dropped
        // silently, so no update prompt appears and serviceCode stays as it was.
        checkVersion.enqueue(new retrofit2.Callback<CheckVersionBean>() {
            @Override
            public void onResponse(Call<CheckVersionBean> call, Response<CheckVersionBean> response) {
                if (response.isSuccessful()) {
                    CheckVersionBean body = response.body();
                    switchOfCheckNewVersionResult(body);
                }
            }

            @Override
            public void onFailure(Call<CheckVersionBean> call, Throwable t) {
            }
        });
    }
    private void switchOfCheckNewVersionResult(CheckVersionBean body) {

        // The status is compared as text, so any numeric type for getStatus works. Only "0" acts,
        // and only the first entry of the returned data is used.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                String url = body.getData().get(0).getVersion_address();

                serviceCode = body.getData().get(0).getVersion_number();

                // A new manager is created for each successful check and kept in mUpdateManager,
                // so that onBackPressed can close its dialog.
                mUpdateManager = new UpdateManagerNew(this);
                //设置下载地址
                mUpdateManager.setUrl(url);
                mUpdateManager.checkUpdateInfo();

                break;

            default:
                break;
        }
    }
    /**
     * 获取版本名称
     *
     * @return
     */
    private String getVersion() {
        // If the package lookup throws, "999" is returned instead of the real version name.
        String serviceCode = "999";
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            // 版本名
            serviceCode = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serviceCode;
    }

}
