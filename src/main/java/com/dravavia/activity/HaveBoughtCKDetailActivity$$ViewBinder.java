/*
 * Looks up the RecyclerView and XRefreshView of HaveBoughtCKDetailActivity by id, casts each one
 * to its field type and stores it. unbind sets both fields back to null.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class HaveBoughtCKDetailActivity$$ViewBinder<T extends HaveBoughtCKDetailActivity> implements
		ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source,
				R.id.rv_haveboughtdetail, "field 'recyclerView'");
		target.recyclerView = (RecyclerView) finder.castView(view,
				R.id.rv_haveboughtdetail, "field 'recyclerView'");
		view = (View) finder.findRequiredView(source,
				R.id.xv_refresh_have, "field 'xRefreshView'");
		target.xRefreshView = (XRefreshView) finder.castView(view,
				R.id.xv_refresh_have, "field 'xRefreshView'");
	}

	/**
	 * Clears the same two fields that bind filled.
	 */
	public void unbind(T target) {
		target.recyclerView = null;
		target.xRefreshView = null;
	}
}
