/*
 * Shows a purchased course's lesson list under a header block, loaded page by page through pull-up
 * loading. initData requests the header through getTeacherDetail and the first page through
 * getClassList. Each successful page is appended to dataList, and limit moves to the next page.
 * Tapping the adapter's sort control flips orders between desc and asc and restarts from page 1.
 * listRequestSeq lets getClassList drop pages that were requested under the previous order.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.jaeger.library.StatusBarUtil;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.HaveBoughtClassDeatilAdapter;
import com.dravavia.bean.CKlistBean;
import com.dravavia.bean.FreeClassDetailBean;
import com.dravavia.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HaveBoughtCKDetailActivity extends ActivityExe {
	@Bind(R.id.rv_haveboughtdetail)
	RecyclerView recyclerView;
	@Bind(R.id.xv_refresh_have)
	XRefreshView xRefreshView;
	
	private String pid;
	private String type;
	private LinearLayoutManager linearLayoutManager;
	private HaveBoughtClassDeatilAdapter adapter;
	private List<CKlistBean.DataBean> dataList = new ArrayList<CKlistBean.DataBean>();
	/**
	 * The page number to request next. It starts at 1 and is reset to 1 whenever the order
	 * changes.
	 */
	private int limit = 1;
	/**
	 * Bumped on every sort change, and a response whose captured seq differs is discarded. For
	 * example, page 2 is in flight with seq 0 and the user taps sort, so seq becomes 1. The late
	 * page 2 is then ignored instead of being appended to the new ascending list.
	 */
	private int listRequestSeq = 0;
	String orders = "desc";

	@Override
	protected int getContentView() {
		// The layout hook also makes the status bar translucent before it returns the layout id.
		StatusBarUtil.setTranslucent(this);
		return R.layout.activity_haveboughtckdetail;
	}

	@Override
	protected void initView() {
		linearLayoutManager = new LinearLayoutManager(act);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		Intent intent = getIntent();
		pid = intent.getStringExtra("pid");
		type = intent.getStringExtra("type");
		adapter = new HaveBoughtClassDeatilAdapter(act);
		recyclerView.setAdapter(adapter);
		adapter.settype(type);
		xRefreshView.setPullLoadEnable(true);// 开启上拉加载
		// Only pull-up loading is enabled, so the refresh callbacks below stay empty. onLoadMore
		// fetches the next page.
		xRefreshView.setPullRefreshEnable(false);// 关闭下拉刷新
		xRefreshView.setMoveHeadWhenDisablePullRefresh(false);
		xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {

			@Override
			public void onRefresh(boolean isPullDown) {

			}

			@Override
			public void onRelease(float direction) {

			}

			@Override
			public void onHeaderMove(double headerMovePercent, int offsetY) {

			}

			@Override
			public void onRefresh() {

			}

			@Override
			public void onLoadMore(boolean isSilence) {
				getClassList();
			}
		});

		adapter.setmOnItemClickListener(new OnAdapterItemClickListener() {

			@Override
			public void onItemClick(View view, int position) {
				// The clicked view is cast to ImageView so its icon can show the new order.
				ImageView iv = (ImageView) view;
				listRequestSeq++;
				limit = 1;
				dataList.clear();
				if (orders.equals("desc")) {
					orders = "asc";
					iv.setImageResource(R.mipmap.zhengxu);
				} else {
					orders = "desc";
					iv.setImageResource(R.mipmap.daoxu);
				}
				getClassList();
			}
		});
	}

	@Override
	protected void initData() {
		getTeacherDetail();
		getClassList();
	}

	private void getClassList() {
		String os = "1";
		String index = "muke_lesson_list";
		// The token covers pid, orders, limit and type, so it is rebuilt for every page and every
		// order.
		String token = UiUtils.md5(os + index + pid + orders + limit + type
				+ "YOUR_APP_KEY");
		Call<CKlistBean> call = MyApp.getNetApi().getCKlist(os, index, pid,
				limit, type, orders, token);
		final int seq = listRequestSeq;
		call.enqueue(new retrofit2.Callback<CKlistBean>() {

			@Override
			public void onResponse(Call<CKlistBean> call,
					Response<CKlistBean> response) {
				// stopLoadMore is called on every path here and in onFailure, whether the response
				// is stale, unsuccessful or failed.
				if (response.isSuccessful() && seq == listRequestSeq) {
					xRefreshView.stopLoadMore();
					switchOfClassListResult(response.body());
				} else {
					xRefreshView.stopLoadMore();
				}
			}

			@Override
			public void onFailure(Call<CKlistBean> call, Throwable t) {
				xRefreshView.stopLoadMore();
			}
		});
	}

	private void switchOfClassListResult(CKlistBean body) {
		switch (String.valueOf(body.getStatus())) {
		case "0":
			// The page counter advances only on status "0", so a failed page is requested again by
			// the next load-more.
			limit++;
			List<CKlistBean.DataBean> data = body.getData();
			dataList.addAll(data);
			adapter.setListData(dataList);
			adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

	private void getTeacherDetail() {
		String os = "1";
		String index = "muke_lesson_top";
		String token = UiUtils.md5(os + index + pid + "YOUR_APP_KEY");
		Call<FreeClassDetailBean> call = MyApp.getNetApi().getFreeClassList(os,
				index, pid, token);
		call.enqueue(new retrofit2.Callback<FreeClassDetailBean>() {

			@Override
			public void onResponse(Call<FreeClassDetailBean> call,
					Response<FreeClassDetailBean> response) {
				if (response.isSuccessful()) {
					switchOfFreeClassDetailResult(response.body());
				}
			}

			@Override
			public void onFailure(Call<FreeClassDetailBean> call, Throwable t) {

			}
		});
	}

	private void switchOfFreeClassDetailResult(FreeClassDetailBean body) {
		switch (String.valueOf(body.getStatus())) {
		case "0":
			// Only the first element of data is used for the header. The adapter receives it and
			// redraws.
			FreeClassDetailBean.DataBean dataBean = body.getData().get(0);
			adapter.setClassData(dataBean);
			adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}
}
