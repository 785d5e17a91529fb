/*
 * Shows the classmates of the cached user in a two-column grid with pull-to-refresh, fetching the
 * whole list from the network API on each request. initView wires the grid, adapter and refresh
 * callbacks. initData signs and enqueues the request, and switchOfClassMateResult puts the
 * returned list into dataList and the adapter and then toggles the empty layout. Pull-down,
 * load-more and FragmentRefresh all end in initData. Every response path stops the refresh
 * indicators and shows llEmpty only when dataList holds nothing.
 */
package com.dravavia.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.MyStudentAdapter;
import com.dravavia.bean.ClassMateListBean;
import com.dravavia.listener.IRefreshData;
import com.dravavia.utils.CacheUtil;
import com.dravavia.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyStudentFragment extends BaseFragment implements IRefreshData {
	@Bind(R.id.rv_mystudent)
	RecyclerView rvMystudent;
	@Bind(R.id.xv_refresh_mystudent)
	XRefreshView xRefreshView;
	@Bind(R.id.ll_empty_mystudent)
	LinearLayout llEmpty;
	private MyStudentAdapter adapter;
	/**
	 * Backing list handed to the adapter; it is cleared and refilled on each status-0 response, so
	 * load-more fetches the list again rather than appending.
	 */
	private List<ClassMateListBean.DataBean> dataList = new ArrayList<>();
	private String user_id;


	@Override
	protected int getViewId() {
		return R.layout.fragment_student;
	}

	@Override
	protected void initView() {
		// Kept in a field so switchOfClassMateResult can drop the entry with this same user id
		// from the results.
		user_id = CacheUtil.getString(act, "user_id", "");
		rvMystudent.setLayoutManager(new GridLayoutManager(act, 2));
		rvMystudent.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
		// The adapter is only created here; it is attached to the RecyclerView in
		// switchOfClassMateResult once data arrives.
		adapter = new MyStudentAdapter(act);
		xRefreshView.setPullRefreshEnable(true);
		xRefreshView.setPullLoadEnable(true);
		xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
			@Override
			public void onRefresh() {
				// Clearing first means a failed refresh leaves dataList empty, so llEmpty is
				// shown.
				dataList.clear();
				initData();
			}

			@Override
			public void onRefresh(boolean isPullDown) {

			}

			@Override
			public void onLoadMore(boolean isSilence) {
				// No page parameter is sent, so load-more repeats the same request and its result
				// replaces the list.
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
		String os = "1";
		String index = "classmate_list";
		String user_id = CacheUtil.getString(act, "user_id", "");
		// The token is the MD5 of os, index, user_id and a fixed suffix joined in that order, e.g.
		// "1" + "classmate_list" + user_id + suffix.
		String token = UiUtils.md5(os + index + user_id + "YOUR_API_SALT");
		Call<ClassMateListBean> call = MyApp.getNetApi().getClassmateList(os, index, user_id, token);
		call.enqueue(new Callback<ClassMateListBean>() {
			@Override
			public void onResponse(Call<ClassMateListBean> call, Response<ClassMateListBean> response) {
				if (response.isSuccessful()) {//网络正常
					xRefreshView.stopLoadMore();
					switchOfClassMateResult(response.body());
				} else {//网络出现问题需要显示网络线性布局
					xRefreshView.stopLoadMore();
					xRefreshView.stopRefresh();
					if (dataList.isEmpty()) {
						llEmpty.setVisibility(View.VISIBLE);
					} else {
						llEmpty.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onFailure(Call<ClassMateListBean> call, Throwable t) {
				xRefreshView.stopLoadMore();
				xRefreshView.stopRefresh();
				if (dataList.isEmpty()) {
					llEmpty.setVisibility(View.VISIBLE);
				} else {
					llEmpty.setVisibility(View.GONE);
				}
			}
		});
	}

	private void switchOfClassMateResult(ClassMateListBean body) {
		xRefreshView.stopLoadMore();
		xRefreshView.stopRefresh();
		// Status 0 is the only success code; any other status keeps the current list and only
		// updates the empty view.
		switch (body.getStatus()) {
			case 0://code返回正常
				List<ClassMateListBean.DataBean> data = body.getData();
				for (int i = 0; i < data.size(); i++) {
					// Removes the entry at i when its user id equals the user_id cached in
					// initView.
					if (data.get(i).getUser_id().equals(user_id)) {
						data.remove(i);
					}
				}
				if (!dataList.isEmpty()) {
					dataList.clear();
				}
				dataList.addAll(data);
				// setAdapter runs again on every success; notifyDataSetChanged then redraws the
				// grid with the refilled list.
				adapter.setFirstData(dataList);
				rvMystudent.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				if (dataList.isEmpty()) {
					llEmpty.setVisibility(View.VISIBLE);
				} else {
					llEmpty.setVisibility(View.GONE);
				}
				break;
			default://其余全为错误码的情况显示缺省页
				if (dataList.isEmpty()) {
					llEmpty.setVisibility(View.VISIBLE);
				} else {
					llEmpty.setVisibility(View.GONE);
				}
				break;
		}

	}

	@Override
	public void FragmentRefresh() {
		// Entry point for IRefreshData; unlike pull-down it does not clear dataList first, so the
		// old items stay visible if the request fails.
		initData();
	}

}
