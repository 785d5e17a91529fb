/*
 * Shows one store screen: banners, categories and a paged goods list, all fed into a single
 * StorefirstAdapter, with pull-to-refresh and load-more. initData sends three independent
 * requests. Each request is signed with UiUtils.md5 over its parameters joined with the literal
 * "SIGN_SALT". The goods list can come from goods_list or goods_sort. Both share the paging fields
 * (limit, defaultList, pid, sorts, sorts_name). The adapter's sort click sets xrType and xrId,
 * which refresh and load-more then reuse. requestGen lets list callbacks drop replies that were
 * sent before the list was last reset. Every reply handler writes to adapter, which initView
 * creates.
 */
package com.dravavia.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.StorefirstAdapter;
import com.dravavia.bean.ClassifyBean;
import com.dravavia.bean.StoreBannerBean;
import com.dravavia.bean.StoreDefaultListBean;
import com.dravavia.listener.OnSortsClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreFragment extends BaseFragment {


    @Bind(R.id.rv_store)
    RecyclerView rvStore;
    @Bind(R.id.xv_refresh_store)
    XRefreshView xRefreshView;

    private StorefirstAdapter adapter;
    /**
     * Sent as the os parameter and used as the first part of every signature string.
     */
    private String os = "1";
    /**
     * Page number of the next list page. It starts at 1, goes up by one on each status "0" list
     * reply, and is reset to 1 by refrashData and getRefreshData.
     */
    private int limit=1;
    /**
     * Sort direction for goods_sort requests. Sort types 2 and 3 flip it between "desc" and "asc"
     * on each click.
     */
    private String sorts="desc";
    /**
     * Sort key sent to goods_sort: type 0 sets "2", type 2 sets "0" and type 3 sets "1".
     */
    private String sorts_name="0";
    /**
     * Category id for goods_sort. Only type 0 sets it, from the clicked id; the other types set it
     * to "".
     */
    private String pid="";
    /**
     * Holds every page loaded for the current list. Status "0" replies append to it, and the whole
     * list is handed to the adapter each time.
     */
    private List<StoreDefaultListBean.DataBean> defaultList=new ArrayList<>();
    /**
     * Last sort type picked in the adapter. It starts at 1, the goods_list list, so refresh and
     * load-more work before any click.
     */
    private int xrType=1;
    private String xrId;
    /**
     * Incremented whenever the list is reset. List callbacks compare it with the value captured
     * when they were sent and ignore the reply if it changed, so a late page cannot be appended
     * after a reset.
     */
    private int requestGen=0;

    @Override
    protected int getViewId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initData() {
        getBanner();
        getDataOfDefaul();
        getClassify();
    }

    /**
     * Requests page limit of goods_list. The signature joins os, index, limit and the literal; for
     * page 2 that is "1goods_list2SIGN_SALT".
     */
    private void getDataOfDefaul() {
        String index="goods_list";
        String s = os + index + limit + "SIGN_SALT";
        String token = UiUtils.md5(s);
        Call<StoreDefaultListBean> call = MyApp.getNetApi().getStoreDefaultList(os, index, limit,token);
        // Captured before enqueue so the callback can tell whether a reset happened while the call
        // was in flight.
        final int gen=requestGen;
        call.enqueue(new Callback<StoreDefaultListBean>() {
            @Override
            public void onResponse(Call<StoreDefaultListBean> call, Response<StoreDefaultListBean> response) {
                // The spinners are stopped for every reply, stale ones included, so the refresh
                // view is not left spinning.
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                if (response.isSuccessful() && gen==requestGen){
                    switchOfDefaultListResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<StoreDefaultListBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });

    }

    /**
     * Only status "0" changes state: it advances limit and appends the page. Statuses "2", "3",
     * "4" and any other value fall through and change nothing.
     */
    private void switchOfDefaultListResult(StoreDefaultListBean body) {
        String status = String.valueOf(body.getStatus());
        switch (status){
            case "0":
                //成功
                limit+=1;
                List<StoreDefaultListBean.DataBean> data = body.getData();
                defaultList.addAll(data);
                // The same list object is passed each time, so the adapter holds every page loaded
                // so far.
                adapter.setDatas(defaultList);
                adapter.notifyDataSetChanged();
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
        }
    }

    /**
     * Banners are not paged, so the signature covers only os, index and the literal. A failed call
     * leaves the banner data unset.
     */
    private void getBanner() {
        String index="index";
        String s = os + index + "SIGN_SALT";
        String token = UiUtils.md5(s);
        Call<StoreBannerBean> call = MyApp.getNetApi().getStoreBanner(os, index,token);
        call.enqueue(new Callback<StoreBannerBean>() {
            @Override
            public void onResponse(Call<StoreBannerBean> call, Response<StoreBannerBean> response) {
                if (response.isSuccessful()){
                    switchOfBannerResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<StoreBannerBean> call, Throwable t) {

            }
        });
    }

    /**
     * On status "0" the banner data is replaced; any other status leaves it unchanged.
     */
    private void switchOfBannerResult(StoreBannerBean body) {
        String status = String.valueOf(body.getStatus());
        switch (status){
            case "0":
                //成功
                List<StoreBannerBean.DataBean> data = body.getData();
                adapter.setBannerDatas(data);
                adapter.notifyDataSetChanged();
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
        }
    }

    /**
     * Fetches the category list once, signed over os, index and the literal. Failures are ignored.
     */
    private void getClassify() {
        String index="goods_class";
        String s1 = os + index + "SIGN_SALT";
        String token = UiUtils.md5(s1);
        Call<ClassifyBean> call = MyApp.getNetApi().getClassify(os, index,token);
        call.enqueue(new Callback<ClassifyBean>() {
            @Override
            public void onResponse(Call<ClassifyBean> call, Response<ClassifyBean> response) {
                if (response.isSuccessful()){
                    switchOfClassifyResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<ClassifyBean> call, Throwable t) {

            }
        });

    }

    private void switchOfClassifyResult(ClassifyBean body) {
        String status = String.valueOf(body.getStatus());
        switch (status){
            case "0":
                //成功
                List<ClassifyBean.DataBean> data = body.getData();

                // The categories are copied into a new ArrayList before being given to the
                // adapter.
                ArrayList<ClassifyBean.DataBean> datalist=new ArrayList<>();
                datalist.addAll(data);
                adapter.setClassifyDatas(datalist);
                adapter.notifyDataSetChanged();
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
        }
    }

    /**
     * Requests page limit of goods_sort with the current pid, sorts and sorts_name. pid is sent
     * but is not part of the signature. For example, the first page of type 2 after one click
     * signs "1goods_sort1asc0SIGN_SALT".
     */
    private void getDataOfPrice() {
        String index="goods_sort";
        String s = os + index + limit + sorts + sorts_name + "SIGN_SALT";
        String token = UiUtils.md5(s);
        Call<StoreDefaultListBean> call = MyApp.getNetApi().getSortList(os, index, pid, sorts,sorts_name,limit,token);
        final int gen=requestGen;
        call.enqueue(new Callback<StoreDefaultListBean>() {
            @Override
            public void onResponse(Call<StoreDefaultListBean> call, Response<StoreDefaultListBean> response) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                if (response.isSuccessful() && gen==requestGen){
                    switchOfPriceResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<StoreDefaultListBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    /**
     * Same handling as the goods_list reply: status "0" advances limit and appends the page, and
     * every other status is ignored through default.
     */
    private void switchOfPriceResult(StoreDefaultListBean body) {
        String status = String.valueOf(body.getStatus());
        switch (status){
            case "0":
                //成功
                limit+=1;
                List<StoreDefaultListBean.DataBean> data = body.getData();
                defaultList.addAll(data);
                adapter.setDatas(defaultList);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    @Override
    protected void initView() {
        rvStore.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        adapter = new StorefirstAdapter(act);
        rvStore.setAdapter(adapter);
        // With both directions enabled, a pull-down calls onRefresh() and a pull-up calls
        // onLoadMore.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onRefresh() {
                // Restarts the list that was chosen last, from page 1.
                getRefreshData(xrType,xrId);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Fetches the next page of the list that was chosen last, without resetting
                // anything.
                getMoreData(xrType, xrId);
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        adapter.setOnSortclick(new OnSortsClickListener() {
            @Override
            public void sorts(int type, String id) {
                // Stored so that later refresh and load-more calls repeat the chosen list.
                xrType=type;
                xrId=id;
                refrashData(xrType,xrId);
            }
        });
    }
    /**
     * Resets paging and starts the list for the chosen type. Type 0 loads category goods with pid
     * set to id. Type 1 loads goods_list. Types 2 and 3 flip sorts on every click, so two clicks
     * on type 2 from the start send "asc" and then "desc". Type 0 leaves sorts as it was. An
     * unknown type only increments requestGen.
     */
    private void refrashData(int type, String id){
        // Incremented first, so replies to requests already in flight are ignored.
        requestGen++;
        switch (type) {
            case 0:
                pid=id;
                sorts_name="2";
                limit=1;
                if (!defaultList.isEmpty())defaultList.clear();
                getDataOfPrice();
                break;
            case 1:
                limit=1;
                if (!defaultList.isEmpty())defaultList.clear();
                pid="";
                getDataOfDefaul();
                break;
            case 2:
                pid="";
                sorts_name="0";
                limit=1;
                if (sorts.equals("desc")){
                    sorts="asc";
                }else {
                    sorts="desc";
                }
                if (!defaultList.isEmpty())defaultList.clear();
                getDataOfPrice();
                break;
            case 3:
                pid="";
                sorts_name="1";
                limit=1;
                if (sorts.equals("desc")){
                    sorts="asc";
                }else {
                    sorts="desc";
                }
                if (!defaultList.isEmpty())defaultList.clear();
                getDataOfPrice();
                break;

        }
    }
    /**
     * Sets the same parameters as refrashData for each type but keeps limit, defaultList, sorts
     * and requestGen. The reply therefore appends page limit to the current list in the same
     * order.
     */
    private void getMoreData(int type, String id){
        switch (type){
            case 0:
                pid=id;
                sorts_name="2";
                getDataOfPrice();
                break;
            case 1:
                pid="";
                getDataOfDefaul();
                break;
            case 2:
                pid="";
                sorts_name="0";
                getDataOfPrice();
                break;
            case 3:
                pid="";
                sorts_name="1";
                getDataOfPrice();
                break;
        }
    }
    /**
     * Like refrashData, but sorts is not flipped, so a pull-down reloads the same order from page
     * 1. It also clears defaultList for any type, including unknown ones.
     */
    private void getRefreshData(int type, String id){
        requestGen++;
        limit=1;
        defaultList.clear();
        switch (type){
            case 0:
                pid=id;
                sorts_name="2";
                getDataOfPrice();
                break;
            case 1:
                pid="";
                getDataOfDefaul();
                break;
            case 2:
                pid="";
                sorts_name="0";
                getDataOfPrice();
                break;
            case 3:
                pid="";
                sorts_name="1";
                getDataOfPrice();
                break;
        }
    }
}
