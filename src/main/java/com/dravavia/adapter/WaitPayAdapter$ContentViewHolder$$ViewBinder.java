/*
 * Fills and clears the nested RecyclerView field of a WaitPayAdapter row holder, looking it up in
 * the inflated row by its resource id through ButterKnife's finder.
 */
package com.dravavia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class WaitPayAdapter$ContentViewHolder$$ViewBinder<T extends WaitPayAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with this field description when the row has no such id, rather
        // than leaving the field null.
        view = (View) finder.findRequiredView(source, R.id.rv_waitpay_orderList, "field 'rvOrderList'");
        target.rvOrderList = (RecyclerView) finder.castView(view, R.id.rv_waitpay_orderList, "field 'rvOrderList'");
    }

    @Override
    public void unbind(T target) {
        target.rvOrderList = null;
    }
}
