/*
 * Shows one production's detail screen: it reads the production id, type and owner id from the
 * launching intent, fetches the detail, and then lets the user like, collect, reward points, share
 * and comment. Each OkHttp request serialises a bean to JSON as data and signs it with an MD5
 * token over data, op name, timestamp and a fixed suffix. It then wraps all four in an HttpBean
 * and posts that to the share base URL plus the op name; the detail fetch sends the same four
 * parts through the app's Retrofit API. Network callbacks hand their parsed results to mhandler as
 * numbered messages, and the handler updates the adapter, header and icons. The detail kept in
 * bean feeds the header, title icons, share, reward and comment paths, which either run after it
 * arrives or return early while it is null.
 */
package com.dravavia.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.socks.library.KLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.listener.SampleListener;
import com.dravavia.share.adapter.MyViewPagerAdapter;
import com.dravavia.share.adapter.RroductionContentAdapter;
import com.dravavia.share.bean.HttpBean;
import com.dravavia.share.bean.PostResultBean;
import com.dravavia.share.bean.ProductionDetailBean;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.share.bean.SendPixToStudent;
import com.dravavia.share.bean.WokeCasePostBean;
import com.dravavia.share.bean.WorkCaseBean;
import com.dravavia.share.bean.WorkCollectBean;
import com.dravavia.share.bean.WorkLikeBean;
import com.dravavia.share.bean.WorkRepeatBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.DialogUtils;
import com.dravavia.utils.ExitAppUtils;
import com.dravavia.utils.LoginUtils;
import com.dravavia.utils.MyUIUtils;
import com.dravavia.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WorkDetailsActivity extends Activity implements View.OnClickListener {
    /**
     * Set to this in onCreate and used as the context for dialogs, toasts, cache reads, pickers
     * and the adapter; it is null before onCreate runs.
     */
    protected Activity act;
    /**
     * These view fields are filled by the generated view binder during ButterKnife.bind in
     * onCreate, so they must not be read before then.
     */
    @Bind(R.id.button_back)
    ImageView button_back;
    @Bind(R.id.button_like)
    ImageView button_like;
    @Bind(R.id.button_star)
    ImageView button_star;
    @Bind(R.id.button_pix)
    ImageView button_pix;
    @Bind(R.id.button_share)
    ImageView button_share;
    @Bind(R.id.content_recycleview)
    RecyclerView content_recycleview;
    @Bind(R.id.comment_edittext)
    EditText comment_edittext;
    @Bind(R.id.send_comment)
    Button send_comment;
    @Bind(R.id.base_content)
    LinearLayout base_content;

    /**
     * pro_id and pro_type come from the intent extras and default to -1. user_id is the production
     * owner's id from the intent, which differs from the signed-in user's id read from the cache
     * under "user_id".
     */
    private int pro_id, pro_type, user_id;
    /**
     * These mirror the server's like and collect state for the current user. intiTitle sets them
     * from each detail load, and messages 102 and 103 flip them after a successful toggle request.
     */
    private boolean isLike=false, isCollect=false;
    /**
     * Holds the latest successful detail response. It stays null until the first success, and a
     * later response whose status is not success leaves the previous value in place.
     */
    private ProductionDetailBean bean;
    private RroductionContentAdapter adapter;
    /**
     * The handler is constructed with the activity on the main thread, so messages posted from
     * network callback threads are handled here, where views may be changed.
     */
    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // This is the detail response from togetData. The loading dialog is dismissed
                // first so it closes even when the status is not success.
                case 100:
                    DialogUtils.dismissLoading();
                    if (!((ProductionDetailBean) msg.obj).getStatus().equals("success")) {
                        break;
                    }
                    bean = (ProductionDetailBean) msg.obj;
                    // The first success builds the list and the video or photo header once. Later
                    // reloads, such as the one after a comment (message 104), only swap the
                    // adapter's data, so the header is never added twice.
                    if (adapter == null) {
                        adapter = new RroductionContentAdapter((WorkDetailsActivity) act, bean);
                        LinearLayoutManager manager = new LinearLayoutManager(act);
                        content_recycleview.setLayoutManager(manager);
                        content_recycleview.setAdapter(adapter);
                        initTileContent();
                    } else {
                        adapter.setSchoolMateProductBean(bean);
                        adapter.notifyDataSetChanged();
                    }
                    // Types 4 and 6 also load the list passed to setChallengeData, and type 3
                    // loads the work cases. Any other type loads nothing more.
                    if (pro_type == 4 || pro_type == 6) {
                        ToGetChallgeData();
                    }else if(pro_type==3){
                        ToGetWorkCase();
                    }
                    // This runs after every detail load, so the like and star icons always follow
                    // the server's latest values.
                    intiTitle();
                    break;
                // Posted after a comment request returns. It reloads the whole detail, and the
                // reload shows the loading dialog again.
                case 104:
                    togetData();
                    break;
                // A collect toggle succeeded. The flag is flipped locally rather than re-read from
                // the server, so it stays right only while isCollect matched the state that the
                // request was built from.
                case 103:
                    isCollect=!isCollect;
                    if(isCollect){
                        button_star.setImageResource(R.drawable.stat3red);
                    }else{
                        button_star.setImageResource(R.drawable.start3write);
                    }
                    break;
                // A like toggle succeeded. As with 103, flipping isLike here relies on the flag
                // having matched the state the request was built from.
                case 102:
                    isLike=!isLike;
                    if(isLike){
                        button_like.setImageResource(R.drawable.colloctr);
                    }else{
                        button_like.setImageResource(R.drawable.colloctw);
                    }
                    break;
                // This is the list from ToGetChallgeData. That request is started only from
                // message 100 after the adapter exists, so the adapter is already set when this
                // arrives.
                case 101:
                    SchoolMateProductBean schoolMateProductBean = (SchoolMateProductBean) msg.obj;
                    adapter.setChallengeData(schoolMateProductBean);
                    adapter.notifyDataSetChanged();
                    break;
                // These are the work cases from ToGetWorkCase. A response whose data is null is
                // ignored and leaves the adapter unchanged.
                case 107:
                    WorkCaseBean workCaseBean= (WorkCaseBean) msg.obj;
                    if(workCaseBean.getData()!=null){
                        adapter.setWorkCaseData(workCaseBean);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
            // Returning false also passes the message on to Handler.handleMessage, whose default
            // does nothing.
            return false;
        }
    });
    private boolean isPlay=false;
    /**
     * The player and orientation helper are created only when the detail has a video. Otherwise
     * they stay null, which is why onBackPressed, onPause and onDestroy check them first.
     */
    private OrientationUtils orientationUtils;
    private StandardGSYVideoPlayer detail_player;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.putParcelable(FRAGMENTS_TAG, null);
        }
        // requestWindowFeature must be called before setContentView or Android throws. The
        // fullscreen flags then hide the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout id comes from getContentView, so a subclass could supply a different layout
        // that has the same ids.
        setContentView(getContentView());
        act=this;
        ExitAppUtils.getInstance().addActivity(this);
        // Binding needs the views that setContentView created. initView then wires the listeners,
        // and initData reads the intent extras before it starts the detail fetch that depends on
        // them.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Asks for the work cases of this production, keyed by pid only, and passes them to the
     * handler as message 107. A status of "failed" instead closes any loading dialog and shows a
     * no-data toast.
     */
    private void ToGetWorkCase() {
        String time = "";
        try {
            // If the date conversion throws, time stays empty and the request is still signed and
            // sent with that value.
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        WokeCasePostBean bean=new WokeCasePostBean();
        bean.sign="beta";
        bean.pid=pro_id;
        Gson gson=new Gson();
        String data=gson.toJson(bean);
        String op = "getWorkCase";
        // The token hashes data, op, time and the suffix concatenated in that order. The envelope
        // below must therefore carry exactly these data, op and time strings, or the token no
        // longer matches them.
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SALT");
        HttpBean httpBean = new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);
        OkHttpClient client =new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        // The endpoint is the share_base_url string resource with the op name appended; every
        // OkHttp request in this class follows the same pattern.
        Request request = new Request.Builder().url(MyApp.getInstance().getString(R.string.share_base_url) + "getWorkCase").post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read once as a string. A parse error or a null status throws
                    // into the catch below, where it is only logged.
                    String s= response.body().string();
                    KLog.e(s);
                    Gson gson=new Gson();
                    WorkCaseBean bean=gson.fromJson(s,WorkCaseBean.class);
                    if(bean.getStatus().equals("failed")){
                        DialogUtils.dismissLoading();
                        ToastUtils.showMessage(act, "暂时没有数据");
                    }else{
                        KLog.e(response.body().toString());
                        Message msg= Message.obtain();
                        msg.what=107;
                        msg.obj=bean;
                        mhandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps the server's like and collect codes to the flags and icons: the value 2 clears a flag
     * and any other value sets it. For example, getLike() returning 2 gives isLike false and the
     * colloctw icon, while 1 gives true and colloctr.
     */
    private void intiTitle() {
        if(bean.getData().getLike()==2){
            isLike=false;
            button_like.setImageResource(R.drawable.colloctw);
        }else{
            isLike=true;
            button_like.setImageResource(R.drawable.colloctr);
        }
        if(bean.getData().getCollect()==2){
            isCollect=false;
            button_star.setImageResource(R.drawable.start3write);
        }else{
            isCollect=true;
            button_star.setImageResource(R.drawable.stat3red);
        }
    }

    /**
     * Requests the production list for this pid and type along with the signed-in user's id, and
     * posts the result as message 101. A "failed" status is dropped without feedback, and an
     * exception shows a server-error toast.
     */
    private void ToGetChallgeData() {
        String time="";
        try {
             time= UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean=new JsonBean();
        bean.sign="beta";
        // The cached user id defaults to "0" when none is stored.
        bean.user_id=Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        bean.type=pro_type;
        bean.pid=pro_id;
        Gson gson=new Gson();
        String data=gson.toJson(bean);
        String op="getProductionList";
        String token=UiUtils.md5(data+op+time+"YOUR_SIGN_SALT");
        HttpBean httpBean=new HttpBean();
        httpBean.time=time;
        httpBean.op=op;
        httpBean.data=data;
        httpBean.token=token;
        String finalData=gson.toJson(httpBean);
        OkHttpClient okHttpClient=new OkHttpClient();
        MediaType JSON=MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody=RequestBody.create(JSON,finalData);
        Request request=new Request.Builder().url(MyApp.getInstance().getString(R.string.share_base_url) + "getProductionList").post(requestBody).build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s=response.body().string();
                    KLog.e(s);
                    Gson gson=new Gson();
                    SchoolMateProductBean bean=gson.fromJson(s,SchoolMateProductBean.class);
                    if(!bean.getStatus().equals("failed")){
                        KLog.e(response.body().toString());
                        Message msg=Message.obtain();
                        msg.what=101;
                        msg.obj=bean;
                        mhandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    ToastUtils.showMessage(act,"服务器异常,请稍后重试");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds at most one header into base_content. It uses a player for the first video when any
     * video exists, otherwise a photo pager when any photo exists, and otherwise adds nothing.
     */
    private void initTileContent() {
        if(bean.getData().getData().getVideo()!=null&&bean.getData().getData().getVideo().size()>0){
            View view=View.inflate(act,R.layout.work_detail_video,null);
            detail_player= (StandardGSYVideoPlayer) view.findViewById(R.id.detail_player);
            detail_player.setBackButtonVisiable(false);
            detail_player.setNeedLockFull(false);
            // orientationUtils is created before the listeners below that use it, and it only
            // starts rotating once onPrepared enables it.
            orientationUtils = new OrientationUtils(this, detail_player);

            detail_player.setEnabled(false);
            detail_player.setIsTouchWiget(true);
            detail_player.setRotateViewAuto(false);
            detail_player.setLockLand(false);
            detail_player.setShowFullAnimation(false);
            detail_player.setNeedLockFull(true);
            detail_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    orientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    detail_player.startWindowFullscreen(WorkDetailsActivity.this, false, false);
                }
            });
            detail_player.setStandardVideoAllCallBack(new SampleListener() {
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    //开始播放了才能旋转和全屏
                    orientationUtils.setEnable(true);
                    isPlay = true;
                }

                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);

                }

                @Override
                public void onClickStartError(String url, Object... objects) {
                    super.onClickStartError(url, objects);

                }

                // Leaving fullscreen returns the screen to portrait through orientationUtils.
                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                    }
                }
            });
            // While the player's screen lock is on, rotation is turned off through
            // orientationUtils, and unlocking turns it back on.
            detail_player.setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }
            });
            // The view is added to base_content before its URL and thumbnail are set. Only the
            // first entry of the video list is used.
            base_content.addView(view);
            detail_player.setUp(bean.getData().getData().getVideo().get(0).getUrl(),true);
            ImageView imageView=new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide loads the first video's image into a FIT_XY ImageView, and that view becomes
            // the player's thumbnail.
            Glide.with(this).load(bean.getData().getData().getVideo().get(0).getImg_url()).into(imageView);
            detail_player.setThumbImageView(imageView);
        }else if(bean.getData().getData().getPhoto()!=null&&bean.getData().getData().getPhoto().size()>0){
            View view=View.inflate(act, R.layout.detail_image,null);
            ViewPager base_pager= (ViewPager) view.findViewById(R.id.content_viewpager);
            // Two pages on each side of the current one are kept alive, so short swipes do not
            // rebuild those pages.
            base_pager.setOffscreenPageLimit(2);
            // This local adapter shadows the field adapter and only drives the photo pager.
            MyViewPagerAdapter adapter=new MyViewPagerAdapter(act,bean);
            base_pager.setAdapter(adapter);
            base_content.addView(view);
        }
    }

    /**
     * Supplies the layout used by onCreate; subclasses may override it.
     */
    protected int getContentView() {
        return R.layout.activity_work_details;
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first. If the player is in window fullscreen, backFromWindowFull
        // closes it and the back press ends there; otherwise the activity handles back as usual.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        // All six controls share the single onClick switch below.
        send_comment.setOnClickListener(this);
        button_back.setOnClickListener(this);
        button_like.setOnClickListener(this);
        button_star.setOnClickListener(this);
        button_share.setOnClickListener(this);
        button_pix.setOnClickListener(this);
    }

    protected void initData() {
        // Missing extras default to -1.
        pro_id=getIntent().getIntExtra("production_id",-1);
        pro_type=getIntent().getIntExtra("production_type",-1);
        user_id=getIntent().getIntExtra("user_id",-1);
        togetData();
    }

    /**
     * Shows the loading dialog and fetches the detail with the same time, op, data and token
     * signing, but through the Retrofit API. A 2xx response goes to message 100, which closes the
     * dialog, and a network failure closes it here with a server-error toast.
     */
    private void togetData() {
        DialogUtils.loading(act,"加载中...");
        String time="";
        try {
            time= UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean=new JsonBean();
        bean.sign="beta";
        bean.production_id=pro_id;
        bean.user_id=Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        Gson gson=new Gson();
        String data=gson.toJson(bean);
        String op="getProductionDetail";
        String token=UiUtils.md5(data+op+time+"YOUR_SIGN_SALT");
        // postProductDet takes the four envelope parts as separate arguments instead of one JSON
        // body.
        retrofit2.Call<ProductionDetailBean> call= MyApp.getNetShareApi().postProductDet(time, op, data, token);
        call.enqueue(new retrofit2.Callback<ProductionDetailBean>() {
            @Override
            public void onResponse(retrofit2.Call<ProductionDetailBean> call, retrofit2.Response<ProductionDetailBean> response) {
                // Only 2xx responses are forwarded here. The app-level status inside the body is
                // checked later, in message 100.
                if(response.isSuccessful()){
                    Message msg = new Message();
                    msg.what = 100;
                    msg.obj = response.body();
                    KLog.e(response.body().getStatus());
                    mhandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ProductionDetailBean> call, Throwable t) {
                DialogUtils.dismissLoading();
                ToastUtils.showMessage(act,"服务器异常,请稍后重试");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            // Sends the opposite of the current flag: 2 when already liked and 1 when not. The
            // icon changes only after the server answers with success.
            case R.id.button_like:
                if(isLike){
                    ToLikeWithType(2);
                }else{
                    ToLikeWithType(1);
                }
                break;
            // Works the same way as like: 2 when already collected and 1 otherwise, with the star
            // changing only on success.
            case R.id.button_star:
                if(isCollect){
                    ToCollectWithType(2);
                }else{
                    ToCollectWithType(1);
                }
                break;
            case R.id.button_pix:
                showPointNumberPicker();
                break;
            case R.id.button_share:
                ToGetShareUrl();
                break;
            case R.id.send_comment:
                // The keyboard is hidden, and the text is trimmed and the field cleared straight
                // away, before the request finishes. toSendComment returns without sending while
                // no detail has loaded.
                MyUIUtils.hideSoftInput(act,comment_edittext);
                toSendComment(comment_edittext.getText().toString().trim());
                comment_edittext.setText("");
                break;
        }
    }

    /**
     * 弹出数字选择控件
     */
    private void showPointNumberPicker() {
        // The choices run from 0 up to the cached pixel_num, inclusive. For example, pixNum 3
        // gives "0", "1", "2" and "3", and a missing cache value gives only "0".
        ArrayList<String> list = new ArrayList<>();
        int pixNum= Integer.parseInt(CacheUtil.getString(act,"pixel_num","0"));
        for (int i = 0; i <= pixNum; i++) {
            String s=""+i;
            list.add(s);
        }
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setTextSize(15);
        picker.setSelectedIndex(8);
        picker.setWheelModeEnable(false);
        picker.setItemWidth((int) getResources().getDimension(R.dimen.dp200));
        picker.setLabel("个");//单位
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(Color.GREEN);
        picker.setUnSelectedTextColor(Color.RED);
        // The picked string goes straight to ToReward_Pix, which sends nothing for "0".
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String  item) {
                String reward_pix=item;
                ToReward_Pix(reward_pix);
            }
        });
        picker.show();
    }

    /**
     * 发送积分
     * @param reward_pix
     */
    private void ToReward_Pix(String reward_pix) {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Picker items are digit strings, so this parse matches the values built in
        // showPointNumberPicker.
        int pix= Integer.parseInt(reward_pix);
        // Nothing is sent for 0 points or before the detail has loaded.
        if(pix>0&&bean!=null){
            SendPixToStudent s=new SendPixToStudent();
            // The sender is the cached signed-in user, defaulting to -1. The single issue entry
            // names the production owner taken from the intent, along with the production name.
            s.setTeacher_id(Integer.parseInt(CacheUtil.getString(act,"user_id","-1")));
            ArrayList<SendPixToStudent.IssueBean> issueBeen=new ArrayList<>();
            SendPixToStudent.IssueBean issueBean=new SendPixToStudent.IssueBean();
            issueBean.setProduction_name(bean.getData().getProduction().getProduction_name());
            issueBean.setUser_id(user_id);
            issueBeen.add(issueBean);
            s.setIssue(issueBeen);
            s.setNum(pix);
            s.setPid(pro_id);
            s.setSign("beta");
            Gson gson=new Gson();
            String data=gson.toJson(s);
            String op="issueReward";
            String token=UiUtils.md5(data+op+time+"YOUR_SIGN_SALT");
            HttpBean httpBean=new HttpBean();
            httpBean.time=time;
            httpBean.op=op;
            httpBean.data=data;
            httpBean.token=token;
            String finalData=gson.toJson(httpBean);
            OkHttpClient client=new OkHttpClient();
            MediaType JSON=MediaType.parse("application/json; charset=utf-8");
            RequestBody body=RequestBody.create(JSON,finalData);
            Request request=new Request.Builder().url(MyApp.getInstance().getString(R.string.share_base_url) + "issueReward").post(body).build();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String s= response.body().string();
                        KLog.e(s);
                        Gson gson=new Gson();
                        PostResultBean bean=gson.fromJson(s,PostResultBean.class);
                        // A "failed" status shows a failure toast. Any other status shows a
                        // success toast and then calls LoginUtils.getUserPixNum.
                        if(bean.getStatus().equals("failed")){
                            DialogUtils.dismissLoading();
                            ToastUtils.showMessage(act, "像素发放失败");
                        }else{
                            ToastUtils.showMessage(act, "像素发放成功");
                            new LoginUtils().getUserPixNum(act);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Needs the loaded detail. It builds a web share for this production's page, with the URL
     * ending in pro_id, titled with the production name and described by its intro.
     */
    private void ToGetShareUrl() {
        if(bean==null){
            return;
        }
        String shareUrl="https://api.workshare.example"+"/productionShare/"+pro_id;
        UMImage image=null;
        // The thumbnail is the first video image, otherwise the first photo; with neither, the
        // share has no thumbnail.
        if(bean.getData().getData().getVideo()!=null&&bean.getData().getData().getVideo().size()>0){
            image=new UMImage(this,bean.getData().getData().getVideo().get(0).getImg_url());
        }else if(bean.getData().getData().getPhoto()!=null&&bean.getData().getData().getPhoto().size()>0){
            image=new UMImage(this,bean.getData().getData().getPhoto().get(0).getImg_url());
        }
        UMWeb web=new UMWeb(shareUrl);
        web.setTitle(bean.getData().getProduction().getProduction_name());
        if(image!=null){
            // SCALE compression is set on the thumbnail before it is attached to the web share.
            image.compressStyle=UMImage.CompressStyle.SCALE;
            web.setThumb(image);
        }
        web.setDescription(bean.getData().getProduction().getP_intro());
        // Opens the share panel restricted to four platforms and reports the outcome to
        // umShareListener.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)   //这里显示你要分享的平台
                .setCallback(umShareListener).open();
    }
    /**
     * Only a finished share gives feedback, a toast that names the platform. Start, error and
     * cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showMessage(act,platform+" 分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }

    };

    /**
     * 参数：i=1收藏   i=2取消收藏
     * @param i
     */
    private void ToCollectWithType(int i) {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request carries the signed-in user from the cache, this production, the requested
        // status, and a type fixed at 1.
        WorkCollectBean bean=new WorkCollectBean();
        bean.sign="beta";
        bean.user_id=Integer.parseInt(CacheUtil.getString(act,"user_id","0"));
        bean.production_id=pro_id;
        bean.status=i;
        bean.type=1;
        Gson gson=new Gson();
        String data=gson.toJson(bean);
        String op="collect";
        String token=UiUtils.md5(data+op+time+"YOUR_SIGN_SALT");
        HttpBean httpBean=new HttpBean();
        httpBean.time=time;
        httpBean.op=op;
        httpBean.data=data;
        httpBean.token=token;
        String finalData=gson.toJson(httpBean);
        OkHttpClient client=new OkHttpClient();
        MediaType JSON=MediaType.parse("application/json; charset=utf-8");
        RequestBody body=RequestBody.create(JSON,finalData);
        Request request=new Request.Builder().url(MyApp.getInstance().getString(R.string.share_base_url) + "collect").post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s= response.body().string();
                    KLog.e(s);
                    Gson gson=new Gson();
                    PostResultBean resultBean=gson.fromJson(s,PostResultBean.class);
                    // Only an exact "success" status posts 103 to flip the star. Any other status
                    // leaves the state as it was, and an exception shows a server-error toast.
                    if(resultBean.getStatus().equals("success")){
                        mhandler.sendEmptyMessage(103);
                    }
                } catch (Exception e) {
                    ToastUtils.showMessage(act,"服务器异常,请稍后重试");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 参数：i=1点赞   i=2取消点赞
     * @param i
     */
    private void ToLikeWithType(int i) {

        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is built like the collect request, but without a type field. Only an exact
        // "success" status posts 102 to flip the like icon.
        WorkLikeBean bean=new WorkLikeBean();
        bean.sign="beta";
        bean.user_id=Integer.parseInt(CacheUtil.getString(act,"user_id","0"));
        bean.production_id=pro_id;
        bean.status=i;
        Gson gson=new Gson();
        String data=gson.toJson(bean);
        String op="addLike";
        String token=UiUtils.md5(data+op+time+"YOUR_SIGN_SALT");
        HttpBean httpBean=new HttpBean();
        httpBean.time=time;
        httpBean.op=op;
        httpBean.data=data;
        httpBean.token=token;
        String finalData=gson.toJson(httpBean);
        OkHttpClient client=new OkHttpClient();
        MediaType JSON=MediaType.parse("application/json; charset=utf-8");
        RequestBody body=RequestBody.create(JSON,finalData);
        Request request=new Request.Builder().url(MyApp.getInstance().getString(R.string.share_base_url) + "addLike").post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s= response.body().string();
                    Gson gson=new Gson();
                    PostResultBean resultBean=gson.fromJson(s,PostResultBean.class);
                    if(resultBean.getStatus().equals("success")){
                        mhandler.sendEmptyMessage(102);
                    }
                } catch (Exception e) {
                    ToastUtils.showMessage(act,"服务器异常,请稍后重试");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 评论作品
     * @param trim
     */
    private void toSendComment(String trim) {
        if(bean==null){
            return;
        }
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // com_id, com_name and type describe the signed-in commenter from the cache. user_id and
        // user_name describe the production owner, and pid is fixed at 0.
        WorkRepeatBean workRepeatBean=new WorkRepeatBean();
        workRepeatBean.sign="beta";
        workRepeatBean.production_id=pro_id;
        workRepeatBean.user_name=bean.getData().getProduction().getUser_name();
        workRepeatBean.com_id=Integer.parseInt(CacheUtil.getString(act,"user_id","0"));
        workRepeatBean.pid=0;
        workRepeatBean.type=Integer.parseInt(CacheUtil.getString(act,"type","0"));
        workRepeatBean.text=trim;
        workRepeatBean.user_id=user_id;
        workRepeatBean.com_name=CacheUtil.getString(act,"name","");
        workRepeatBean.production_name=bean.getData().getProduction().getProduction_name();
        Gson gson=new Gson();
        String data=gson.toJson(workRepeatBean);
        String op="addComment";
        String token=UiUtils.md5(data+op+time+"YOUR_SIGN_SALT");
        HttpBean httpBean=new HttpBean();
        httpBean.time=time;
        httpBean.op=op;
        httpBean.data=data;
        httpBean.token=token;
        String finalData=gson.toJson(httpBean);
        OkHttpClient client=new OkHttpClient();
        MediaType JSON=MediaType.parse("application/json; charset=utf-8");
        RequestBody body=RequestBody.create(JSON,finalData);
        // The full signed envelope is logged before the request is sent.
        KLog.e(finalData);
        Request request=new Request.Builder().url(MyApp.getInstance().getString(R.string.share_base_url) + "addComment").post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s= response.body().string();
                    KLog.e(s);
                    Gson gson=new Gson();
                    PostResultBean bean=gson.fromJson(s,PostResultBean.class);
                    // The parsed status is not checked here: any readable response posts 104,
                    // which reloads the detail into the adapter.
                    mhandler.sendEmptyMessage(104);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showMessage(act,"服务器异常,请稍后重试");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the counterpart of addActivity in onCreate. The video release and the
        // orientation listener release run only when a video header was built.
        ExitAppUtils.getInstance().delActivity(this);
        if (detail_player != null) {
            StandardGSYVideoPlayer.releaseAllVideos();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground, but only if a video player
        // was created.
        if (detail_player != null) {
            detail_player.onVideoPause();
        }
    }

    /**
     * Type 1 opens HomeWorkInfoActivity and type 2 opens ChallengeWorkActivity, both given this
     * production's pid and type as extras; any other value does nothing. It is public so code
     * outside this class can trigger the navigation.
     */
    public void JumpToNextActivity(int type){
        switch (type){
            case 1:
                Intent intent1=new Intent(act,HomeWorkInfoActivity.class);
                intent1.putExtra("pid",pro_id);
                intent1.putExtra("type",pro_type);
                startActivity(intent1);
                break;
            case 2:
                Intent intent2=new Intent(act,ChallengeWorkActivity.class);
                intent2.putExtra("pid",pro_id);
                intent2.putExtra("type",pro_type);
                startActivity(intent2);
                break;
        }
    }
}
