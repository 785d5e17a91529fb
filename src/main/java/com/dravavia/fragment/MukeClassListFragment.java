/*
 * Shows a paged course list that appends one page per request and lets the user flip the sort
 * order. initData requests the first page, pull-up loading requests the next one, and tapping the
 * sort area cancels the pending call, restarts paging and reloads. These paths share the page
 * counter, the order string and mukuList, and a reply changes them only if it belongs to the
 * latest call in mCall.
 */
package com.dravavia.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.MukeListAdapter;
import com.dravavia.bean.NewMukeListBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 慕课联盟课程列表
 */

public class MukeClassListFragment extends BaseFragment {


    @Bind(R.id.tv_mukelistnum)
    TextView tvMukeListNum;
    @Bind(R.id.iv_sort_mukelist)
    ImageView ivSort;
    @Bind(R.id.ll_sort_mukelist)
    LinearLayout llSort;
    @Bind(R.id.rv_mukelist)
    RecyclerView rvMukeList;
    @Bind(R.id.xv_refresh_mukelist)
    XRefreshView xvRefresh;
    /**
     * Page number sent as limit. It starts at 1, grows by one for each accepted page and resets
     * when the order flips; for example, after pages 1 and 2 the next request sends 3.
     */
    private int limit = 1;
    private String order_by = "desc";//默认为大到小（降序）
    private MukeListAdapter adapter;
    private Call<NewMukeListBean> mCall;
    private ArrayList<NewMukeListBean.DataBean> mukuList = new ArrayList<>();
    @Override
    protected int getViewId() {
        return R.layout.fragment_mukelist;
    }
    @Override
    protected void initView() {
        rvMukeList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        xvRefresh.setPullLoadEnable(true);
        // Pull-down refresh is off and its callbacks are empty, so new pages arrive only through
        // onLoadMore.
        xvRefresh.setPullRefreshEnable(false);
        xvRefresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                getData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        adapter = new MukeListAdapter(act);
        llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchOfSort();
            }
        });
        rvMukeList.setAdapter(adapter);
    }
    /**
     * Both branches clear the list and restart at page 1, since pages in the old order cannot be
     * mixed with pages in the new one. Cancelling mCall first keeps a late old-order page out of
     * the list.
     */
    private void switchOfSort() {
        if (mCall != null) {
            mCall.cancel();
        }
        switch (order_by) {
            case "desc"://大到小
                order_by = "asc";//从小到大
                ivSort.setImageResource(R.mipmap.zhengxu);
                limit = 1;
                mukuList.clear();
                getData();
                break;
            case "asc"://从小到大
                order_by = "desc";
                ivSort.setImageResource(R.mipmap.daoxu);
                limit =1;
                mukuList.clear();
                getData();
                break;
        }
    }
    @Override
    protected void initData() {
        getData();
    }
    private void getData() {
        String os = "1";
        String index = "muke_list";
        String token;
        String m_class_id = "";
        // MD5 of the request fields joined in this order plus a fixed suffix; for example, page 1
        // in descending order hashes "1muke_list1desc" followed by the suffix.
        token = UiUtils.md5(os+index+limit+order_by+m_class_id + "zhidian");
        Call<NewMukeListBean> call = MyApp.getNetApi().getNewMukeList(os, index, limit, order_by,m_class_id, token);
        mCall = call;
        call.enqueue(new Callback<NewMukeListBean>() {
            @Override
            public void onResponse(Call<NewMukeListBean> call, Response<NewMukeListBean> response) {
                xvRefresh.stopLoadMore();
                // The spinner stops on every outcome, but a page is used only if it comes from a
                // successful, uncancelled latest call, so replies from calls replaced by a sort
                // switch are dropped.
                if (response.isSuccessful() && call == mCall && !call.isCanceled()) {
                    switchOfNewMukeListResult(response.body());
                }
            }
            @Override
            public void onFailure(Call<NewMukeListBean> call, Throwable t) {
                xvRefresh.stopLoadMore();
            }
        });
    }
    private void switchOfNewMukeListResult(NewMukeListBean body) {
        // Only status 0 is handled. Any other status leaves the list and the page counter
        // unchanged, so the next load asks for the same page again.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                limit++;
                tvMukeListNum.setText("(更新完毕)"+"共"+body.getCount_muke()+"集");
                List<NewMukeListBean.DataBean> data = body.getData();
                mukuList.addAll(data);
                adapter.setmDatas(mukuList);
                handler.sendEmptyMessage(123);
                break;
        }
    }
    /**
     * Redraws the list on message 123, on the looper of the thread that created the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 123:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };
}
