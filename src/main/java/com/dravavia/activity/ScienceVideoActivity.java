/*
 * Shows a paged list of technology video items under a fixed title and header image, with a
 * description line loaded from the server. initView connects the list, the pull-to-refresh view
 * and a ListVideoUtil shared with the adapter, and initData launches two separate requests. The
 * list request carries the page number in limit plus a stored study section value; each successful
 * page is appended to dataList and advances limit, and refresh resets both first. Scroll events
 * and lifecycle callbacks keep the shared player in step, releasing it when its row scrolls away
 * and when the activity is destroyed.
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

public class ScienceVideoActivity extends ActivityExe {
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
    private ChuangKeAdapter chuangKeAdapter;
    /**
     * Page to ask for next; begins at 1, increases only after a successful page and returns to 1
     * on pull-down refresh, so three successful pages leave it at 4.
     */
    private int limit = 1;
    /**
     * Checked against each response body's status; the success code is the only one handled.
     */
    private final int RESPONSE_SUCCESS = 0;
    private final int RESPONSE_ERROR_TOKEN = 1001;
    private final int RESPONSE_ERROR_PARMS = 1002;
    private final int RESPONSE_ERROR_NULL = 1003;
    private final int RESPONSE_ERROR_SERVER = 500;
    /**
     * Accumulates items from all pages; this same list is passed to the adapter on each success.
     */
    private ArrayList<NewsBean.DataBean> dataList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    /**
     * Visible adapter positions, refreshed on each scroll event.
     */
    int firstVisibleItem, lastVisibleItem;
    ListVideoUtil listVideoUtil;

    @Override
    protected int getContentView() {
        return R.layout.activity_course_video;
    }

    @Override
    protected void initView() {
        tvTitle.setText("创客头条");
        ivTitle.setImageResource(R.mipmap.toutiao);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Stored in a field so the scroll listener can read visible positions from it.
        mLayoutManager=new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCourseAct.setLayoutManager(mLayoutManager);
        chuangKeAdapter = new ChuangKeAdapter(act);
        rvCourseAct.setAdapter(chuangKeAdapter);
        xvFrashCourseAct.setPullLoadEnable(true);
        xvFrashCourseAct.setPullRefreshEnable(true);
        // Pull-down refresh starts over at page 1; pull-up load more requests whatever page limit
        // holds.
        xvFrashCourseAct.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                limit = 1;
                // Clears the shown list before the new page 1 arrives so fresh items don't follow
                // stale ones.
                dataList.clear();
                chuangKeAdapter.notifyDataSetChanged();
                getDataOfChuangKe();
            }

            @Override
            public void onRefresh(boolean isPullDownRefresh) {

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
        });
        // Full-screen video is placed in the fullScreen frame with the status bar hidden; the
        // adapter uses the helper to play videos in rows.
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
                //大于等于0说明有播放
                if (listVideoUtil.getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = listVideoUtil.getPlayPosition();
                    //对应的播放列表TAG
                    if (listVideoUtil.getPlayTAG().equals("CourseVideoActivity")) {
                        // Playback is released when its row falls outside the visible range.
                        // Example: rows 4 to 9 visible and row 10 playing gives 10 > 9, so videos
                        // are released and the list redrawn; row 6 playing is kept. Only the
                        // "CourseVideoActivity" play tag is checked.
                        if (position < firstVisibleItem || position > lastVisibleItem) {
                            //如果滑出屏幕则释放
                            StandardGSYVideoPlayer.releaseAllVideos();
                            listVideoUtil.releaseVideoPlayer();
                            chuangKeAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In full screen the back press just exits full screen and the activity remains.
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the shared video manager together with the activity.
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
        // Frees the helper's player and every standard player once the activity is destroyed.
        listVideoUtil.releaseVideoPlayer();
        StandardGSYVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void initData() {
        getDataOfChuangKe();
        getDescribe();
    }

    /**
     * The token hashes os, index and limit with a fixed suffix, so for page 1 the hashed text
     * starts with "1technology1". The extra argument is the cached "study_section" int, or 0 when
     * none is stored.
     */
    private void getDataOfChuangKe() {
        String os = "1";
        String index = "technology";
        String token = UiUtils.md5(os + index + limit + "SALT_PLACEHOLDER");
        Call<NewsBean> call = MyApp.getNetApi().getScienceList(os, index, limit, token, CacheUtil.getInt(act, "study_section", 0));
        call.enqueue(new Callback<NewsBean>() {
            @Override
            public void onResponse(Call<NewsBean> call, Response<NewsBean> response) {
                // One request serves both gestures, so both indicators stop; a non-2xx response
                // also lands here without touching the list.
                xvFrashCourseAct.stopRefresh();
                xvFrashCourseAct.stopLoadMore();
                if (response.isSuccessful())
                    switchOfCKResult(response.body());
            }

            @Override
            public void onFailure(Call<NewsBean> call, Throwable t) {
                // On failure only the indicators stop; limit is unchanged, so the next pull
                // retries the same page.
                xvFrashCourseAct.stopRefresh();
                xvFrashCourseAct.stopLoadMore();
            }
        });
    }

    /**
     * On success the page is appended, limit advances and the adapter gets the full list; listed
     * error codes and unrecognised codes have no effect.
     */
    private void switchOfCKResult(NewsBean body) {
        switch (body.getStatus()) {
            case RESPONSE_SUCCESS:
                limit++;
                List<NewsBean.DataBean> data = body.getData();
                dataList.addAll(data);
                chuangKeAdapter.setmDatas(dataList);
                chuangKeAdapter.notifyDataSetChanged();
                break;
            case RESPONSE_ERROR_NULL:
                break;
            case RESPONSE_ERROR_PARMS:
                break;
            case RESPONSE_ERROR_SERVER:
                break;
            case RESPONSE_ERROR_TOKEN:
                break;
        }
    }


    /**
     * Requests the description for news class 4, hashing os, index and the class id with the same
     * suffix.
     */
    private void getDescribe() {
        String os = "1";
        String index = "news_class_descript";
        String news_class_id = "4";
        String token = UiUtils.md5(os + index + news_class_id + "SALT_PLACEHOLDER");
        Call<NewsDescribeBean> call = MyApp.getNetApi().getNewsDescribe(os, index, news_class_id, token);
        call.enqueue(new Callback<NewsDescribeBean>() {
            @Override
            public void onResponse(Call<NewsDescribeBean> call, Response<NewsDescribeBean> response) {
                if (response.isSuccessful())
                    switchOfNewsDescribeResult(response.body());
            }

            @Override
            public void onFailure(Call<NewsDescribeBean> call, Throwable t) {

            }
        });
    }

    /**
     * The status is switched on as text, so 0 turns into "0" and matches the first label built
     * from the constant plus an empty string. Only the first data entry is displayed, and an empty
     * list makes get(0) throw.
     */
    private void switchOfNewsDescribeResult(NewsDescribeBean body) {
        switch (String.valueOf(body.getStatus())) {
            case RESPONSE_SUCCESS + "":
                List<NewsDescribeBean.DataBean> data = body.getData();
                NewsDescribeBean.DataBean dataBean = data.get(0);
                tvDescribe.setText(dataBean.getDescribes());
                break;
            case RESPONSE_ERROR_NULL + "":
                break;
            case RESPONSE_ERROR_PARMS + "":
                break;
            case RESPONSE_ERROR_SERVER + "":
                break;
            case RESPONSE_ERROR_TOKEN + "":
                break;
        }
    }
}
