/*
 * Shows one user's profile header above a paged list of their works, and plays videos inside the
 * list rows. initView wires the layout, the refresh view, the adapter and a shared ListVideoUtil.
 * initData sends two asynchronous requests: one fills the adapter header and the other appends a
 * page of works to dataList. The field limit is the page counter that these requests share. A
 * pull-down refresh and the adapter's item callback both reset that counter and reload. The scroll
 * listener and the lifecycle methods keep the video player in step with what is visible and with
 * the activity state.
 */
package com.dravavia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.MineDetailHeadAdapter;
import com.dravavia.bean.ClassmateInfoBean;
import com.dravavia.bean.ClassmateWorklistBean;
import com.dravavia.listener.On2AdapterItemClickListener;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineDetailActivity extends ActivityExe {
    @Bind(R.id.rv_studentdetail)
    RecyclerView rvStudent;


    @Bind(R.id.video_full_studentdetail)
    FrameLayout fullScreen;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    /**
     * Also read on every scroll to find the range of visible positions.
     */
    private LinearLayoutManager mLayoutManager;

    /**
     * These are refreshed on each scroll and compared with the position of the playing row.
     */
    int lastVisibleItem;
    int firstVisibleItem;

    private MineDetailHeadAdapter adapter;


    /**
     * Sent with every request and placed first in each token string.
     */
    private String os = "1";
    /**
     * Page number for the works request. It starts at 1, goes up by one after each work response
     * with status 0, and goes back to 1 on refresh.
     */
    private int limit = 1;
    /**
     * Both ids read the same cache key with an empty default, so both requests carry the same
     * value.
     */
    private String own_id = CacheUtil.getString(act, "user_id", "");
    private String user_id = CacheUtil.getString(act, "user_id", "");

    /**
     * Holds every loaded page in order; the adapter receives this same list.
     */
    private List<ClassmateWorklistBean.DataBean> dataList = new ArrayList<>();
    ListVideoUtil listVideoUtil;

    @Bind(R.id.xv_refresh_mystudentdetail)
    XRefreshView xRefreshView;


    @Override
    protected int getContentView() {
        return R.layout.activity_studentdetail;
    }

    @Override
    protected void initView() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStudent.setLayoutManager(mLayoutManager);
        adapter = new MineDetailHeadAdapter(act);
        rvStudent.setAdapter(adapter);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before the reload, because without that page 1 would be
                // appended again after the old rows.
                limit = 1;
                dataList.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Requests only the next works page at the current limit; the header is not
                // fetched again.
                getUserWorkInfo();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        adapter.setmOnItemClickListener(new On2AdapterItemClickListener() {
            @Override
            public void onItemClick() {
                // An adapter item action reloads everything, in the same way as a pull-down
                // refresh.
                limit = 1;
                dataList.clear();
                initData();
            }
        });
        // The player opens full screen inside the fullScreen frame with the status bar hidden. The
        // adapter shares this instance, so the rows and the scroll listener see the same play
        // position.
        listVideoUtil = new ListVideoUtil(this);
        listVideoUtil.setFullViewContainer(fullScreen);
        listVideoUtil.setHideStatusBar(true);
        adapter.setListVideoUtil(listVideoUtil);
        rvStudent.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (listVideoUtil.getPlayPosition() >= 0) {
                    //大于等于0说明有播放,//对应的播放列表TAG
                    int position = listVideoUtil.getPlayPosition();
                    // Only a player with this tag is released. Example: play position 3 with rows
                    // 5 to 9 visible lies outside the range, so the player is released.
                    if (listVideoUtil.getPlayTAG().equals("StudentDetailActivity"))
                        if ((position < firstVisibleItem || position > lastVisibleItem)) {
                            //滑出屏幕上方或下方时释放播放器
                            StandardGSYVideoPlayer.releaseAllVideos();
                            listVideoUtil.releaseVideoPlayer();
                            // Rebinds all rows so that the row which held the player is drawn
                            // again without it.
                            adapter.notifyDataSetChanged();
                        }
                }

            }
        });

    }

    @Override
    protected void initData() {
        // The two calls run independently and may finish in either order; each one stops both
        // refresh indicators.
        getUserInfo();
        getUserWorkInfo();
    }

    private void getUserInfo() {
        String index = "classmate_info";
        // The token is the MD5 of os, index, user_id and a fixed suffix joined in that order.
        // Changing a request parameter means changing this string in the same way.
        String token = UiUtils.md5(os + index + user_id + "SALT_PLACEHOLDER");

        Call<ClassmateInfoBean> call = MyApp.getNetApi().getClassmateInfo(os, index, user_id, token);
        call.enqueue(new Callback<ClassmateInfoBean>() {
            @Override
            public void onResponse(Call<ClassmateInfoBean> call, Response<ClassmateInfoBean> response) {
                // Both indicators are stopped whatever the result. A response that is not
                // successful changes no data.
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                if (response.isSuccessful()) {
                    switchOfClassInfoResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<ClassmateInfoBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });

    }

    private void getUserWorkInfo() {
        String index = "classmate_detail";
        // The page number is joined as decimal text, so page 2 adds "2" just before the suffix.
        String token = UiUtils.md5(os + index + user_id + own_id + limit + "SALT_PLACEHOLDER");

        Call<ClassmateWorklistBean> call = MyApp.getNetApi().getClassMateDetail(os, index, user_id, own_id, limit, token);
        call.enqueue(new Callback<ClassmateWorklistBean>() {
            @Override
            public void onResponse(Call<ClassmateWorklistBean> call, Response<ClassmateWorklistBean> response) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                if (response.isSuccessful()) {
                    switchOfClassDetailResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<ClassmateWorklistBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfClassDetailResult(ClassmateWorklistBean body) {
        // The status is compared as text here. Any status other than "0" leaves limit and the list
        // unchanged, so the next load-more asks for the same page again.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                // The page counter moves forward only on success, so a failed page is requested
                // again.
                limit++;
                List<ClassmateWorklistBean.DataBean> data = body.getData();
                // New rows go after the existing ones, and then the whole list is handed back to
                // the adapter.
                dataList.addAll(data);
                adapter.setmDatas(dataList);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private void switchOfClassInfoResult(ClassmateInfoBean body) {
        // Here the status is compared as an int, and only 0 updates the header.
        switch (body.getStatus()) {
            case 0:
                ClassmateInfoBean.DataBean data = body.getData();
                adapter.setHeaderData(data);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A true result means a full-screen player was closed, so the activity stays open.
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming are passed on to the shared video manager so that playback follows
        // the activity.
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
        // Releases the list's player and then every standard player, so no playback outlives the
        // screen.
        listVideoUtil.releaseVideoPlayer();
        StandardGSYVideoPlayer.releaseAllVideos();
    }

}
