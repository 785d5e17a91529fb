/*
 * Shows a paged list of course series under a fixed title and loads a description text for the
 * title area. initData sends the list request and the description request. Pull-to-refresh, and
 * every onResume after the first, reset to page 1 and reload. A generation counter lets late list
 * responses from before a reset be dropped, so old pages are not mixed into the new list.
 */
package com.dravavia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.TeacherAdapter;
import com.dravavia.bean.NewsDescribeBean;
import com.dravavia.bean.TeacherBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 创新学院
 */
public class TeacherActivity extends ActivityExe {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.ll_title_describe)
    LinearLayout llDescribe;
    @Bind(R.id.iv_title_describe)
    ImageView ivTitle;
    @Bind(R.id.tv_title_describe)
    TextView tvDescribe;
    @Bind(R.id.xv_refresh_teacherAct)
    XRefreshView xvFrashteacherAct;
    @Bind(R.id.rv_first_teacherAct)
    RecyclerView rvteacherAct;
    /**
     * Page number for the list request; starts at 1 and goes up by one after each page with status
     * RESPONSE_SUCCESS.
     */
    private int limit = 1;
    /**
     * Status codes the server puts in the response body; switchOfCKResult acts only on
     * RESPONSE_SUCCESS.
     */
    private final int RESPONSE_SUCCESS = 0;
    private final int RESPONSE_ERROR_TOKEN = 1001;
    private final int RESPONSE_ERROR_PARMS = 1002;
    private final int RESPONSE_ERROR_NULL = 1003;
    private final int RESPONSE_ERROR_SERVER = 500;
    private LinearLayoutManager mLayoutManager;
    private TeacherAdapter teacherAdapter;
    int firstVisibleItem, lastVisibleItem;
    private ArrayList<TeacherBean.DataBean> dataList = new ArrayList<>();
    /**
     * The first onResume only sets this flag; every later resume reloads the list from page 1.
     */
    private boolean resumedBefore = false;
    /**
     * Raised on each reset; a list request records the value it was sent with and its response is
     * ignored if a reset has happened since.
     */
    private int requestGeneration = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_teacher_ck;
    }

    @Override
    protected void initView() {
        tvTitle.setText("创新学院");
        llDescribe.setVisibility(View.GONE);
        ivTitle.setImageResource(R.mipmap.xueyuan);

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mLayoutManager = new LinearLayoutManager(act);

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvteacherAct.setLayoutManager(mLayoutManager);
        teacherAdapter = new TeacherAdapter(act);
        rvteacherAct.setAdapter(teacherAdapter);

        xvFrashteacherAct.setPullLoadEnable(true);
        xvFrashteacherAct.setPullRefreshEnable(true);
        xvFrashteacherAct.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Raising the generation before clearing means a page still in flight from before
                // the pull cannot be appended to the fresh list.
                requestGeneration++;
                limit = 1;
                dataList.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

        rvteacherAct.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumedBefore) {
            // Same reset as pull-to-refresh, done when the user returns to this screen.
            requestGeneration++;
            limit = 1;
            dataList.clear();
            initData();
        } else {
            resumedBefore = true;
        }
    }

    @Override
    protected void initData() {
        getDataOfteacher();
        getDescribe();
    }

    private void getDataOfteacher() {
        String os = "1";
        String index = "muke_series_list";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String m_token = "";
        int study_section = CacheUtil.getInt(act, "study_section", 0);
        // Only os, index, user_id and limit go into the hashed string; m_token and study_section
        // are sent but not hashed.
        String token = UiUtils.md5(os + index + user_id + limit + "YOUR_TOKEN_SALT");
        Call<TeacherBean> call = MyApp.getNetApi().getTeacherCKList(os, index, user_id, m_token, limit, token, study_section);
        // Captured at send time; e.g. a page sent at generation 3 that arrives after a refresh
        // raised it to 4 is discarded.
        final int generation = requestGeneration;
        call.enqueue(new Callback<TeacherBean>() {
            @Override
            public void onResponse(Call<TeacherBean> call, Response<TeacherBean> response) {
                // A discarded response returns without touching the refresh indicators; the reset
                // that caused it sends its own request, which stops them.
                if (generation != requestGeneration) {
                    return;
                }
                if (response.isSuccessful()) {
                    // switchOfCKResult stops both indicators again, so a successful response ends
                    // refresh as well as load more.
                    xvFrashteacherAct.stopLoadMore();
                    switchOfCKResult(response.body());
                } else {
                    xvFrashteacherAct.stopLoadMore();
                    xvFrashteacherAct.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<TeacherBean> call, Throwable t) {
                xvFrashteacherAct.stopLoadMore();
                xvFrashteacherAct.stopRefresh();
            }
        });
    }

    private void switchOfCKResult(TeacherBean body) {
        xvFrashteacherAct.stopLoadMore();
        xvFrashteacherAct.stopRefresh();
        switch (body.getStatus()) {

            case RESPONSE_SUCCESS:

                // limit moves on only for a success status; any other status leaves the same page
                // to be asked for next time.
                limit++;
                List<TeacherBean.DataBean> data = body.getData();
                dataList.addAll(data);
                teacherAdapter.setFirstData(dataList);
                teacherAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void getDescribe() {
        String os = "1";
        String index = "news_class_descript";
        // Fixed class id sent with the request and included in its token.
        String news_class_id = "3";
        String token = UiUtils.md5(os + index + news_class_id + "YOUR_TOKEN_SALT");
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
                // A failed description request also ends the indicators, even though the list
                // request controls them otherwise.
                xvFrashteacherAct.stopRefresh();
                xvFrashteacherAct.stopLoadMore();
            }
        });
    }

    private void switchOfNewsDescribeResult(NewsDescribeBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                List<NewsDescribeBean.DataBean> data = body.getData();

                // Only the first entry's description is shown, in the title description text.
                NewsDescribeBean.DataBean dataBean = data.get(0);
                tvDescribe.setText(dataBean.getDescribes());

                break;
        }
    }
}
