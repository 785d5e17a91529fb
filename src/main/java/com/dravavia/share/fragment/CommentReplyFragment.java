/*
 * Loads the user's message list page by page and shows it in a pull-to-refresh list. Each request
 * goes through the shared Retrofit share API with a signed payload. switchOfMyMessageResult merges
 * the results into dataList, replacing on page 1 and appending otherwise. page is the shared
 * cursor: refresh and FragmentRefresh reset it to 1, and load more raises it before requesting.
 */
package com.dravavia.share.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.fragment.BaseFragment;
import com.dravavia.listener.IRefreshData;
import com.dravavia.share.adapter.MyClassAdapter;
import com.dravavia.share.bean.MyMessageBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//我的消息 ： 收到的全部作品评论。
public class CommentReplyFragment extends BaseFragment implements IRefreshData {

    @Bind (R.id.xv_refresh_classtask_share)
    XRefreshView xRefreshView;
    @Bind (R.id.rv_worklist_classtask_share)
    RecyclerView recyclerView;

    /**
     * One-based page cursor. It is not lowered after a failed request, so the next load more asks
     * for the page after it.
     */
    private int page = 1;
    private List<MyMessageBean.DataBean> dataList = new ArrayList<>();
    private MyClassAdapter adapter;

    /**
     * Returns a fragment with an empty argument bundle; nothing is read from that bundle here.
     */
    public static CommentReplyFragment newInstance() {

        Bundle bundle = new Bundle();
        CommentReplyFragment friendFragment = new CommentReplyFragment();
        friendFragment.setArguments(bundle);
        return friendFragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_share_class;
    }

    @Override
    protected void initView() {
        // act is the host context supplied by BaseFragment.
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        adapter = new MyClassAdapter(act);
        recyclerView.setAdapter(adapter);
        // The first page is requested before the refresh listener is attached.
        initData();

        xRefreshView.setPullRefreshEnable(true);    //设置刷新状态
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                page = 1;
                dataList.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {
                // do nothing
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // 加载更多：拉取下一页
                page++;
                initData();
            }

            @Override
            public void onRelease(float direction) {
                // do nothing
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
                // do nothing
            }
        });
    }

    @Override
    protected void initData() {
        getDate();
    }

    private void getDate() {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        // Cached user id, parsed from text with "0" as the default.
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        // Type 1 and 10 items per page are sent with every request.
        bean.type = 1;
        bean.page = page;
        bean.length = 10;

        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getMessageList";
        // MD5 over data, op, time and a fixed salt. The same four strings go to postMyMessage, so
        // they must not change in between.
        String token = UiUtils.md5(data + op + time + "YOUR_TOKEN_SALT");
        Call<MyMessageBean> call = MyApp.getNetShareApi().postMyMessage(time, op, data, token);
        // Logs the request body before the call is queued.
        KLog.e(call.request().body());
        // Retrofit on Android delivers these callbacks on the main thread, so the views are
        // touched directly.
        call.enqueue(new Callback<MyMessageBean>() {
            @Override
            public void onResponse(Call<MyMessageBean> call, Response<MyMessageBean> response) {
                if (response.isSuccessful()) {
                    // Only load more is stopped here; switchOfMyMessageResult stops both
                    // indicators.
                    xRefreshView.stopLoadMore();
                    switchOfMyMessageResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<MyMessageBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });

    }

    private void switchOfMyMessageResult(MyMessageBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // Only the "success" status changes the list; any other status leaves it as it was.
        switch (body.getStatus()) {
            case "success":
                List<MyMessageBean.DataBean> data = body.getData();
                // Page 1 replaces and later pages append: 10 items on page 1 and 4 on page 2 give
                // 14 rows.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(data);
                // Hands the same list to the adapter before notifying it.
                adapter.setDate(dataList);
                adapter.notifyDataSetChanged();
            default:
                break;
        }
    }

    @Override
    public void FragmentRefresh() {
        // Same reset as pull-down: back to page 1 with an emptied list, followed by a new request.
        page = 1;
        dataList.clear();
        initData();
    }
}
