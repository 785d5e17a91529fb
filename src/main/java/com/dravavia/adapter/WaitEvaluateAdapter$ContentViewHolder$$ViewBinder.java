/*
 * Finds the nested order-list RecyclerView in a WaitEvaluateAdapter row, stores it in
 * ContentViewHolder.rvOrderList, and clears that field on unbind.
 */
package com.dravavia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class WaitEvaluateAdapter$ContentViewHolder$$ViewBinder<T extends WaitEvaluateAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Fails with an error naming 'rvOrderList' if the row layout lacks this ID, or if the view
        // there is not a RecyclerView.
        view = finder.findRequiredView(source, R.id.rv_waitevaluate_orderList, "field 'rvOrderList'");
        target.rvOrderList = finder.castView(view, R.id.rv_waitevaluate_orderList, "field 'rvOrderList'");
    }

    @Override
    public void unbind(T target) {
        target.rvOrderList = null;
    }
}
