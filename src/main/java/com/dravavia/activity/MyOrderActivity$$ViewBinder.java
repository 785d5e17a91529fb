/*
 * Binds MyOrderActivity's four @Bind fields to their views when ButterKnife.bind runs in
 * ActivityExe.onCreate, and clears them in unbind. Each lookup is required: if an id is missing
 * from the layout, binding fails and the message carries the quoted field name.
 */
package com.dravavia.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
        target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.mybook_tablayout, "field 'tab'");
        target.tab = finder.castView(view, R.id.mybook_tablayout, "field 'tab'");
        view = finder.findRequiredView(source, R.id.mybook_viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.mybook_viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field so the views are no longer held after unbinding.
        target.rlReturn = null;
        target.tvTitle = null;
        target.tab = null;
        target.viewpager = null;
    }
}
