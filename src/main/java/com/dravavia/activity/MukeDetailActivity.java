/*
 * Shows a single course video and its details. initView reads the course id, status, payment flag
 * and look flag from the launching intent and sets up the player, then initData fetches the
 * detail, whose first entry supplies the video URL, thumbnail, title, play count, date and
 * description. Two flags gate rotation: isPlay is set once the video is prepared, and isPause is
 * true between onPause and onResume, so a rotation only switches fullscreen while a prepared video
 * is not paused. A video that plays to its end opens a rating dialog, and dismissing it with a
 * non-zero rating posts the score. Sharing reuses the title, description and image URL stored by
 * the detail response.
 */
package com.dravavia.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.socks.library.KLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.PicListAdapter;
import com.dravavia.bean.AddWorkBean;
import com.dravavia.bean.MukeDetailBean;
import com.dravavia.listener.SampleListener;
import com.dravavia.utils.CacheUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MukeDetailActivity extends ActivityExe {

    @Bind(R.id.post_detail_nested_scroll)
    NestedScrollView postDetailNestedScroll;
    @Bind(R.id.tv_mukename_mukedetail)
    TextView tvMukeName;
    @Bind(R.id.tv_playtimes_mukedetail)
    TextView tvPalyTimes;
    @Bind(R.id.tv_playtime_mukedetail)
    TextView tvPlayTime;
    @Bind(R.id.tv_content_mukedetail)
    TextView tvContent;
    @Bind(R.id.activity_detail_player)
    LinearLayout activityDetailPlayer;
    @Bind(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    private boolean isPlay;
    private boolean isPause;
    private OrientationUtils orientationUtils;
    /**
     * Copied from the "look" intent extra, defaulting to 0. resolveNormalVideoUI compares it with
     * 1 to decide whether the share button shows.
     */
    int look;
    private String m_id = "";
    /**
     * Course status from the intent. It is used by the share-button visibility, the share click
     * check and the detail request signature.
     */
    private String status;
    private String title;
    private String describes;
    /**
     * Second URL of the detail entry. It fills the player thumbnail and the share thumbnail, and
     * stays null until the detail response arrives.
     */
    private String imageurl;
    private PicListAdapter picListAdapter;
    private int user_eval_status;
    private String pay_if;
    /**
     * Kept so onDestroy can cancel the detail request and its callbacks skip UI work on a finished
     * activity.
     */
    private Call<MukeDetailBean> detailCall;

    @Override
    protected int getContentView() {
        StatusBarUtil.setTranslucent(this);
        return R.layout.activity_detail_player;
    }

    @Override
    protected void initView() {
        m_id = getIntent().getStringExtra("m_id");
        status = getIntent().getStringExtra("status");
        pay_if = getIntent().getStringExtra("pay_if");
        look = getIntent().getIntExtra("look", 0);
        // Must follow the intent reads above, because the share-button visibility depends on
        // status and look.
        resolveNormalVideoUI();

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        detailPlayer.setIsTouchWiget(true);
        //关闭自动旋转
        detailPlayer.setRotateViewAuto(false);
        detailPlayer.setLockLand(false);
        detailPlayer.setShowFullAnimation(false);
        detailPlayer.setNeedLockFull(true);

        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(MukeDetailActivity.this, false, true);
            }
        });
        detailPlayer.getShareView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "0" opens the share panel; any other status, including a
                // missing extra (null), shows the toast instead.
                if ("0".equals(status)){
                    share();
                }else {
                    UiUtils.showToast("只有免费的课程才可以分享");
                }
            }
        });
        detailPlayer.setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                // Once isPlay is true, onConfigurationChanged starts reacting to rotations.
                isPlay = true;
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // A lesson played to its end asks for a rating.
                showDialogPingjie();
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Returns the screen to portrait after leaving fullscreen so the page layout
                // matches the player again.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

        detailPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }

    };

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When the player reports it left window fullscreen, the press is consumed and the
        // activity stays open. Otherwise the normal back handling finishes it.
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        KLog.e("onParese");
        // While paused, rotations are ignored by onConfigurationChanged, and the video itself is
        // paused below.
        isPause = true;
        if (detailPlayer != null) {
            detailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KLog.e("onDestroy");
        // Cancelling makes the pending detail callbacks see isCanceled() and return without
        // touching views or toasting.
        if (detailCall != null) {
            detailCall.cancel();
        }
        // Releases the player statically for all videos, not only this activity's detailPlayer.
        StandardGSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!detailPlayer.isIfCurrentIsFullscreen()) {
                    detailPlayer.startWindowFullscreen(MukeDetailActivity.this, false, true);
                }
            } else {
                if (detailPlayer.isIfCurrentIsFullscreen()) {
                    StandardGSYVideoPlayer.backFromWindowFull(this);
                }
                if (orientationUtils != null) {
                    orientationUtils.setEnable(true);
                }
            }
        }
    }

    private void resolveNormalVideoUI() {
        GSYVideoType.setShowType(4);

        // The share button hides only when status is "0" and look is 1. Every other combination,
        // including a null status, shows it.
        if ("0".equals(status) && look==1) {
            detailPlayer.getShareView().setVisibility(View.GONE);
        }else {
            detailPlayer.getShareView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Signs the request by MD5-hashing the parameters in a fixed order followed by a constant
        // suffix. For example, m_id "12" and status "0" hash "1muke_detil120" plus that suffix.
        // Changing the order or any value changes the token.
        String t = "1";
        String method = "muke_detil";
        String token = UiUtils.md5(t + method + m_id + status + "SIGN_SALT_PLACEHOLDER");
        Call<MukeDetailBean> call = MyApp.getNetApi().getMukeDetail(t, method, m_id, status, token);
        detailCall = call;
        call.enqueue(new Callback<MukeDetailBean>() {

            @Override
            public void onResponse(Call<MukeDetailBean> call, Response<MukeDetailBean> response) {
                // Responses that are not 2xx, or that arrive after cancellation, are dropped
                // silently.
                if (response.isSuccessful() && !call.isCanceled()) {

                    switchOfMukedetailResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<MukeDetailBean> call, Throwable t) {
                // A cancelled call also ends up in onFailure; returning here keeps onDestroy's
                // cancellation free of error toasts.
                if (call.isCanceled()) {
                    return;
                }
                UiUtils.showToast("shibai");
            }
        });
    }

    /**
     * 判断获取的数据   .switchOfMukedetailResult
     *
     * @param body
     */
    private void switchOfMukedetailResult(MukeDetailBean body) {
        // Here status is the response status and shadows the intent's status field, which stays
        // unchanged. String.valueOf lets the switch compare it as text.
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                // Expects at least one data entry whose URL list holds at least two items: index 0
                // is the video and index 1 the image.
                List<MukeDetailBean.DataBean> data = body.getData();
                MukeDetailBean.DataBean dataBean = data.get(0);

                String url = dataBean.getUrl().get(0);
                imageurl = dataBean.getUrl().get(1);
                boolean cache = false;
                // Plays from the network without caching.
                detailPlayer.setUp(url, cache, null, new Object[]{""});

                detailPlayer.getBackButton().setVisibility(View.VISIBLE);
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(this).load(dataBean.getUrl().get(1)).into(imageView);
                detailPlayer.setThumbImageView(imageView);

                title = dataBean.getTitle();
                describes = dataBean.getDescribes();
                tvMukeName.setText(title);
                // Appends the play-count suffix to the server's count, so 120 becomes "120次播放".
                tvPalyTimes.setText(dataBean.getDefu_muke_play()+"次播放");
                tvPlayTime.setText(UiUtils.getDataFromString(dataBean.getCreate_time()));
                tvContent.setText(describes);
                break;
            // Any status other than "0" leaves the screen unfilled, and no message is shown.
            default:
                break;
        }
    }

    /**
     * 弹出的点评框
     */
    private void showDialogPingjie() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pingjia, null);//自定义的xml
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.dialogStyle);
        // Sets x to 0, y to the display height and the width to match the parent, then
        // onWindowAttributesChanged applies them to the dialog window.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before its listeners are attached. Both are set right after in the
        // same call, before any user input can reach them.
        dialog.show();
        final RatingBar ribFiveStart = (RatingBar) view.findViewById(R.id.ratb_fivestart_dialog);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Every dismissal path (the cancel icon, an outside touch or back) submits through this
        // listener. A rating of 0 means nothing was chosen, so nothing is sent; for example, 3.5
        // stars post 3.5.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                float score = ribFiveStart.getRating();
                if (score != 0) {
                    postPingjiaResult(score);
                }
            }
        });
    }

    /**
     * 发送点评结果
     */
    private void postPingjiaResult(float score) {
        String t = "1";
        String method = "per_eval_muke_order";
        // Falls back to an empty user id when none is cached, and order_id is always sent empty.
        String user_id = CacheUtil.getString(act, "user_id", "");
        String order_id = "";
        String per_eval_num = String.valueOf(score);
        // The hash uses order_id, m_id, user_id and then the score, while getPingjiaMuke takes
        // user_id, order_id and m_id. The two orders are independent, so reordering either one
        // changes what is sent. A score of 4 becomes "4.0" via String.valueOf.
        String token = UiUtils.md5(t + method + order_id + m_id + user_id + per_eval_num + "SIGN_SALT_PLACEHOLDER");
        Call<AddWorkBean> call = MyApp.getNetApi().getPingjiaMuke(t, method, user_id, order_id, m_id, per_eval_num, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                // Unlike the detail request, this call is not stored, so it is never cancelled
                // when the activity is destroyed.
                if (response.isSuccessful()) {
                    switchOfPingJiaMukeResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });
    }

    /**
     * 判断结果
     *
     * @param body
     */
    private void switchOfPingJiaMukeResult(AddWorkBean body) {
        // Only status "0" is acknowledged with a success toast; other statuses end silently.
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                UiUtils.showToast("评价成功");
                break;
        }
    }

    private void share() {
        String share_url = "https://share.example/m/share_muke/share_video_detil/info.html?" + "m_id=" + m_id;
        // Depends on imageurl, title and describes set by switchOfMukedetailResult, which are null
        // if the detail has not arrived.
        UMImage umImage = new UMImage(this,imageurl);
        umImage.compressStyle = UMImage.CompressStyle.SCALE;// 大小压缩,默认为大小压缩,适合普通很大的图
        UMWeb web = new UMWeb(share_url);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(describes);//描述
        // Opens the share library's panel offering the four listed targets; events are reported to
        // umShareListener.
        new ShareAction(this).withMedia(web).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).open();
    }
}
