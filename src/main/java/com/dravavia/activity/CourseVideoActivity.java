/*
 * Shows a paged, pull-to-refresh list of video items fetched over the network, with a describing
 * text loaded by a second request. Each list request sends the current page number and a token
 * built from it, and a successful reply either replaces the list (page 1) or appends to it. A
 * ListVideoUtil is shared with the adapter to play videos inline or in the fullScreen container. A
 * scroll listener releases the player when the playing row leaves the visible range. Lifecycle
 * callbacks pause, resume and release that playback.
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

public class CourseVideoActivity extends ActivityExe {
  @Bind(R.id.rl_return) RelativeLayout ivReturn;
  @Bind(R.id.tv_title) TextView tvTitle;
  @Bind(R.id.tv_title_describe) TextView tvDescribe;
  @Bind(R.id.iv_title_describe) ImageView ivTitle;
  @Bind(R.id.xv_refresh_courseAct) XRefreshView xvFrashCourseAct;
  @Bind(R.id.rv_first_courseAct) RecyclerView rvCourseAct;
  @Bind(R.id.video_full_course) FrameLayout fullScreen;
  private ChuangKeAdapter chuangKeAdapter;
  private LinearLayoutManager mLayoutManager;
  /**
   * Page number sent with the list request and mixed into its token; it starts at 1, rises only
   * after a successful page, and refresh sets it back to 1.
   */
  private int limit = 1;
  /**
   * Status codes compared with the status field of each response body.
   */
  private final int RESPONSE_SUCCESS = 0;//请求成功
  private final int RESPONSE_ERROR_TOKEN = 1001; //token错误
  private final int RESPONSE_ERROR_PARMS = 1002; //参数错误
  private final int RESPONSE_ERROR_NULL = 1003; //没有数据
  private final int RESPONSE_ERROR_SERVER = 500; //服务器错误
  /**
   * Holds every loaded page in order; this same list is handed to the adapter.
   */
  private ArrayList<NewsBean.DataBean> dataList = new ArrayList<>();
  ListVideoUtil listVideoUtil;
  /**
   * Recomputed on every scroll to decide whether the playing row is still on screen.
   */
  int firstVisibleItem,lastVisibleItem;
  @Override protected int getContentView() {
    return R.layout.activity_course_video;
  }

  @Override protected void initView() {
    tvTitle.setText("STED");
    ivTitle.setImageResource(R.mipmap.stedn);
    ivReturn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    mLayoutManager = new LinearLayoutManager(act);
    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvCourseAct.setLayoutManager(mLayoutManager);
    chuangKeAdapter = new ChuangKeAdapter(act);
    rvCourseAct.setAdapter(chuangKeAdapter);

    // Both gestures call the same fetch; load-more needs no change to limit because the last
    // success already advanced it.
    xvFrashCourseAct.setPullLoadEnable(true);
    xvFrashCourseAct.setPullRefreshEnable(true);
    xvFrashCourseAct.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
      @Override public void onRefresh() {
        // Refresh goes back to page 1. The old rows are replaced when that page arrives, so the
        // reloaded first page is not appended after them.
        limit = 1;
        getDataOfChuangKe();
      }

      @Override public void onRefresh(boolean isPullDown) {

      }

      @Override public void onLoadMore(boolean isSilence) {
        getDataOfChuangKe();
      }

      @Override public void onRelease(float direction) {

      }

      @Override public void onHeaderMove(double headerMovePercent, int offsetY) {

      }
    });
    // The adapter receives this same ListVideoUtil, so playback started from a row is tracked here
    // and fullscreen playback fills fullScreen.
    listVideoUtil = new ListVideoUtil(this);
    listVideoUtil.setFullViewContainer(fullScreen);
    listVideoUtil.setHideStatusBar(true);
    chuangKeAdapter.setListVideoUtil(listVideoUtil);
    rvCourseAct.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
        lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        // A play position of 0 or more means a video is playing; if its tag is this class's simple
        // name and it lies outside the visible range, for example position 1 while rows 3 to 7
        // show, the player is released and the rows are redrawn.
        if(listVideoUtil.getPlayPosition()>=0) {
          //当前播放的位置
          int position = listVideoUtil.getPlayPosition();
          //对应的播放列表TAG
          if (listVideoUtil.getPlayTAG().equals(CourseVideoActivity.class.getSimpleName())
              && (position < firstVisibleItem || position > lastVisibleItem)) {
            //播放项滑出可见范围时释放播放器
            StandardGSYVideoPlayer.releaseAllVideos();
            listVideoUtil.releaseVideoPlayer();
            chuangKeAdapter.notifyDataSetChanged();
          }
        }

      }
    });
  }
  @Override public void onBackPressed() {
    // When this call reports that it left fullscreen playback, the press is consumed and the
    // activity stays open.
    if(StandardGSYVideoPlayer.backFromWindowFull(this)){
      return;
    }
    super.onBackPressed();
  }

  @Override protected void onPause() {
    super.onPause();
    // Keeps the shared video manager in step with the activity lifecycle.
    GSYVideoManager.onPause();
  }

  @Override protected void onResume() {
    super.onResume();
    GSYVideoManager.onResume();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Releases both the list player and any standard players so playback does not outlive the
    // activity.
    listVideoUtil.releaseVideoPlayer();
    StandardGSYVideoPlayer.releaseAllVideos();
  }

  @Override protected void initData() {
    getDataOfChuangKe();
    getDescribe();
  }

  /**
   * Builds the token as the MD5 of os, index, limit and the fixed suffix joined as text; for limit
   * 2 the input is "1chuangke2zhidian". The last argument is the cached study_section, 0 if none
   * is stored.
   */
  private void getDataOfChuangKe() {
    String os = "1";
    String index = "chuangke";
    String token = UiUtils.md5(os+index+limit+"zhidian");
    Call<NewsBean> call = MyApp.getNetApi().getCKList(os, index, limit,token,CacheUtil.getInt(act,"study_section",0));
    call.enqueue(new Callback<NewsBean>() {
      @Override public void onResponse(Call<NewsBean> call, Response<NewsBean> response) {
        // Both indicators are stopped on every reply and failure, whichever gesture started the
        // request.
        xvFrashCourseAct.stopLoadMore();
        xvFrashCourseAct.stopRefresh();
        // Unsuccessful HTTP replies change nothing beyond stopping the indicators.
        if(response.isSuccessful()){
          switchOfCKResult(response.body());
        }
      }

      @Override public void onFailure(Call<NewsBean> call, Throwable t) {
        xvFrashCourseAct.stopLoadMore();
        xvFrashCourseAct.stopRefresh();
      }
    });
  }

  /**
   * Only status 0 changes state; every other status, listed or not, leaves the list and limit as
   * they were. After page 1 succeeds, limit becomes 2, so the next load-more asks for page 2.
   */
  private void switchOfCKResult(NewsBean body) {
    switch (body.getStatus()) {
      case RESPONSE_SUCCESS://请求成功
        // Page 1 replaces the old rows instead of being appended after them.
        if (limit == 1) {
          dataList.clear();
        }
        // Raised only on success, so a failed load-more asks for the same page again.
        limit++;
        List<NewsBean.DataBean> data = body.getData();
        dataList.addAll(data);
        // The adapter is given this same list, so clearing dataList also empties the adapter's
        // data, and the notify below follows it.
        chuangKeAdapter.setmDatas(dataList);
        chuangKeAdapter.notifyDataSetChanged();
        break;
      case RESPONSE_ERROR_TOKEN://token错误

        break;
      case RESPONSE_ERROR_PARMS://参数错误

        break;
      case RESPONSE_ERROR_NULL://数据缺失
        break;
      case RESPONSE_ERROR_SERVER://服务器异常

        break;
      default://其他错误

        break;
    }
  }

  /**
   * Requests the description for the fixed class id "1", signing it the same way as the list
   * request: the MD5 of os, index, id and the suffix.
   */
  private void getDescribe() {
    String os = "1";
    String index = "news_class_descript";
    String news_class_id = "1";
    String token = UiUtils.md5(os+index+news_class_id+"zhidian");
    Call<NewsDescribeBean> call = MyApp.getNetApi().getNewsDescribe(os, index, news_class_id,token);
    call.enqueue(new Callback<NewsDescribeBean>() {
      @Override public void onResponse(Call<NewsDescribeBean> call, Response<NewsDescribeBean> response) {
        if(response.isSuccessful()){
          switchOfNewsDescribeResult(response.body());
        }
      }

      @Override public void onFailure(Call<NewsDescribeBean> call, Throwable t) {

      }
    });
  }

  /**
   * Switches on the status as text; each case label joins a constant with "", which is still a
   * compile-time constant, so the labels are legal. On success the first data entry's describes
   * text is shown.
   */
  private void switchOfNewsDescribeResult(NewsDescribeBean body) {
    switch (String.valueOf(body.getStatus())){
      case RESPONSE_SUCCESS+"":
        List<NewsDescribeBean.DataBean> data = body.getData();
        NewsDescribeBean.DataBean dataBean = data.get(0);
        tvDescribe.setText(dataBean.getDescribes());
        break;
      case RESPONSE_ERROR_TOKEN+"":

        break;
      case RESPONSE_ERROR_PARMS+"":

        break;
      case RESPONSE_ERROR_NULL+"":
        break;
      case RESPONSE_ERROR_SERVER+"":

        break;
    }
  }
}
