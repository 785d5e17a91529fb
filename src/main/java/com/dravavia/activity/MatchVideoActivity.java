/*
 * Shows a paged list of match entries with inline video playback under a header description.
 * initData requests the first page and the description. Pull-to-refresh resets the page counter
 * and the list, load-more requests the next page, and each successful page is appended to dataList
 * and handed to ChuangKeAdapter. One ListVideoUtil, shared with the adapter, plays list videos and
 * goes full screen inside fullScreen. It is released when the playing row scrolls out of view or
 * the activity is destroyed, and the pause and resume callbacks forward to GSYVideoManager.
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

import com.andview.refreshview.XRefreshView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.ChuangKeAdapter;
import com.dravavia.bean.NewsBean;
import com.dravavia.bean.NewsDescribeBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchVideoActivity extends ActivityExe {
    ListVideoUtil listVideoUtil;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.video_full_course)
    FrameLayout fullScreen;
    @Bind(R.id.iv_title_describe)
    ImageView ivTitle;
    @Bind(R.id.tv_title_describe)
    TextView tvDescribe;
    @Bind(R.id.xv_refresh_courseAct)
    XRefreshView xvFrashCourseAct;
    @Bind(R.id.rv_first_courseAct)
    RecyclerView rvCourseAct;
    private LinearLayoutManager mLayoutManager;
    private ChuangKeAdapter chuangKeAdapter;
    /**
     * limit is the page number sent with the list request. It starts at 1 and is incremented only
     * on status 0, so a failed request asks for the same page again.
     */
    private int limit = 1;
    /**
     * Of these status codes, only RESPONSE_SUCCESS triggers any action, and the error codes are
     * matched and ignored.
     */
    private final int RESPONSE_SUCCESS = 0;
    private final int RESPONSE_ERROR_TOKEN = 1001;
    private final int RESPONSE_ERROR_PARMS = 1002;
    private final int RESPONSE_ERROR_NULL = 1003;
    private final int RESPONSE_ERROR_SERVER = 500;
    private ArrayList<NewsBean.DataBean> dataList = new ArrayList<>();

    /**
     * Refreshed on every scroll event to decide whether the playing row is still on screen.
     */
    int firstVisibleItem, lastVisibleItem;


    @Override
    protected int getContentView() {
        return R.layout.activity_course_video;
    }

    @Override
    protected void initView() {
        tvTitle.setText("活动赛事");
        ivTitle.setImageResource(R.mipmap.saishin);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCourseAct.setLayoutManager(mLayoutManager);
        chuangKeAdapter = new ChuangKeAdapter(act);
        rvCourseAct.setAdapter(chuangKeAdapter);

        // Both gestures are enabled: a pull-down reloads from page 1, and a pull-up calls
        // getDataOfChuangKe for the page in limit.
        xvFrashCourseAct.setPullLoadEnable(true);
        xvFrashCourseAct.setPullRefreshEnable(true);
        xvFrashCourseAct.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                getDataOfChuangKe();

            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRefresh() {
                // The page is reset and the list cleared before the request, so page 1 replaces
                // the old rows instead of being appended after them.
                limit = 1;
                dataList.clear();
                chuangKeAdapter.notifyDataSetChanged();
                getDataOfChuangKe();
            }
        });

        // The adapter receives this same instance, so its playback and this scroll check share one
        // play position and tag.
        listVideoUtil = new ListVideoUtil(this);
        listVideoUtil.setFullViewContainer(fullScreen);
        listVideoUtil.setHideStatusBar(true);
        chuangKeAdapter.setListVideoUtil(listVideoUtil);
        rvCourseAct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // A negative play position means nothing is playing. Otherwise the player is
                // released only when the tag matches and the row is outside the visible range:
                // with rows 3 to 7 visible, position 2 or 8 is released and position 5 keeps
                // playing.
                if (listVideoUtil.getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = listVideoUtil.getPlayPosition();
                    //对应的播放列表TAG
                    if (listVideoUtil.getPlayTAG().equals("CourseVideoActivity")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {

                        //滑出上方或下方时释放播放器
                        StandardGSYVideoPlayer.releaseAllVideos();
                        listVideoUtil.releaseVideoPlayer();
                        chuangKeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        //监听返回键，在全屏下应该退出全屏
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            // If a video is in full screen, back only leaves full screen and keeps the activity
            // open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        // The list player and every GSY player are released so no playback continues after the
        // screen is gone.
        listVideoUtil.releaseVideoPlayer();
        StandardGSYVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void initData() {
        getDataOfChuangKe();
        getDescribe();
    }

    private void getDataOfChuangKe() {
        String os = "1";
        String index = "match";
        // The signature is the MD5 of "1", "match", the page number and a fixed suffix, so page 2
        // signs "1match2" + suffix. study_section defaults to 2 here.
        String token = UiUtils.md5(os + index + limit + "YOUR_SIGN_SALT");
        Call<NewsBean> call = MyApp.getNetApi().getMatchList(os, index, limit, token, CacheUtil.getInt(act, "study_section", 2));
        call.enqueue(new Callback<NewsBean>() {
            @Override
            public void onResponse(Call<NewsBean> call, Response<NewsBean> response) {
                // Both indicators are stopped whichever gesture started the request, and onFailure
                // does the same so neither spinner stays on.
                xvFrashCourseAct.stopLoadMore();
                xvFrashCourseAct.stopRefresh();

                if (response.isSuccessful()) {
                    switchOfCKResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<NewsBean> call, Throwable t) {
                xvFrashCourseAct.stopLoadMore();
                xvFrashCourseAct.stopRefresh();
            }
        });
    }

    private void switchOfCKResult(NewsBean body) {
        switch (body.getStatus()) {
            case RESPONSE_SUCCESS:
                limit++;
                List<NewsBean.DataBean> data = body.getData();
                // New rows are appended to the shared dataList, and the adapter receives that same
                // list on each page.
                dataList.addAll(data);
                chuangKeAdapter.setmDatas(dataList);
                chuangKeAdapter.notifyDataSetChanged();
                break;
            case RESPONSE_ERROR_TOKEN:
                break;
            case RESPONSE_ERROR_PARMS:
                break;
            case RESPONSE_ERROR_NULL:
                break;
            case RESPONSE_ERROR_SERVER:
                break;
        }
    }

    private void getDescribe() {
        String os = "1";
        String index = "news_class_descript";
        // The description is always requested for news class "2", and that id is part of the
        // signed string.
        String news_class_id = "2";
        String token = UiUtils.md5(os + index + news_class_id + "YOUR_SIGN_SALT");
        Call<NewsDescribeBean> call = MyApp.getNetApi().getNewsDescribe(os, index, news_class_id, token);
        call.enqueue(new Callback<NewsDescribeBean>() {
            @Override
            public void onResponse(Call<NewsDescribeBean> call, Response<NewsDescribeBean> response) {
                if (response.isSuccessful()) {
                    switchOfNewsDescribeResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<NewsDescribeBean> call, Throwable t) {

            }
        });
    }

    private void switchOfNewsDescribeResult(NewsDescribeBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                List<NewsDescribeBean.DataBean> data = body.getData();
                // Only the first element's describes text is shown in the header.
                NewsDescribeBean.DataBean dataBean = data.get(0);
                tvDescribe.setText(dataBean.getDescribes());
                break;
            default:
                break;
        }
    }
}
