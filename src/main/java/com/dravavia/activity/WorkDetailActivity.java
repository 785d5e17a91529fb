/*
 * Shows the details of one work as a vertical list with inline video. initView reads work_id, type
 * and fraction from the intent and builds the layout manager, the adapter and a ListVideoUtil that
 * the adapter shares. A scroll listener releases the player once the playing row leaves the
 * screen. initData sends a signed request, and a status-0 reply fills the adapter and saves the
 * title and description that share() puts on the web link. The adapter and list must already be
 * set up by initView when that reply arrives.
 */
package com.dravavia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.message.PushAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.WorkDetailHeadAdapter;
import com.dravavia.bean.WorkDetailOfImageBean;
import com.dravavia.utils.LogMannager;

import retrofit2.Call;
import retrofit2.Response;

public class WorkDetailActivity extends ActivityExe {

    @Bind(R.id.rv_workdetail)
    RecyclerView recyclerView;

    private LinearLayoutManager mLayoutManager;
    private WorkDetailHeadAdapter adapter;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.video_full_work)
    FrameLayout fullScreen;
    @Bind(R.id.iv_more)
    ImageView ivShare;
    /**
     * These hold the adapter positions of the first and last visible rows and are refreshed on
     * every scroll event.
     */
    int firstVisibleItem, lastVisibleItem;
    ListVideoUtil listVideoUtil;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private String work_id;
    private String type;
    private String fraction;
    //分享设置需要 title，describes
    private String describes;
    /**
     * title and describes stay null until a status-0 reply arrives, so sharing before then sets a
     * null title and description.
     */
    private String title;

    @Override
    protected int getContentView() {
        PushAgent.getInstance(act).onAppStart();
        return R.layout.activity_workdetail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("作业详情");
        // getStringExtra returns null for a missing extra, and string concatenation in the
        // signature and in the share link then inserts the text "null".
        work_id = getIntent().getStringExtra("work_id");
        type = getIntent().getStringExtra("type");
        fraction = getIntent().getStringExtra("fraction");
        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new WorkDetailHeadAdapter(act);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivShare.setVisibility(View.VISIBLE);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        //////处理滑动划入后的 暂停和播放状态
        listVideoUtil = new ListVideoUtil(this);
        // Full-screen playback is drawn in the fullScreen frame with the status bar hidden.
        listVideoUtil.setFullViewContainer(fullScreen);
        listVideoUtil.setHideStatusBar(true);
        // The adapter and this listener share one ListVideoUtil, so its play position refers to
        // adapter rows.
        adapter.setListVideoUtil(listVideoUtil);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // A negative play position means no video is playing. For example, with rows 3 to
                // 7 visible and row 1 playing, 1 < 3, so the player is released.
                if(listVideoUtil.getPlayPosition()>=0){
                    //当前播放的位置
                    int position = listVideoUtil.getPlayPosition();
                    //对应的播放列表TAG
                    if (listVideoUtil.getPlayTAG().equals("WorkDetailActivity")
                            && (position<firstVisibleItem || position>lastVisibleItem)) {
                        //如果不可视的话，先释放
                        StandardGSYVideoPlayer.releaseAllVideos();
                        // After the release, notifyDataSetChanged rebinds every visible row so the
                        // row that was playing redraws.
                        listVideoUtil.releaseVideoPlayer();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    @Override
    protected void initData() {
        // The user id and production id are fixed at "1"; only work_id and type change between
        // requests.
        String userId = "1";
        String content = "chuangke_detail";
        String productionId = "1";
        // The signature is the MD5 of the parameters joined in the order they are sent, followed
        // by the key. For example, with work_id "12" and type "2", the hashed text starts
        // "1chuangke_detail1221".
        String signkey = UiUtils.md5(userId + content + work_id + type + productionId + "YOUR_SIGN_KEY");
        retrofit2.Call<WorkDetailOfImageBean> call = MyApp.getNetApi().postWorkDetailOfImage(userId, content, work_id, type, productionId, signkey);
        call.enqueue(new retrofit2.Callback<WorkDetailOfImageBean>() {
            @Override
            public void onResponse(retrofit2.Call<WorkDetailOfImageBean> call, Response<WorkDetailOfImageBean> response) {
                // Non-2xx replies are dropped without a message, and onFailure only logs, so the
                // list stays without an adapter in both cases.
                if (response.isSuccessful()){
                    switchOfWorkDetailResult(response.body());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<WorkDetailOfImageBean> call, Throwable t) {
                LogMannager.i("erro","-----WorkDetailActivity---失败");
            }
        });
    }
    /**
     * Only status 0 fills the screen; any other status leaves it as it is.
     */
    private void switchOfWorkDetailResult(WorkDetailOfImageBean body){
        switch (body.getStatus()){
            case 0:
                LogMannager.i("erro","-----WorkDetailActivity---成功？");
                title = body.getWork_title().getTitle();
                describes = body.getWork_title().getDescribes();
                // The adapter is attached only here, after it has data, along with the type and
                // fraction taken from the intent.
                adapter.setmDatas(body,type,fraction);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when this press only left full-window playback, so the
        // activity stays open.
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses and resumes along with the activity.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the shared list player and every standard player are released when the activity is
        // destroyed.
        listVideoUtil.releaseVideoPlayer();
        StandardGSYVideoPlayer.releaseAllVideos();
    }

    /**
     * Every callback is empty, so the result of a share is not acted on.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
    /**
     * The link carries type and work_id as query parameters, uses the app logo as its thumbnail,
     * and is offered on four platforms.
     */
    private void share() {
        String url = "https://share.example/m/share_home_work/share_home_work.html?type=" + type + "&work_id=" + work_id;


        UMImage image = new UMImage(this, R.mipmap.logo);

        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(describes);//描述

        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }
}
