/*
 * Connects the two StoreFragment fields to their views. bind finds each required view by resource
 * id in the source and casts it to the field's type. unbind sets both fields back to null, so the
 * fragment holds no view references after unbinding.
 */
package com.dravavia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class StoreFragment$$ViewBinder<T extends StoreFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string names the field that the finder reports if the view cannot be found.
        view = finder.findRequiredView(source, R.id.rv_store, "field 'rvStore'");
        target.rvStore = finder.castView(view, R.id.rv_store, "field 'rvStore'");
        view = finder.findRequiredView(source, R.id.xv_refresh_store, "field 'xRefreshView'");
        target.xRefreshView = finder.castView(view, R.id.xv_refresh_store, "field 'xRefreshView'");
    }

    @Override
    public void unbind(T target) {
        target.rvStore = null;
        target.xRefreshView = null;
    }
}
