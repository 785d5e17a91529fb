/*
 * Builds the home feed screen: a vertical RecyclerView inside an XRefreshView, fed by one
 * HeaderBottomAdapter with banner, recommendation, news and original sections. initData starts
 * separate Retrofit requests, and each success handler pushes its section into the adapter and
 * redraws it, so sections can appear in any order. Only news is paged: limit is the next page to
 * ask for and newsList collects pages, pull-down resets both and pull-up asks for the next. A
 * ListVideoUtil supplied through setListVideoUtil is shared with the adapter, and scrolling
 * releases its player once the playing row leaves view.
 */
package com.dravavia.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.HeaderBottomAdapter;
import com.dravavia.bean.BannerBean;
import com.dravavia.bean.NewsBean;
import com.dravavia.bean.OriginalBean;
import com.dravavia.bean.RecommendBean;
import com.dravavia.bean.TeacherImageBean;
import com.dravavia.listener.IRefreshData;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc:首页界面
 */
public class FindFragment extends BaseFragment  implements IRefreshData {
    @Bind(R.id.rv_first)RecyclerView rvFirst;
    @Bind(R.id.xv_refresh) XRefreshView  xvRefresh;
    @Bind(R.id.tv_title_bar)TextView tv_title_bar;
    private HeaderBottomAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private String TAG;
    /**
     * Every news page received since the last refresh, in arrival order; the adapter is handed
     * this same list after each page.
     */
    private ArrayList<NewsBean.DataBean> newsList=new ArrayList<>();
    /**
     * Latest news request, kept so a pull-down refresh can cancel one still in flight.
     */
    private Call<NewsBean> newsCall;
    /**
     * Page number sent with the next news request; starts at 1, rises only on a successful news
     * status, and goes back to 1 on pull-down refresh.
     */
    private int limit=1;
    private boolean isBanner=false;
    private boolean isNews=true;
    private boolean isOriginal=false;
    //请求成功
    private final  int RESPONSE_SUCCESS=0;
    //秘钥错误
    private final  int RESPONSE_ERROR_TOKEN=1001;
    //参数错误
    private final  int RESPONSE_ERROR_PARMS=1002;
    //返回数据为空
    private final  int RESPONSE_ERROR_NULL=1003;
    //服务器接口调用失败
    private final  int RESPONSE_ERROR_SERVER=500;
    /**
     * Must be set through setListVideoUtil before initView, because the adapter receives the value
     * held at that moment and onScrolled calls it directly.
     */
    ListVideoUtil listVideoUtil;
    private FrameLayout videoFullContainer;

    private float startX=0;
    private float startY=0;
    /**
     * Visible row range, updated on every scroll and used to decide whether the playing video is
     * still on screen.
     */
    int lastVisibleItem;
    int firstVisibleItem;

