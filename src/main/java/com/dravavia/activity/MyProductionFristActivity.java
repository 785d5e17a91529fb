/*
 * Shows classmates' works in a two-column grid, loaded 30 per page by a signed "getProducts"
 * request filtered by the product search text, with a loading dialog over each request. The
 * keyboard search action, the search button and pull-to-refresh reset page to 1 before calling
 * initData, and load-more increments it first. The callback dismisses the dialog and hands a
 * successful body to switchOfClassMateResult, which replaces the list on page 1 and appends
 * otherwise. A failed request steps page back. initView wires the return area through addListener
 * and creates the adapter that results are put into.
 */
package com.dravavia.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dravavia.adapter.MyStudentNewAdapter;
import com.dravavia.bean.JsonBean;
import com.dravavia.bean.MyProductionBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.DialogUtils;
import com.dravavia.view.GridSpacingItemDecoration;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProductionFristActivity extends ActivityExe {

    @Bind(R.id.rv_mystudent)
    RecyclerView rvMystudent;
    @Bind(R.id.xv_refresh_mystudent)
    XRefreshView xRefreshView;
    @Bind(R.id.ll_empty_mystudent)
    LinearLayout llEmpty;
    @Bind(R.id.rl_view_title)
    RelativeLayout relativeLayout;
    @Bind(R.id.rl_return)
    RelativeLayout relative;
    @Bind(R.id.tv_title)
    TextView textView;

    /**
     * Page of the most recent request, starting from 1; shared by the search handlers, the refresh
     * listener and both callbacks.
     */
    int page = 1;
    @Bind(R.id.et_product_search)
    EditText etProductSearch;
    private MyStudentNewAdapter adapter;
    private String user_id;

    @Override
    protected int getContentView()
    {
        return R.layout.fragment_student;
    }

    @OnEditorAction(R.id.et_product_search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            page = 1;
            initData();
            return true;
        }
        return false;
    }

    @Override
    protected void initView()
    {
        addListener();

        relativeLayout.setVisibility(View.VISIBLE);
        textView.setText("同学作品");
        // Read from the cache with an empty default when no id is stored.
        user_id = CacheUtil.getString(act, "user_id", "");

        rvMystudent.setLayoutManager(new GridLayoutManager(act, 2));
        rvMystudent.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        adapter = new MyStudentNewAdapter(act);
        rvMystudent.setAdapter(adapter);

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
        //获取作品
        DialogUtils.loading(act, "加载中...");
        // A failing timestamp conversion leaves time empty; the request is signed and sent anyway.
        String time = "";
        try
        {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.length = 30;
        jsonBean.page = page;
        jsonBean.sign = "match";
        jsonBean.search_key = etProductSearch.getText().toString().trim();

        Gson gson = new Gson();
        String user_data = gson.toJson(jsonBean);

        final String op = "getProducts";
        // MD5 over the JSON, the op name, the time and a fixed salt, using the same values passed
        // to postProuction.
        String sign = UiUtils.md5(user_data + op + time + "YOUR_SIGN_SALT");
        Call<MyProductionBean> mainHomeCall = MyApp.getNetApi().postProuction(time, sign, user_data, op);


        mainHomeCall.enqueue(new Callback<MyProductionBean>()
        {
            @Override
            public void onResponse(Call<MyProductionBean> call, Response<MyProductionBean> response)
            {
                DialogUtils.dismissLoading();

                if (response.isSuccessful())
                {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else
                {
                    // Any failed request past page 1 steps page back by one, without checking
                    // which page it asked for. If a load-more to page 3 fails, page returns to 2.
                    // A failed reply that arrives after a search has reset page to 1 changes
                    // nothing.
                    if (page > 1)
                    {
                        page -= 1;
                    }
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<MyProductionBean> call, Throwable t)
            {
                //失败
                if (page > 1)
                {
                    page -= 1;
                }
                DialogUtils.dismissLoading();
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });


    }


    private void switchOfClassMateResult(MyProductionBean body)
    {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();

        // Apart from "fail" and "success", any other status only stops the indicators.
        switch (body.getStatus())
        {
            case "fail":
                //操作失败
                break;
            case "success":
                //显示成功
                List<MyProductionBean.DataBean> listjson = body.getData();
                // Page 1 replaces the adapter's data through setFirstData; later pages are added
                // to the end.
                if (page == 1)
                {
                    adapter.setFirstData(listjson);
                } else
                {
                    adapter.addData(listjson);
                }
                break;
        }
    }

    @OnClick({R.id.tv_product_search})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            // The search button, like the keyboard search action, restarts from page 1 so results
            // replace the list.
            case R.id.tv_product_search:
                //搜索
                page = 1;
                initData();
                break;
        }
    }


    /**
     * Makes the return area finish the activity; initView calls this before the rest of its setup.
     */
    public void addListener()
    {
        relative.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }
}
