/*
 * Shows a two-column grid of works and a photo list taken from one production's detail, both
 * fetched from the share API. initData sends two independent asynchronous requests, and each
 * response goes to the matching switchOfClassMateResult overload, which stops the refresh
 * indicators and feeds the shared adapter. listData backs both the adapter's works and item
 * clicks, so the refresh listener clears it before fetching again. Tapping an item opens
 * WorkDetailsActivity, and the return row closes the screen.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.adapter.VideoTeachAdapter;
import com.dravavia.share.bean.ProductionDetailBean;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
* 视频教学课程
* */
public class VideoTeachActivity extends ActivityExe {
    /**
     * Holds the works shown in the grid; the result handler appends to it, and only the refresh
     * and load-more listeners empty it.
     */
    private List<SchoolMateProductBean.DataBean> listData = new ArrayList<>();
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.xv_refresh_videoteach)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_video_teach)
    RecyclerView recyclerView;
    @Bind(R.id.no_date_content)
    LinearLayout no_date_content;
    private GridLayoutManager gridLayoutManager;
    private VideoTeachAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_videoteach;
    }

    @Override
    protected void initView() {
        addListener();
        tvTitle.setText("官方教学");
        gridLayoutManager = new GridLayoutManager(act, 2);
        // The grid has 2 columns. An item of view type 1 spans one column, so two such items share
        // a row; any other type spans getSpanCount(), which is 2, and fills the whole row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // 根据数据源获取当前位置view的type
                int type = recyclerView.getAdapter().getItemViewType(i);
                if (type == 1) { // type为1的item只占一格
                    return 1;
                }
                return gridLayoutManager.getSpanCount(); // 其他类型占满一行
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new VideoTeachAdapter(act);
        recyclerView.setAdapter(adapter);
        // The clicked position indexes straight into listData, so it must line up with the
        // adapter's works. The work's type, user id and production id are passed to
        // WorkDetailsActivity as extras.
        adapter.setOnItemClickListener(new VideoTeachAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                KLog.e(postion);
                Intent intent = new Intent(act, WorkDetailsActivity.class);
                intent.putExtra("production_type", listData.get(postion).getType());
                intent.putExtra("user_id", listData.get(postion).getUser_id());
                intent.putExtra("production_id", listData.get(postion).getProduction_id());
                startActivity(intent);
            }
        });
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // The list must be cleared first because the success handler appends to it;
                // without the clear, a refresh would list every work twice.
                listData.clear();
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more repeats exactly what refresh does: the request carries no page value,
                // so the whole list is reloaded.
                listData.clear();
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
    }

    @Override
    protected void initData() {
        getData();
        getBannerData();
    }

    private void getData() {
        String time = "";
        // If the timestamp conversion throws, the error is only printed and the request is still
        // sent with time at its initial value.
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        // The cached user id defaults to "0" when none is stored; a stored value that is not a
        // decimal integer makes parseInt throw NumberFormatException.
        jsonBean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        jsonBean.type = 5;
        Gson gson = new Gson();
        String json = gson.toJson(jsonBean);
        String op = "getProductionList";
        // The token is the MD5 of json, op and time joined in that order with a fixed suffix, so
        // changing any of these sent values requires recomputing it.
        String token = UiUtils.md5(json + op + time + "YOUR_SIGN_SALT");
        Call<SchoolMateProductBean> CacheCall = MyApp.getNetShareApi().postAllData(time, op, json, token);
        CacheCall.enqueue(new Callback<SchoolMateProductBean>() {
            @Override
            public void onResponse(Call<SchoolMateProductBean> call, Response<SchoolMateProductBean> response) {
                // On HTTP success only load-more is stopped here because the handler stops both
                // indicators; any other status stops both and leaves the list unchanged.
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<SchoolMateProductBean> call, Throwable t) {
                // A failed call shows the empty-content view and stops both indicators.
                no_date_content.setVisibility(View.VISIBLE);
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    //处理结果
    private void switchOfClassMateResult(SchoolMateProductBean response) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // Any status other than "success" or "failed" only stops the indicators and leaves the
        // views unchanged.
        switch (response.getStatus()) {
            case "success":
                // The new works are appended to whatever listData already held, which is nothing
                // right after a refresh. The empty view appears when the combined list has no
                // entries, for example a success that returns zero works after a clear.
                List<SchoolMateProductBean.DataBean> data = response.getData();
                listData.addAll(data);
                if (listData.size() > 0) {
                    no_date_content.setVisibility(View.GONE);
                    adapter.setData(listData);
                    adapter.notifyDataSetChanged();
                } else {
                    no_date_content.setVisibility(View.VISIBLE);
                }
                break;
            case "failed":
                no_date_content.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void getBannerData() {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        jsonBean.production_id = 1;
        Gson gson = new Gson();
        String json = gson.toJson(jsonBean);
        String op = "getProductionDetail";
        String token = UiUtils.md5(json + op + time + "YOUR_SIGN_SALT");
        Call<ProductionDetailBean> CacheCall = MyApp.getNetShareApi().postProductDet(time, op, json, token);
        CacheCall.enqueue(new Callback<ProductionDetailBean>() {
            @Override
            public void onResponse(Call<ProductionDetailBean> call, Response<ProductionDetailBean> response) {
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<ProductionDetailBean> call, Throwable t) {
                // Unlike the works request, a failure here leaves the empty-content view
                // untouched.
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfClassMateResult(ProductionDetailBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        switch (body.getStatus()) {
            case "success":
                ProductionDetailBean.DataBeanXX beanXX = body.getData();
                // The photo list sits two levels down in the response data. It is handed to the
                // adapter separately from listData, and only a "success" status updates it.
                List<ProductionDetailBean.DataBeanXX.DataBean.PhotoBean> photo = beanXX.getData().getPhoto();
                Log.e("photo--->", "sssss=====" + photo.size());
                adapter.setPhotoList(photo);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