    @Override
    protected int getViewId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView() {
        tv_title_bar.setText("首页");
        TAG=this.getClass().getSimpleName();

            // Kept in a field so onScrolled can ask it for the first and last visible positions.
            mLayoutManager = new LinearLayoutManager(act);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvFirst.setLayoutManager(mLayoutManager);
            xvRefresh.setPullLoadEnable(true);
            xvRefresh.setPullRefreshEnable(true);
            xvRefresh.requestDisallowInterceptTouchEvent(true);
            xvRefresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {
                    // Cancelling first keeps a late page from the old sequence out of the freshly
                    // cleared list.
                    if(newsCall!=null){
                        newsCall.cancel();
                    }
                    // limit and newsList are reset before getDataOfNews reads limit for its query
                    // and token, so this request asks for page 1.
                    limit=1;
                    newsList.clear();
                    getDataOfNews();
                }

                @Override
                public void onRefresh(boolean isPullDown) {

                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    // Asks for page limit without cancelling a pending news call; the page only
                    // advances once a successful status arrives.
                    getDataOfNews();
                }

                @Override
                public void onRelease(float direction) {

                }

                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {

                }
            });
        adapter=new HeaderBottomAdapter(act,xvRefresh);
            rvFirst.setAdapter(adapter);
            adapter.setListVideoUtil(listVideoUtil);
        rvFirst.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // getPlayPosition is the adapter row of the playing video and negative when none
                // plays; the tag check limits the release to a player tagged FindFragment.
                if (listVideoUtil.getPlayPosition() >= 0) {
                    //不小于0说明有视频在播放
                    int position = listVideoUtil.getPlayPosition();
                    if (listVideoUtil.getPlayTAG().equals("FindFragment")) {
                        // Example: with rows 2 to 6 visible, a video at row 1 or row 8 is released
                        // while one at row 4 keeps playing; notifyDataSetChanged then rebinds rows
                        // so the released player's row is redrawn.
                        if (position < firstVisibleItem || position > lastVisibleItem) {

                            StandardGSYVideoPlayer.releaseAllVideos();
                            listVideoUtil.releaseVideoPlayer();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }




    @Override
    protected void initData() {
        getDataOfBanner();
        getDataOfUpBanner();
        getDataOfNews();
        getDataOfOriginal();

    }

    /**
     * Filters by the study_section value cached for act, 0 when none is stored; like every request
     * here, the token is the md5 of os and index followed by a fixed string.
     */
    private void getDataOfOriginal() {
        String os="1";
        String index="original";
        String token=UiUtils.md5(os+index+"API_SALT_PLACEHOLDER");
        Call<OriginalBean> call=MyApp.getNetApi().getOriginalList(os,index,token,CacheUtil.getInt(act,"study_section",0));
        call.enqueue(new Callback<OriginalBean>() {
            @Override
            public void onResponse(Call<OriginalBean> call, Response<OriginalBean> response) {
                // isSuccessful only covers the HTTP code; the app-level status in the body is
                // checked afterwards by switchOfOriginalResult.
                if(response.isSuccessful()){
                    Log.d(TAG, "原创乐趣列表成功");
                    OriginalBean originalBean=response.body();
                    switchOfOriginalResult(originalBean);
                }else{

                    Log.d(TAG, "原创乐趣列表失败："+response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<OriginalBean> call, Throwable t) {
                Log.d(TAG, "原创乐趣列表失败");
            }
        });
    }
    /**
     * limit is part of the hashed text, so for page 2 the token hashes "1", "news", "2" and then
     * the fixed string.
     */
    private void getDataOfNews() {
        String os="1";
        String index="news";
        String token=UiUtils.md5(os+index+limit+"API_SALT_PLACEHOLDER");
        Call<NewsBean> call=MyApp.getNetApi().getNewsList(os,index,limit,token,CacheUtil.getInt(act,"study_section",0));
        // Stored before enqueue so onRefresh always cancels the newest request.
        newsCall=call;
        call.enqueue(new Callback<NewsBean>() {
            @Override
            public void onResponse(Call<NewsBean> call, Response<NewsBean> response) {
                // Both the refresh header and the load-more footer are stopped on every outcome
                // but a call cancelled by a newer refresh, whose own request stops them.
                xvRefresh.stopRefresh();
                xvRefresh.stopLoadMore();
                if(response.isSuccessful()){
                    Log.d(TAG, "新闻列表成功");
                    switchOfNewsResult(response.body());
                }else{
                    Log.d(TAG, "新闻列表失败:"+response.errorBody());

                }
            }

            @Override
            public void onFailure(Call<NewsBean> call, Throwable t) {
                // A call cancelled by onRefresh stops here and leaves the header and footer to the
                // refresh's own request.
                if(call.isCanceled()){
                    return;
                }
                xvRefresh.stopRefresh();
                xvRefresh.stopLoadMore();
                Log.d(TAG, "新闻列表失败");
            }
        });
    }
    /**
     * Unlike news and originals, the banner request sends no study_section filter.
     */
    private void getDataOfBanner() {
        String os="1";
        String index="banner";
        String token=UiUtils.md5(os+index+"API_SALT_PLACEHOLDER");
        Call<BannerBean> call=MyApp.getNetApi().getBanner(os,index,token);
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                if(response.isSuccessful()){
                    Log.d(TAG, "请求banner成功："+call.toString());
                    BannerBean body = response.body();
                    switchOfBannerResult(body);

                }else{
                    Log.d(TAG, "请求banner失败："+response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                Log.d(TAG, "请求banner失败："+call.toString());
            }
        });
    }

    /**
     * Only status 0 changes the adapter; token and parameter errors, and unlisted codes such as
     * 500, fall through and leave the banner data the adapter already had.
     */
    private void switchOfBannerResult(BannerBean body) {
        switch(body.getStatus()){
            case RESPONSE_SUCCESS:
                adapter.setBannerDatas(body.getData());
                adapter.notifyDataSetChanged();
                break;
            case RESPONSE_ERROR_TOKEN:
                break;
            case RESPONSE_ERROR_PARMS:
                break;
        }

    }



    /**
     * On success limit advances before the page is appended, so the next load-more asks for the
     * following page; any other status, 1003 for an empty result included, leaves limit unchanged,
     * so pulling up again asks for the same page.
     */
    private void switchOfNewsResult(NewsBean body) {
        switch(body.getStatus()){
            case RESPONSE_SUCCESS:
                limit++;
                List<NewsBean.DataBean> data = body.getData();
                newsList.addAll(data);
                // The whole accumulated list is handed over, not only the new page: after pages 1
                // and 2 arrive, limit is 3 and the adapter holds both pages.
                adapter.setNewsDatas(newsList);
                adapter.notifyDataSetChanged();
                break;
            case RESPONSE_ERROR_NULL:
                break;
            case RESPONSE_ERROR_TOKEN:
                break;
            case RESPONSE_ERROR_PARMS:
                break;
        }
    }

    /**
     * As with banners, only status 0 reaches the adapter; every other status leaves the original
     * section as it was.
     */
    private void switchOfOriginalResult(OriginalBean body) {
        switch(body.getStatus()){
            case RESPONSE_SUCCESS:
                adapter.setOriginalDatas(body.getData());
                adapter.notifyDataSetChanged();
                break;
            case RESPONSE_ERROR_NULL:
                break;
            case RESPONSE_ERROR_TOKEN:
                break;
            case RESPONSE_ERROR_PARMS:
                break;

        }
    }
    /**
     * Feeds the adapter's up-banner section; HTTP errors and network failures are dropped without
     * a log.
     */
    private void getDataOfUpBanner() {
        String os="1";
        String index="index";
        String token=UiUtils.md5(os+index+"API_SALT_PLACEHOLDER");
        Call<RecommendBean> call=MyApp.getNetApi().getRecommend(os,index,token);
        call.enqueue(new Callback<RecommendBean>() {
            @Override
            public void onResponse(Call<RecommendBean> call, Response<RecommendBean> response) {
                if(response.isSuccessful()){
                    switchOfRecommendResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<RecommendBean> call, Throwable t) {

            }
        });
    }

    private void switchOfRecommendResult(RecommendBean body) {
        // The status is compared as text, so a numeric 0 becomes "0" and matches; any other status
        // is ignored.
        switch(String.valueOf(body.getStatus())){
            case "0":
                List<RecommendBean.DataBean> data = body.getData();
                adapter.setUpBannerData(data);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 老师大图列表
     */
    private void getDataOfImage() {
        String os="1";
        String index="muke_list";
        String token=UiUtils.md5(os+index+"API_SALT_PLACEHOLDER");
        Call<TeacherImageBean> call=MyApp.getNetApi().getImageList(os,index,token);
        call.enqueue(new Callback<TeacherImageBean>() {
            @Override
            public void onResponse(Call<TeacherImageBean> call, Response<TeacherImageBean> response) {
                if(response.isSuccessful()){
                    switchOfCKResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<TeacherImageBean> call, Throwable t) {

            }
        });
    }

    /**
     * Only status 0 passes the teacher images to the adapter.
     */
    private void switchOfCKResult(TeacherImageBean body) {
        switch(body.getStatus()){
            case 0:
                List<TeacherImageBean.DataBean> imageDatas = body.getData();
                adapter.setTeacherImageDatas(imageDatas);
                adapter.notifyDataSetChanged();
                break;

        }
    }
    @Override
    public void FragmentRefresh() {

    }

    /**
     * Call this before initView, since the adapter and the scroll listener both take this value
     * from the field at that point.
     */
    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil=listVideoUtil;
    }


}
