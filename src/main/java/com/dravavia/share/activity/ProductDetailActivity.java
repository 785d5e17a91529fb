/*
 * Shows one production and its comments, fetched with the "getProductionDetail" operation for the
 * production_id extra of the launching intent. initView sets up the list, starts the first
 * request, creates the adapter and installs the refresh listener. getData signs and sends the
 * request asynchronously. Its callback passes the body to switchOfClassMateResult, which hands the
 * production, the comment object and its comment list to the adapter in one update.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.adapter.ProductDetailAdapter;
import com.dravavia.share.bean.ProductionDetailBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailActivity extends ActivityExe {

    @Bind(R.id.xv_refresh_product)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_share_product)
    RecyclerView recyclerView;
    private ProductDetailAdapter adapter;
    private List<ProductionDetailBean.DataBeanXX.CommentBean.DataBeanX> mCommentData = new ArrayList<>();
    @Bind(R.id.ll_freedetail_bottom_video)
    LinearLayout llBottom1;
    @Bind(R.id.et_video_comment)
    EditText etComment;
    @Bind(R.id.btn_video_comment)
    Button btnComment;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_product_detail;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        // initData only enqueues the request. The callback that uses adapter runs later, after
        // this method has created it.
        initData();
        adapter = new ProductDetailAdapter(act);
        recyclerView.setAdapter(adapter);

        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more both send the same detail request again. The request has
                // no page parameter, so load-more brings back the same comments rather than
                // further ones.
                mCommentData.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                mCommentData.clear();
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
    }

    private void getData() {
        String time = "";
        try {
            // If building the stamp throws, the request still goes out with time at its initial
            // value, and that value is part of the signature.
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        // The production the caller chose; 1 when it names none.
        jsonBean.production_id = getIntent().getIntExtra("production_id", 1);

        Gson gson = new Gson();
        String gsons = gson.toJson(jsonBean);
        String op = "getProductionDetail";
        // MD5 over the JSON, the operation, the timestamp and a fixed suffix, in that order. For
        // time "T" the hashed text is the JSON followed by "getProductionDetailT" and the suffix.
        String md5 = UiUtils.md5(gsons + op + time + "zhidian");

        Call<ProductionDetailBean> call = MyApp.getNetShareApi().postProductDet(time, op, gsons, md5);
        call.enqueue(new Callback<ProductionDetailBean>() {
            @Override
            public void onResponse(Call<ProductionDetailBean> call, Response<ProductionDetailBean> response) {
                // A non-2xx response only stops both indicators. On success stopLoadMore runs here
                // and again inside switchOfClassMateResult, which also stops refresh.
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
                // A failure only ends the animations, so the list keeps whatever it last showed.
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    /**
     * 请求回调
     */
    private void switchOfClassMateResult(ProductionDetailBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        String status = body.getStatus();
        // Only "success" changes the screen. "failed" and any other status stop at the indicators.
        switch (status) {
            case "success":
                ProductionDetailBean.DataBeanXX data = body.getData();
                ProductionDetailBean.DataBeanXX.ProductionBean production = data.getProduction();
                ProductionDetailBean.DataBeanXX.CommentBean comment = data.getComment();
                // The comment list is read out of the comment object and passed on separately. The
                // adapter receives the list, its wrapper and the production before a single
                // notifyDataSetChanged redraws every row.
                List<ProductionDetailBean.DataBeanXX.CommentBean.DataBeanX> commentBean = comment.getData();

                adapter.setCommentList(commentBean);
                adapter.setProductData(production);
                adapter.setCommentData(comment);
                adapter.notifyDataSetChanged();
                break;
            case "failed":

                break;
        }
    }
}
