/*
 * Lists the user's works page by page in a vertical list with pull-to-refresh, and stops inline
 * video playback once the playing row scrolls out of view. initView sets up the list, adapter,
 * refresh callbacks, full-screen video container and scroll listener. initData requests the page
 * numbered by limit, and switchOfMyWorkResult appends that page to dataList and advances limit.
 * Pull-down, FragmentRefresh and onResume with the isFinishHomework flag set reset limit to 1 and
 * clear dataList before fetching. setListVideoUtil must run before initView, which hands
 * listVideoUtil to the adapter and the scroll listener.
 */
package com.dravavia.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.MyworkHeadAdapter;
import com.dravavia.bean.MyWorkBean;
import com.dravavia.listener.IRefreshData;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWorkFragment extends BaseFragment implements IRefreshData {
    @Bind(R.id.rv_worklist_mywork)
    RecyclerView rvWorkList;
    @Bind(R.id.xv_refresh_mywork)
    XRefreshView xvRefresh;
    @Bind(R.id.ll_empty_mywork)
    LinearLayout llEmpty;
    /**
     * Page number to request next, starting at 1; it goes up only after a status-0 response, so a
     * failed load-more retries the same page.
     */
    private int limit = 1;
    private boolean isFirst = false;
    private ArrayList<MyWorkBean.DataBean> dataList = new ArrayList<>();
    private MyworkHeadAdapter myWorkAdapter;
    ListVideoUtil listVideoUtil;
    private LinearLayoutManager mLayoutManager;
    private FrameLayout videoFullContainer;
    /**
     * Visible range recomputed on every scroll, used to tell whether the playing row is still on
     * screen.
     */
    int firstVisibleItem, lastVisibleItem;

    @Override
    protected int getViewId() {
        return R.layout.fragment_mywork;
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWorkList.setLayoutManager(mLayoutManager);
        myWorkAdapter = new MyworkHeadAdapter(act);
        rvWorkList.setAdapter(myWorkAdapter);
        xvRefresh.setPullRefreshEnable(true);
        xvRefresh.setPullLoadEnable(true);
        xvRefresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Goes back to page 1 and drops old items, so the first response starts a new list
                // instead of appending.
                limit = 1;
                dataList.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Fetches the page held in limit, which the last successful response has already
                // advanced.
                initData();
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }


        });

        // Looked up in the hosting activity's layout; when it is absent, no full-screen container
        // is set on listVideoUtil here.
        videoFullContainer = (FrameLayout) getActivity().findViewById(R.id.video_full);
        if (videoFullContainer != null) {
            listVideoUtil.setFullViewContainer(videoFullContainer);
            listVideoUtil.setHideStatusBar(true);
        }
        myWorkAdapter.setListVideoUtil(listVideoUtil);
        rvWorkList.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                    if (listVideoUtil.getPlayTAG().equals("MyWorkFragment")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {
                        // Example: with rows 3 to 7 visible and the player at position 9 under tag
                        // MyWorkFragment, all players are released and the adapter rebinds every
                        // row; a player at position 5 keeps playing.
                        StandardGSYVideoPlayer.releaseAllVideos();
                        listVideoUtil.releaseVideoPlayer();
                        myWorkAdapter.notifyDataSetChanged();
                    }
                }
            }
        });


    }

    @Override
    protected void initData() {
        String os = "1";
        String index = "chuangke";
        String user_id = CacheUtil.getString(act, "user_id", "");
        // The token is the MD5 of os, index, user_id, limit and a fixed suffix in that order; e.g.
        // page 2 signs "1" + "chuangke" + user_id + "2" + suffix.
        Call<MyWorkBean> call = MyApp.getNetApi().postMyWorkList(os, index, user_id, limit,
                UiUtils.md5(os + index + user_id + limit + "YOUR_API_SALT"));
        call.enqueue(new Callback<MyWorkBean>() {
            @Override
            public void onResponse(Call<MyWorkBean> call, Response<MyWorkBean> response) {
                // Both indicators are stopped before the result is inspected, whatever the
                // outcome.
                xvRefresh.stopLoadMore();
                xvRefresh.stopRefresh();
                if (response.isSuccessful()) {
                    switchOfMyWorkResult(response.body());
                } else {
                    if (dataList.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyWorkBean> call, Throwable t) {
                xvRefresh.stopLoadMore();
                xvRefresh.stopRefresh();
                Log.d("test", t.toString());
                if (dataList.isEmpty()) {
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    private void switchOfMyWorkResult(MyWorkBean body) {
        switch (body.getStatus()) {
            case 0:
                // Advanced before the data is appended, so a page with no items still moves limit
                // forward.
                limit++;
                List<MyWorkBean.DataBean> data = body.getData();
                dataList.addAll(data);
                // The same accumulated list is handed over each time, and the adapter then redraws
                // all rows.
                myWorkAdapter.setmDatas(dataList);
                myWorkAdapter.notifyDataSetChanged();
                if (dataList.isEmpty()) {
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }
                break;
            default:

                if (dataList.isEmpty()) {
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }
                break;
        }

    }

    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the cached isFinishHomework flag is true, the list reloads from page 1 and the flag
        // is cleared, so later resumes do not reload again.
        boolean isRefresh = CacheUtil.getBoolean(act, "isFinishHomework", false);
        if (isRefresh) {
            limit = 1;
            dataList.clear();
            initData();
            CacheUtil.putBoolean(act, "isFinishHomework", false);
        }
    }

    @Override
    public void FragmentRefresh() {
        limit = 1;
        dataList.clear();
        initData();
        // Also clears the flag, so the next onResume does not start a second reload.
        CacheUtil.putBoolean(act, "isFinishHomework", false);
    }
}
