/*
 * Binds the nested goods RecyclerView and the view-order TextView of one AllOrderAdapter row into
 * its holder, and nulls both on unbind.
 */
package com.dravavia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dravavia.R;

public class AllOrderAdapter$ContentViewHolder$$ViewBinder<T extends AllOrderAdapter.ContentViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // Both lookups are required. If the row's view lacks either id, findRequiredView throws and
    // names the missing field.
    view = finder.findRequiredView(source, R.id.rv_orderList, "field 'rvOrderList'");
    target.rvOrderList = finder.castView(view, R.id.rv_orderList, "field 'rvOrderList'");
    view = finder.findRequiredView(source, R.id.tv_watchOrder_allorder, "field 'tvWatchOrder'");
    target.tvWatchOrder = finder.castView(view, R.id.tv_watchOrder_allorder, "field 'tvWatchOrder'");
  }

  @Override public void unbind(T target) {
    target.rvOrderList = null;
    target.tvWatchOrder = null;
  }
}
