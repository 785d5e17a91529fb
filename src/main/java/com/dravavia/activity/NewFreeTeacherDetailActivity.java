/*
 * Shows one course series: a header with class, teacher and lesson data, followed by a paged list
 * of suggested series, all drawn by a single FreeTeacherDeatilAdapter. The intent supplies pid,
 * status and pay_if. Status "0" switches the whole screen into free mode, which affects the bottom
 * buttons, the confirmation dialog text, the confirm action and whether sharing is allowed.
 * initData starts two independent Retrofit calls, one for the header and one for the current page
 * of suggestions; load-more repeats both calls. Scrolling accumulates totalDy, which fades the
 * toolbar in and picks the status bar icon shade; showDialog temporarily overrides that fade and
 * restores it on dismiss.
 */
package com.dravavia.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.githang.statusbar.StatusBarCompat;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.FreeTeacherDeatilAdapter;
import com.dravavia.bean.AddWorkBean;
import com.dravavia.bean.TeacherBean;
import com.dravavia.bean.TeacherListBean;
import com.dravavia.share.activity.AddressMessageActivity;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.ExitAppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewFreeTeacherDetailActivity extends AppCompatActivity{

    @Bind(R.id.toolbar2_teacher)
    Toolbar mToolbar;
    @Bind(R.id.rv_freedetail_teacher)
    RecyclerView recyclerView;
    @Bind(R.id.tv_freeclass_price_teacher)
    TextView tvPrice;
    @Bind(R.id.tv_bottom2_teacher)
    TextView tvBottom2;
    @Bind(R.id.tv_bottom1_teacher)
    TextView tvBottom1;
    @Bind(R.id.ll_bottom1_teacher)
    LinearLayout llBottom1;
    @Bind(R.id.xv_refresh_free_teacher)
    XRefreshView xRefreshView;
    @Bind(R.id.rl_asd_teacher)
    RelativeLayout rlAsd;
    @Bind(R.id.toolbar_title2_teacher)
    TextView tvToolbar;
    /**
     * Same object as this; it is kept as the Context for intents, cache reads, the adapter and the
     * dialogs.
     */
    private Activity act;
    /**
     * Series id. It is sent in every request, included in the header token, passed on in each
     * outgoing intent and added to the share link.
     */
    private String pid;
    /**
     * Compared with "0" in the bottom-bar setup, the share menu item, the dialog text and the
     * dialog's confirm button.
     */
    private String status;
    private int pay_if;
    /**
     * Page number for the suggested list. It starts at 1 and goes up only after a page comes back
     * with status 0. Because it is part of both the request and its token, each load-more asks for
     * the next page.
     */
    private int limit = 1;
    private LinearLayoutManager linearLayoutManager;
    private Dialog dialog;
    /**
     * price, title, describes and imageurl are filled only by switchOfFreeClassDetailResult. Until
     * the header response arrives they are null, so the dialog and the share action read null.
     */
    private String price;
    private String title;
    private FreeTeacherDeatilAdapter adapter;
    private List<TeacherBean.DataBean> dataList=new ArrayList<>();
    List<TeacherListBean.SpecialistLessonListBean> specialist_lesson_list=new ArrayList<>();
    private String source="2";
    private String describes;
    private String imageurl;
    private Window window;
    /**
     * Running sum of vertical scroll deltas, in pixels from the top of the list. It drives the
     * toolbar alpha, the status bar icons and the restore step in showDialog.
     */
    private int totalDy=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = this.getWindow();
        act = this;
        setContentView(R.layout.activity_new_freeteacher);
        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white; true asks for dark status bar
        // icons on it.
        StatusBarCompat.setStatusBarColor(this, -1, true);
        // Must follow setContentView so the bound ids exist in the inflated layout, and must
        // precede every use of the @Bind fields below.
        ButterKnife.bind(this);
        // Registers this screen with ExitAppUtils; onDestroy removes it again.
        ExitAppUtils.getInstance().addActivity(this);
        setSupportActionBar(mToolbar);
        // 显示返回按钮，隐藏默认标题
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mToolbar.setNavigationIcon(R.mipmap.rreturn);
        mToolbar.setTitle("");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlAsd.setBackgroundColor(getResources().getColor(R.color.white));
        //设置右上角的填充菜单
        Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                // The only item handled is R.id.share, which comes from menu_free. Any other id is
                // still reported as consumed.
                switch (id) {
                    //分享
                    case R.id.share:
                        if (status.equals("0")){
                            share();
                        }else {
                            UiUtils.showToast("只有免费的课程系列才可以分享");

                        }
                        break;
                }
                return true;
            }
        };
        mToolbar .setOnMenuItemClickListener(onMenuItemClickListener);
        linearLayoutManager = new LinearLayoutManager(act);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the change in one scroll event, so summing gives the distance from the
                // top. Scrolling 100 and then 80 gives 180; scrolling back by 180 returns it to 0.
                totalDy += dy;
                // While scrolled away from the top, the icons turn dark through the hidden window
                // flag. At the top they turn light again.
                if (totalDy > 0) {
                    FlymeSetStatusBarLightMode(window,true);
                } else {
                    FlymeSetStatusBarLightMode(window,false);
                }

                // Fades the toolbar in linearly over the first 255 pixels and clamps a negative
                // sum to 0. At totalDy 180 the background alpha is 180 and the title alpha is
                // 180/255, about 0.71. From 255 onward both are fully opaque.
                if (totalDy < 255) {
                    mToolbar.getBackground().setAlpha(Math.max(totalDy, 0));
                    tvToolbar.setAlpha(Math.max(totalDy, 0) / 255f);
                } else {
                    mToolbar.getBackground().setAlpha(255);

                    tvToolbar.setAlpha(1f);
                }
            }
        });
        // Only pull-up loading is enabled. Each load-more calls initData, which re-fetches the
        // header as well as the next page of suggestions.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                 initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        //获取上一页传过来的数据
        Intent intent = getIntent();
        pid = intent.getStringExtra("pid");
        status = intent.getStringExtra("status");
        pay_if = intent.getIntExtra("pay_if", 0);
        // Free series show only tvBottom2, the join button. Paid series show llBottom1, the buy
        // button, and tvBottom1, which opens the user's courses.
        if (status.equals("0")) {
            tvBottom2.setVisibility(View.VISIBLE);
            llBottom1.setVisibility(View.GONE);
            tvBottom1.setVisibility(View.GONE);
        } else {
            tvBottom2.setVisibility(View.GONE);
            llBottom1.setVisibility(View.VISIBLE);
            tvBottom1.setVisibility(View.VISIBLE);
        }
        //立即加入弹出框
        llBottom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断用户是否登录 如果密码是空 则未登录
                String password = CacheUtil.getString(act, "password", "");
                if (password.isEmpty()) {
                    Intent intent = new Intent(act, LoginActivity.class);
                    intent.putExtra("loginType", "freeCK");
                    startActivityForResult(intent, 123);
                } else {
                    showDialog();
                }
            }
        });
        // Same login check and dialog as llBottom1, used for free series.
        tvBottom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //判断用户是否登录 如果密码是空 则未登录
                String password = CacheUtil.getString(act, "password", "");
                if (password.isEmpty()) {
                    Intent intent = new Intent(act, LoginActivity.class);
                    intent.putExtra("loginType", "freeCK");
                    startActivityForResult(intent, 123);
                } else {
                    showDialog();
                }
            }
        });
        //跳转我的课程
        tvBottom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the purchased-courses screen with type "1". The successful free join in
                // switchOfOrderMukeResult uses type "0" instead.
                Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                intent.putExtra("pid",pid);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
        // The adapter is attached before initData so that the network callbacks always find it
        // set.
        adapter = new FreeTeacherDeatilAdapter(act);
        recyclerView.setAdapter(adapter);
      initData();
    }

    private void initData() {
        //获得系列课
        getTeacherDetail();
        //获得建议观看
        getDataOfteacher();
    }

    /**
     * Fetches one page of suggested series for the cached user_id and study_section, which default
     * to "" and 0. Only a successful HTTP response reaches switchOfCKResult; every path stops the
     * load-more indicator.
     */
    private void getDataOfteacher() {
        String os = "1";
        String index = "muke_series_list";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String m_token = "";
        int study_section = CacheUtil.getInt(act, "study_section", 0);
        // The token is the md5 of os, index, user_id and the current page, followed by a fixed
        // suffix. For user "7" on page 2 the input starts "1muke_series_list72".
        String token = (UiUtils.md5(os + index + user_id + limit + "<TOKEN_SALT>"));
        Call<TeacherBean> call = MyApp.getNetApi().getTeacherCKList(os, index, user_id, m_token, limit, token, study_section);
        call.enqueue(new retrofit2.Callback<TeacherBean>() {
            @Override
            public void onResponse(Call<TeacherBean> call, Response<TeacherBean> response) {
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();

                    switchOfCKResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                }
            }

            @Override
            public void onFailure(Call<TeacherBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
            }
        });
    }

    /**
     * On status 0 the page is appended to dataList and limit advances, and the whole accumulated
     * list is handed to the adapter again. Any other status leaves both unchanged, so the next
     * load-more asks for the same page.
     */
    private void switchOfCKResult(TeacherBean body) {
        xRefreshView.stopLoadMore();
        switch (body.getStatus()) {
        case 0:
            limit++;
            List<TeacherBean.DataBean> data = body.getData();
            dataList.addAll(data);
            adapter.setListData(dataList);
            adapter.notifyDataSetChanged();
            break;
    }
}

    /**
     * The header request. Its local limit "1" shadows the page field, so the header is always the
     * first page in ascending order. The token hashes only os, index and pid plus the suffix.
     */
    private void getTeacherDetail() {
        String os = "1";
        String index = "muke_lesson_top";
        String token = (UiUtils.md5(os + index+pid + "<TOKEN_SALT>"));
        String limit = "1";
        String orders="asc";
        Call<TeacherListBean> call = MyApp.getNetApi().getTeacherList(os,index,pay_if,limit,orders,pid ,token);
        call.enqueue(new retrofit2.Callback<TeacherListBean>() {
            @Override
            public void onResponse(Call<TeacherListBean> call, Response<TeacherListBean> response) {
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();

                    switchOfFreeClassDetailResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                }
            }

            @Override
            public void onFailure(Call<TeacherListBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
            }
        });

    }

    /**
     * Takes the first element of the class, specialist_info and specialist_lesson_list arrays,
     * plus the whole lesson list, for the adapter's header. It then caches price, title, describes
     * and the teacher picture for the dialog and the share action.
     */
    private void switchOfFreeClassDetailResult(TeacherListBean body) {
        xRefreshView.stopLoadMore();
        //获取最上面的数据
        TeacherListBean.ClassBean classBean = body.getClassX().get(0);
        TeacherListBean.SpecialistInfoBean specialistInfoBean = body.getSpecialist_info().get(0);
        specialist_lesson_list = body.getSpecialist_lesson_list();
        TeacherListBean.SpecialistLessonListBean specialistLessonListBean = body.getSpecialist_lesson_list().get(0);
        //传给adapter
        adapter.setClassData(classBean);
        adapter.setSpecialist(specialistInfoBean);
        adapter.setSpecialistLessonList(specialistLessonListBean);
        adapter.setLessonList(specialist_lesson_list);
        adapter.notifyDataSetChanged();

        price = classBean.getPrice();
        title = classBean.getTitle();
        tvToolbar.setText(title);
        describes = classBean.getDescribes();
        imageurl = specialistInfoBean.getPicture();
        tvPrice.setText(price);
    }

    /**
     * Each call inflates a new layout and replaces the dialog field; the button listeners below
     * dismiss through that field. The window is widened to match the parent and offset vertically
     * by the display height.
     */
    private void showDialog() {
        View view = LayoutInflater.from(act).inflate(R.layout.boughtmuke_dialog_layout, null);
        dialog = new Dialog(act, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置窗口弹出动画
        window.setWindowAnimations(R.style.dialogStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = act.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCancelable(true);

        dialog.setCanceledOnTouchOutside(true);
        // While the dialog is open a faded toolbar is forced opaque. The dismiss listener puts
        // back the alpha matching the current scroll position.
        if (totalDy < 255) {
            mToolbar.getBackground().setAlpha(255);
            tvToolbar.setAlpha(255);
        }
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (totalDy < 255) {
                    mToolbar.getBackground().setAlpha(totalDy);
                    tvToolbar.setAlpha(Math.max(totalDy, 0) / 255f);
                }
            }
        });
        TextView photo = (TextView) view.findViewById(R.id.btn_photo_shop);
        // 设置弹出框中按钮的点击事件
        photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Free series place a zero-price order directly. Paid series go to
                // AddressMessageActivity with the id, the price and the title. Either way the
                // dialog closes.
                if (status.equals("0")){
                    freeJoin();
                }else {
                    Intent intent = new Intent(act, AddressMessageActivity.class);
                    intent.putExtra("m_id", pid);
                    intent.putExtra("TotalMoney", price);
                    intent.putExtra("Title", title);
                    startActivity(intent);
                }

                dialog.dismiss();
            }
        });


        TextView camera = (TextView) view.findViewById(R.id.btn_photo);
        // The prompt wording follows status; the free variant embeds the cached title.
        if (status.equals("0")) {
            camera.setText("请确认免费加入《" + title + "》");
        } else {
            camera.setText("您将购买示例科技提供的课程。订阅后不支持退订、转让、请再次确认");
        }
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        // 设置单击取消按钮取消
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    /**
     * Places a free order. order_id comes from UiUtils.getImageName2(); price, source and object
     * are fixed strings. The token is the md5 of the sent values in the same order they are
     * passed, followed by the fixed suffix.
     */
    private void freeJoin() {
        String os = "1";
        String index = "place_muke_order";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String order_id = UiUtils.getImageName2();
        String price = "0";
        String source = "2";
        String object = "0";
        String token = UiUtils.md5(os + index + pid + user_id + order_id + price + source+object+"<TOKEN_SALT>");
        Call<AddWorkBean> call = MyApp.getNetApi().getorderMuke(os, index, pid, user_id, order_id, price, source,object ,token);
        call.enqueue(new retrofit2.Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                // A response with an empty body is treated like an HTTP error: it only shows the
                // failure toast.
                if (response.isSuccessful() && response.body() != null) {
                    switchOfOrderMukeResult(response.body());
                } else {
                    UiUtils.showToast("加入失败，请重试");
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });
    }

    /**
     * String.valueOf lets the switch compare the status as text. "0" opens the purchased-courses
     * screen with type "0" and closes this screen; anything else only shows a toast.
     */
    private void switchOfOrderMukeResult(AddWorkBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                intent.putExtra("pid",pid);
                intent.putExtra("type","0");
                UiUtils.showToast("加入成功");
                startActivity(intent);
                finish();
                break;
            default:
                UiUtils.showToast("加入失败，请重试");
                break;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the share item handled in the toolbar's menu listener.
        getMenuInflater().inflate(R.menu.menu_free, menu);
        return true;
    }
    // 将sb的图标变为深灰色
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }
    /**
     * Shares a web link built from pid, with the cached title and description and the teacher
     * picture as a scaled thumbnail. Four platforms are offered in the share panel.
     */
    private void share() {
        String shareUrl = "https://share.example/m/share_muke/share_muke_list/muke_list.html?pid=" + pid;
        UMImage image = new UMImage(this, imageurl);
        image.compressStyle = UMImage.CompressStyle.SCALE;//压缩
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(describes);
        new ShareAction(act)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }
    /**
     * Every callback is empty, so the outcome of a share is neither shown nor recorded.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }

    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the superclass runs here. Returning from the login screen started with code 123
        // triggers nothing, so the user taps the button again.
        super.onActivityResult(requestCode, resultCode, data);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so ExitAppUtils stops tracking this screen once it
        // is destroyed.
        ExitAppUtils.getInstance().delActivity(this);
    }
}
