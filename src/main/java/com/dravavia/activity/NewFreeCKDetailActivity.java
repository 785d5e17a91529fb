/*
 * Shows the detail page of one course series, named by the "pid" and "status" intent extras, with
 * a header block and a paged lesson list inside one RecyclerView. onCreate sets up the toolbar,
 * scroll handling and bottom buttons, then initData starts two asynchronous Retrofit calls whose
 * callbacks feed header data and lesson pages into one shared adapter. Scrolling adds up totalDy,
 * which fades the toolbar, switches the status-bar icons and is read again by the join dialog.
 * Status "0" marks a free series that can be shared and joined through freeJoin; any other status
 * makes the dialog open a purchase screen.
 */
package com.dravavia.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.dravavia.adapter.FreeClassDeatilAdapter;
import com.dravavia.bean.AddWorkBean;
import com.dravavia.bean.CKlistBean;
import com.dravavia.bean.FreeClassDetailBean;
import com.dravavia.share.activity.AddressMessageActivity;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.ExitAppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewFreeCKDetailActivity extends AppCompatActivity {

    @Bind(R.id.toolbar2)
    Toolbar mToolbar;
    @Bind(R.id.rv_freedetail)
    RecyclerView recyclerView;
    @Bind(R.id.tv_freeclass_price)
    TextView tvPrice;
    @Bind(R.id.tv_bottom2)
    TextView tvBottom2;
    @Bind(R.id.tv_bottom1)
    TextView tvBottom1;
    @Bind(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @Bind(R.id.xv_refresh_free)
    XRefreshView xRefreshView;
    @Bind(R.id.rl_asd)
    RelativeLayout rlAsd;
    @Bind(R.id.toolbar_title2)
    TextView tvToolbar;
    private Dialog dialog;
    private Activity act;
    private LinearLayoutManager linearLayoutManager;
    private FreeClassDeatilAdapter adapter;
    private String pid;
    /**
     * Next page number sent to the lesson-list request. It starts at 1 and rises only after a page
     * comes back with status 0, so a failed load retries the same page.
     */
    private int limit = 1;
    /**
     * Grows with every page received and is handed to the adapter as a whole. Pages are appended
     * and never cleared, so refetching a page would duplicate its rows.
     */
    private List<CKlistBean.DataBean> dataList = new ArrayList<>();
    /**
     * Compared against "0" in several places, so it must be set before any menu click or dialog;
     * it is read from the intent in onCreate.
     */
    private String status;
    private String source = "2";

    /**
     * Filled only when the header response arrives, and used later by the share link and the
     * purchase screen. Until then they are still null.
     */
    private String price, title, describes, imageurl;
    private Window window;
    /**
     * Running sum of vertical scroll deltas since the list was created, so it tracks the current
     * offset from the top. The scroll listener and the dialog both read it.
     */
    private int totalDy = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window=getWindow();
        act = this;
        setContentView(R.layout.activity_new_freecdk);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Binding must come after setContentView, since it looks up views in the inflated layout,
        // and before any bound field is used below.
        ButterKnife.bind(this);
        // Registers the activity in a shared activity list; onDestroy removes it again, so the two
        // calls must stay paired.
        ExitAppUtils.getInstance().addActivity(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);//标题不显示
        }
        mToolbar.setNavigationIcon(R.mipmap.rreturn);
        mToolbar.setTitle("");

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlAsd.setBackgroundColor(getResources().getColor(R.color.white));

        Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.share:
                        // Sharing is offered only for free series (status "0"); any other status
                        // shows a toast instead.
                        if (status.equals("0")) {
                            share();
                        } else {
                            UiUtils.showToast("只有免费的课程系列才可以分享");
                        }
                        break;

                    default:
                        break;
                }
                return true;
            }
        };
        mToolbar.setOnMenuItemClickListener(onMenuItemClickListener);

        linearLayoutManager = new LinearLayoutManager(act);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: deltas of 40 then 60 give totalDy 100; scrolling back up by 100 returns
                // it to 0.
                totalDy += dy;
                // Any offset below the top asks for dark status-bar icons. At the top (totalDy 0
                // or less) they are cleared again.
                if (totalDy>0){
                    //改变状态栏字体样式
                    FlymeSetStatusBarLightMode(window,true);
                }else {
                    //改变状态栏字体样式
                    FlymeSetStatusBarLightMode(window,false);
                }
                // Fades the toolbar in over the first 255 pixels of scroll. For example, totalDy
                // 100 sets the background alpha to 100 and the title alpha to 100/255, about 0.39.
                // From 255 on, both stay fully opaque.
                if (totalDy < 255) {
                    mToolbar.getBackground().setAlpha(totalDy);
                    tvToolbar.setAlpha(Math.max(totalDy, 0) / 255f);
                } else {
                    mToolbar.getBackground().setAlpha(255);
                    tvToolbar.setAlpha(1f);
                }
            }
        });

        // Pull-down refresh is switched off and only the pull-up load-more gesture is used, which
        // triggers the next page.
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
                // Reloads the header as well as the next lesson page, because initData always
                // issues both requests.
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
        pid = getIntent().getStringExtra("pid");
        status = getIntent().getStringExtra("status");
        // Free series show only tvBottom2. Paid series show llBottom1 and tvBottom1 instead, the
        // latter leading to the lessons already bought.
        if (status.equals("0")) {
            tvBottom2.setVisibility(View.VISIBLE);
            llBottom1.setVisibility(View.GONE);
            tvBottom1.setVisibility(View.GONE);
        } else {
            tvBottom2.setVisibility(View.GONE);
            llBottom1.setVisibility(View.VISIBLE);
            tvBottom1.setVisibility(View.VISIBLE);
        }

        llBottom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty cached password means the user is not logged in, so the login screen
                // opens instead of the join dialog. onActivityResult only calls super, so a
                // successful login does not reopen the dialog by itself.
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

        // Same login check as llBottom1, so both visible buttons lead to the same dialog.
        tvBottom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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


        tvBottom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "type" extra of "1" here differs from the "0" sent after a free join
                // succeeds.
                Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                intent.putExtra("pid", pid);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        adapter = new FreeClassDeatilAdapter(act);
        recyclerView.setAdapter(adapter);
        // The adapter must be set before this first load, because both response handlers call
        // methods on it.
        initData();
    }

    private void initData() {
        getTeacherDetail();
        getClassList();
    }

    //获取课程列表
    private void getClassList() {
        // The request is signed with an MD5 token over its own parameters plus a fixed key.
        String os = "1";
        String index = "muke_lesson_list";
        String type = "0";
        String orders = "asc";
        String key = "YOUR_API_SALT";
        // The hashed order (os, index, pid, orders, limit, type, key) differs from the argument
        // order of getCKlist. For pid "12" on page 1 the hashed text begins
        // "1muke_lesson_list12asc10", followed by the key. Both orders must change together.
        String token = UiUtils.md5(os + index + pid + orders + limit + type + key);
        Call<CKlistBean> call = MyApp.getNetApi().getCKlist(os, index, pid, limit, type, orders, token);
        call.enqueue(new Callback<CKlistBean>() {
            @Override
            public void onResponse(Call<CKlistBean> call, Response<CKlistBean> response) {
                // stopLoadMore runs on success, HTTP error and failure alike, so the load-more
                // footer is never left spinning.
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassListResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                }
            }

            @Override
            public void onFailure(Call<CKlistBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
            }
        });
    }

    //processingClassListResults
    private void switchOfClassListResult(CKlistBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                // The page is advanced before its items are appended, so the next load-more asks
                // for the following page. Any other status leaves limit, and so the list,
                // unchanged.
                limit++;
                List<CKlistBean.DataBean> data = body.getData();
                dataList.addAll(data);
                adapter.setListData(dataList);
                adapter.notifyDataSetChanged();
                break;
            case "1":
                break;
        }
    }

    private void getTeacherDetail() {
        String os = "1";
        String index = "muke_lesson_top";
        String key = "YOUR_API_SALT";
        // The header request signs only os, index, pid and the key, in that order.
        String token = UiUtils.md5(os + index + pid + key);
        Call<FreeClassDetailBean> call = MyApp.getNetApi().getFreeClassList(os, index, pid, token);
        call.enqueue(new Callback<FreeClassDetailBean>() {
            @Override
            public void onResponse(Call<FreeClassDetailBean> call, Response<FreeClassDetailBean> response) {
                if (response.isSuccessful()) {
                    switchOfFreeClassDetailResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<FreeClassDetailBean> call, Throwable t) {
            }
        });
    }

    //解析获取到的老师数据
    private void switchOfFreeClassDetailResult(FreeClassDetailBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                // Takes the first element of both the data list and the teacher list, so a
                // status-0 response must carry at least one of each.
                FreeClassDetailBean.DataBean dataBean = body.getData().get(0);
                FreeClassDetailBean.TeacherInfoBean teacherInfoBean = body.getTeacher_info().get(0);
                adapter.setClassData(dataBean);
                adapter.setTeacherData(teacherInfoBean);
                adapter.notifyDataSetChanged();
                // Caches the fields that share and the purchase screen need later; the title also
                // fills the fading toolbar title.
                price = dataBean.getPrice();
                title = dataBean.getTitle();
                imageurl = dataBean.getImage();
                tvToolbar.setText(title);
                describes =  dataBean.getDescribes();
                tvPrice.setText(price);
                break;
            case "1":
                break;
        }
    }

    /**
     * Builds a bottom sheet each time it is called, and keeps it in a field so the click handlers
     * can dismiss it.
     */
    private void showDialog() {
        View dialogView = LayoutInflater.from(act).inflate(R.layout.boughtmuke_dialog_layout, null);
        dialog = new Dialog(act, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Placing y at the full screen height pushes the window to the bottom edge of the screen.
        wl.y = act.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        /**
         * 解决dialog消失时，toolbar状态发生改变的问题
         */
        if (totalDy < 255) {
            // While the toolbar is partly faded it is made opaque for as long as the dialog shows.
            // The dismiss listener below restores the fade that matches the current totalDy.
            mToolbar.getBackground().setAlpha(255);
            tvToolbar.setAlpha(255);
        }
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                /**
                 * 解决dialog消失时，toolbar状态发生改变的问题
                 */
                if (totalDy < 255) {
                    mToolbar.getBackground().setAlpha(totalDy);
                    tvToolbar.setAlpha(Math.max(totalDy, 0) / 255f);
                }
            }
        });

        TextView photo = (TextView) dialogView.findViewById(R.id.btn_photo_shop);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free series place a zero-price order directly. Paid series open the address and
                // payment screen with pid, the price and the title cached from the header
                // response. In both cases the dialog is dismissed.
                if (status.equals("0")) {
                    freeJoin();
                } else {
                    Intent intent = new Intent(act, AddressMessageActivity.class);
                    intent.putExtra("m_id", pid);
                    intent.putExtra("TotalMoney", price);
                    intent.putExtra("Title", title);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        TextView camera = (TextView) dialogView.findViewById(R.id.btn_photo);
        // The confirmation text depends on status; the free text includes the series title loaded
        // with the header.
        if (status.equals("0")) {
            camera.setText("请确认免费加入《"+title+"》");
        }else {
            camera.setText("您将购买示例学堂提供的课程。订阅后不支持退订、转让、请再次确认");
        }
        TextView btnCancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void freeJoin() {
        String os = "1";
        String index = "place_muke_order";
        String user_id = CacheUtil.getString(act, "user_id", "");
        // A freshly generated string serves as the order id for this request.
        String order_id = UiUtils.getImageName2();
        String price = "0";
        String source = "2";
        String freeOrder = "0";
        String key = "YOUR_API_SALT";
        // The token covers every sent parameter in the same order as the call below. The local
        // price "0", source "2" and freeOrder "0" describe a free order, and this local source
        // shadows the field of the same name.
        String token = UiUtils.md5(os + index + pid + user_id + order_id + price + source + freeOrder + key);
        Call<AddWorkBean> call = MyApp.getNetApi().getorderMuke(os, index, pid, user_id, order_id, price, source, freeOrder, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfOrderMukeResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                // Only a transport failure shows an error toast. An HTTP error or a non-zero
                // status is silently ignored.
                UiUtils.showToast("网络错误");
            }
        });
    }

    private void switchOfOrderMukeResult(AddWorkBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                // After a successful join, opens the bought-lessons screen with type "0" and
                // finishes this page, so pressing back does not return to the join button.
                Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                intent.putExtra("pid", pid);
                intent.putExtra("type", "0");
                UiUtils.showToast("加入成功");
                startActivity(intent);
                finish();
                break;
            case "1":
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_free, menu);
        return true;
    }

    /**
     * Sets or clears one bit in a device-specific flags field of the window layout params, both
     * reached by reflection, then applies the params. It returns true only when every reflective
     * step succeeds. On devices without these fields the lookup throws, the exception is swallowed
     * and it returns false.
     */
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
                // The bit is read from a static constant, so null is passed as the instance; the
                // current flags are read from this window's params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // OR sets the bit and AND with its complement clears it, leaving every other flag
                // as it was.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed params take effect only once they are written back to the window.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    private void share() {
        // The link carries only pid; the title, description and thumbnail come from fields that
        // the header response fills.
        String shareUrl = "https://share.example/m/share_muke/share_muke_list/muke_list.html?pid=" + pid;

        // 自定义Icon
        UMImage image = new UMImage(this, imageurl);
        // 压缩图片
        image.compressStyle = UMImage.CompressStyle.SCALE; // 大小压缩

        // 生成链接对象
        UMWeb web = new UMWeb(shareUrl);
        // If the header has not loaded yet, the title, thumbnail and description are still null
        // here.
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(describes);
        new ShareAction(act).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }

    /**
     * All four callbacks are empty, so share results are not acted on.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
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
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        ExitAppUtils.getInstance().delActivity(this);
    }
}
