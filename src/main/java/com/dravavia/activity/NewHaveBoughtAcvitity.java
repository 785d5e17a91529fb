/*
 * Shows one paged lesson list below a header, both fetched for the same pid. onCreate binds views,
 * reads the pid, type and look extras, and wires the toolbar, adapter and pull-to-load view.
 * initData then starts two asynchronous requests: getTeacherDetail fills the header and the title,
 * status, image and description that share uses, while getClassList appends one page per call.
 * Pull-up loading and the adapter's sort toggle both call getClassList and share limit, orders and
 * dataList. Scrolling fades the toolbar in according to the summed scroll distance.
 */
package com.dravavia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.HaveBoughtClassDeatilAdapter;
import com.dravavia.bean.CKlistBean;
import com.dravavia.bean.FreeClassDetailBean;
import com.dravavia.listener.OnAdapterItemClickListener;
import com.dravavia.utils.ExitAppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewHaveBoughtAcvitity extends AppCompatActivity {
    @Bind(R.id.rv_haveboughtdetail)
    RecyclerView recyclerView;
    @Bind(R.id.xv_refresh_have)
    XRefreshView xRefreshView;
    @Bind(R.id.toolbar3)
    Toolbar mToolbar;
    /**
     * Same object as this, kept for the layout manager, adapter and share calls.
     */
    private Activity act;
    /**
     * Running sum of every dy the scroll listener reports; it drives the toolbar alpha and the
     * status bar icon mode.
     */
    private int totalDy = 0;
    @Bind(R.id.rl_dsa)
    RelativeLayout rlAsd;
    @Bind(R.id.toolbar_title)
    TextView tvToolbar;
    private Window window;
    /**
     * Intent extra, 0 when absent; the value 2 hides the share menu.
     */
    private int look;
    /**
     * Keys both requests and the share link query.
     */
    private String pid;
    /**
     * Page number sent with the list request. It starts at 1, grows after each page with status 0,
     * and returns to 1 when the sort order flips.
     */
    private int limit = 1;
    private String type;
    private LinearLayoutManager linearLayoutManager;
    private List<CKlistBean.DataBean> dataList = new ArrayList<>();
    private HaveBoughtClassDeatilAdapter adapter;
    /**
     * Sort order sent with the list request, switched between "desc" and "asc" by the adapter's
     * item click.
     */
    String orders = "desc";

    private String title;
    /**
     * Header status; sharing is allowed only when it is "0".
     */
    private String status;
    private String describes;
    private String imageurl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //导航部分状态栏透明，不透明部分有底色
        StatusBarUtil.setTransparent(this);
        window = getWindow();
        act = this;
        setContentView(R.layout.activity_new_havebought);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().deleteNewFreeTeacherDetailActivity();
        // Installs the toolbar as the action bar so the menu from onCreateOptionsMenu appears on
        // it.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//返回为真
            getSupportActionBar().setDisplayShowTitleEnabled(false);//title为假
        }
        mToolbar.setNavigationIcon(R.mipmap.rreturn);//返回按钮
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
                // Only the share item is handled, but every click is reported as consumed by
                // returning true.
                switch (item.getItemId()) {
                    case R.id.share:
                        // status stays null until the header request succeeds, so sharing is
                        // refused until then as well.
                        if ("0".equals(status))
                            share();
                        else
                            UiUtils.showToast("只有免费的课程系列才可以分享");

                        break;
                }
                return true;
            }
        };

        mToolbar.setOnMenuItemClickListener(onMenuItemClickListener);


        linearLayoutManager=new LinearLayoutManager(act);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // type is also handed to the adapter below, and pid feeds every request.
        pid = getIntent().getStringExtra("pid");
        type = getIntent().getStringExtra("type");
        look = getIntent().getIntExtra("look",0);
        adapter=new HaveBoughtClassDeatilAdapter(act);
        recyclerView.setAdapter(adapter);
        adapter.settype(type);

        // Only pull-up loading is on; pull-down refresh is off and the header does not move, so of
        // the listener methods only onLoadMore does any work.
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
                getClassList();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

        adapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked view is cast to ImageView, so this listener expects the sort icon as
                // its view.
                ImageView iv = (ImageView) view;
                // Resets the page and empties the list before refetching, so the new order starts
                // at page 1 instead of being appended to pages in the old order.
                limit =1;
                dataList.clear();
                if (orders.equals("desc")){
                    orders="asc";
                    iv.setImageResource(R.mipmap.zhengxu);
                }else {
                    orders="desc";
                    iv.setImageResource(R.mipmap.daoxu);
                }
                getClassList();
            }
        });


        //添加recyclerview滚动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: scrolling down by 100 and then by 40 gives totalDy 140, so the toolbar
                // background alpha is 140 and the title alpha is 140/255, about 0.55. At 255 or
                // more, both are fully opaque.
                totalDy = totalDy + dy;
                // Dark status bar icons are shown once the list has moved away from its starting
                // position.
                if (totalDy > 0) {
                    NewHaveBoughtAcvitity.FlymeSetStatusBarLightMode(window,true);
                }else {
                    NewHaveBoughtAcvitity.FlymeSetStatusBarLightMode(window,false);

                }
                if (totalDy < 255) {
                    mToolbar.getBackground().setAlpha(totalDy);
                    tvToolbar.setAlpha(totalDy / 255f);
                } else {
                    mToolbar.getBackground().setAlpha(255);
                    tvToolbar.setAlpha(1f);
                }
            }
        });

        // Runs last, after the adapter and refresh view are set, because the request callbacks use
        // both.
        initData();
    }

    private void initData() {
        getTeacherDetail();
        getClassList();
    }


    /**
     * Sets or clears a dark-icon bit in the window's layout params by reflecting on two hidden
     * fields. With bit b and flags f, dark gives f | b and light gives f & ~b. Returns true only
     * when both fields are found and the params are applied; a null window or any exception gives
     * false, with nothing changed.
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
                // The bit is a static field, so it is read with a null receiver; the flags are an
                // instance field of lp.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing lp back is what makes the window apply the changed flags.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    private void getClassList() {
        String os="1";
        String index="muke_lesson_list";
        // The token hashes the sent values in this order plus a fixed suffix. For example, pid
        // "12", orders "desc", limit 1 and type "2" hash "1muke_lesson_list12desc12" followed by
        // the suffix. Any change to the parameters must be made here too.
        String token = UiUtils.md5(os+index+pid+orders+limit+type+"zhidian");
        Call<CKlistBean> call = MyApp.getNetApi().getCKlist(os,index,pid,limit,type,orders,token);
        // Every outcome calls stopLoadMore, so the loading footer always ends, even on a failure
        // or a non-2xx response.
        call.enqueue(new retrofit2.Callback<CKlistBean>() {
            @Override
            public void onResponse(Call<CKlistBean> call, Response<CKlistBean> response) {
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();

                    switchOfClassListResult(response.body());
                }else {
                    xRefreshView.stopLoadMore();
                }
            }

            @Override
            public void onFailure(Call<CKlistBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
            }
        });
    }

    /**
     * Status "0" advances limit, appends the page and hands the whole list to the adapter. Any
     * other status leaves limit unchanged, so the next load asks for the same page again.
     */
    private void switchOfClassListResult(CKlistBean body) {
        switch (String.valueOf( body.getStatus())){
            case "0":
                limit++;
                List<CKlistBean.DataBean> data = body.getData()   ;
                dataList.addAll(data);
                adapter.setListData(dataList);
                adapter.notifyDataSetChanged();
                break;
            case "-1":

                break;
        }
    }

    private void getTeacherDetail() {
        String os="1";
        String index="muke_lesson_top";
        // The header token covers only os, index, pid and the suffix.
        String token = UiUtils.md5(os+index+pid+"zhidian");
        Call<FreeClassDetailBean> call = MyApp.getNetApi().getFreeClassList(os,index,pid,token);
        call.enqueue(new retrofit2.Callback<FreeClassDetailBean>() {
            @Override
            public void onResponse(Call<FreeClassDetailBean> call, Response<FreeClassDetailBean> response) {
                if (response.isSuccessful()) {
                    switchOfFreeClassDetailResult(response.body());
                }
            }

            // A failed request leaves the header empty and status null, so sharing stays refused.
            @Override
            public void onFailure(Call<FreeClassDetailBean> call, Throwable t) {

            }
        });
    }

    /**
     * The first data entry becomes the header. It is given to the adapter and sets the title,
     * status, image and description fields that share reads.
     */
    private void switchOfFreeClassDetailResult(FreeClassDetailBean body) {

        switch (String.valueOf( body.getStatus())){
            case "0":
                List<FreeClassDetailBean.DataBean> data = body.getData()   ;
                FreeClassDetailBean.DataBean dataBean = data.get(0);
                adapter.setClassData(dataBean);
                status = dataBean.getStatus();
                title = dataBean.getTitle();
                imageurl = dataBean.getImage();
                tvToolbar.setText(title);
                describes = dataBean.getDescribes();
                adapter.notifyDataSetChanged();
                break;
            case "-1":

                break;
        }
    }
    /**
     * Builds the link from a fixed base plus the pid query. Title, image and description come from
     * the header, and share is reachable only after the header set status to "0".
     */
    private void share() {
        String shareUrl ="https://share.example/m/share_muke/share_muke_list/muke_list.html";
        String query = "?pid="+pid;
        String share =shareUrl+query;
        UMImage image = new UMImage(act, imageurl);//网络图片
        image.compressStyle = UMImage.CompressStyle.SCALE;//压缩方式
        UMWeb web = new UMWeb(share);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(describes);//描述
        // Opens the share panel limited to four targets; the outcome is reported by
        // umShareListener.
        new ShareAction(act).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }
    /**
     * Shows a toast naming the platform on success, error or cancel; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(NewHaveBoughtAcvitity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(NewHaveBoughtAcvitity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(NewHaveBoughtAcvitity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
    //自定义工具栏菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        //this.getMenuInflater()调用了当前activity的getMenuInflater()方法，或者直接用getMenuInflater()
        if (look!=2)
        this.getMenuInflater().inflate(R.menu.menu_free, menu);

        // The menu is shown either way; when look is 2 nothing was inflated, so no share item
        // appears.
        return true;
    }
}
