/*
 * Lists classmates in a five-column grid, fetched page by page with a signed "getUsers" request
 * filtered by the search box text. The keyboard search action, the search button and
 * pull-to-refresh set page to 1 and call initData, while load-more bumps page first. initData
 * sends the request, and its callback passes a successful body to switchOfClassMateResult, which
 * replaces the adapter's list on page 1 and appends on later pages. The shared page field links
 * sending to result handling, so a failed load-more rolls it back. The callbacks use the adapter
 * and refresh view set up in initView.
 */
package com.dravavia.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.MyFriendAdapter;
import com.dravavia.bean.FriendBean;
import com.dravavia.bean.JsonBean;
import com.dravavia.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 同学录:查询同学
 * */
public class MyFriendActivity extends ActivityExe {
    @Bind(R.id.xv_refresh_classtask)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_worklist_classtask)
    RecyclerView recyclerView;
    @Bind(R.id.et_student_search)
    EditText etStudentSearch;
    @Bind(R.id.rl_view_title)
    RelativeLayout relativeLayout;
    @Bind(R.id.rl_return)
    RelativeLayout relative;
    @Bind(R.id.tv_title)
    TextView textView;
    private List<FriendBean.DataBean> dataList = new ArrayList<>();
    private MyFriendAdapter adapter;
    /**
     * Page number of the latest request, starting at 1; switchOfClassMateResult also reads it to
     * decide whether results replace or extend the list.
     */
    int page = 1;

    @Override
    protected int getContentView()
    {
        return R.layout.fragment_classtask;
    }

    @OnEditorAction(R.id.et_student_search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Only the keyboard's search action triggers a query; returning false for any other action
        // leaves it to the editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            page = 1;
            initData();
            return true;
        }
        return false;
    }

    @OnClick({R.id.tv_student_search})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_student_search:
                    //查询用户
                page = 1;
                initData();
                break;
        }
    }

    @Override
    protected void initView()
    {
        relativeLayout.setVisibility(View.VISIBLE);
        textView.setText("我的同学");
        relative.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(act, 5));

        adapter = new MyFriendAdapter(act);
        recyclerView.setAdapter(adapter);

        //Item的展示
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 5, true));

        //刷新
        xRefreshView.setPullRefreshEnable(true);
        //加载
        xRefreshView.setPullLoadEnable(true);
        // Only onRefresh and onLoadMore act; the other callbacks are left empty.
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener()
        {
            @Override
            public void onRefresh()
            {
                page = 1;
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown)
            {
            }

            @Override
            public void onLoadMore(boolean isSilence)
            {
                // The page is advanced before the request, so a failed load-more must undo it in
                // the callback.
                page += 1;
                initData();
            }

            @Override
            public void onRelease(float direction)
            {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY)
            {
            }
        });
    }
    @Override
    protected void initData()
    {
        // If building the timestamp throws, time stays empty and the request is still signed and
        // sent with it.
        String time = "";
        try
        {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "match";
        jsonBean.length=50;
        jsonBean.page = page;
        // Snapshot of the page this request asks for, compared in the callbacks with page, which
        // later actions may have changed.
        final int requestPage = page;
        jsonBean.search_key = etStudentSearch.getText().toString().trim();
        Gson gson = new Gson();
        String str_json = gson.toJson(jsonBean);
        final String op = "getUsers";
        // The signature is the MD5 of the JSON body, the op name and the time, exactly as passed
        // to postFriend, followed by a fixed salt.
        String sign = UiUtils.md5(str_json + op + time + "YOUR_SIGN_SALT");


        Call<FriendBean> friendBeanCall = MyApp.getNetApi().postFriend(time, sign, str_json, op);
        friendBeanCall.enqueue(new retrofit2.Callback<FriendBean>()
        {
            @Override
            public void onResponse(Call<FriendBean> call, Response<FriendBean> response)
            {
                if (response.isSuccessful())
                {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else
                {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                    // Roll back only a load-more whose page is still current. If page 3 failed and
                    // page is still 3, it becomes 2, so the next load-more asks for 3 again. If a
                    // search has since reset page to 1, it is left alone.
                    if (requestPage > 1 && page == requestPage)
                    {
                        page = requestPage - 1;
                    }
                }
            }

            @Override
            public void onFailure(Call<FriendBean> call, Throwable t)
            {
                //失败
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                if (requestPage > 1 && page == requestPage)
                {
                    page = requestPage - 1;
                }
            }
        });


    }

    private void switchOfClassMateResult(FriendBean body)
    {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();

        // Any status other than "fail" or "success" is ignored apart from stopping both
        // indicators.
        switch (body.getStatus())
        {
            case "fail":
                //失败
                break;
            case "success":
                //显示成功
                List<FriendBean.DataBean> listjson = body.getData();
                // Page 1 means a new search or refresh, so the list is replaced; later pages are
                // appended.
                if (page == 1)
                {
                    adapter.setFriendData(listjson);
                } else
                {
                    adapter.addData(listjson);
                }
                break;
        }
    }


}
