/*
 * Connects TodayStudyFragment's title bar, list and refresh-view fields to the views with ids
 * rl_view_title, rv_first_buyact and xv_refresh_buyact in the source, casting each to its field's
 * type.
 */
package com.dravavia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class TodayStudyFragment$$ViewBinder<T extends TodayStudyFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_view_title, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.rl_view_title, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.rv_first_buyact, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_first_buyact, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.xv_refresh_buyact, "field 'xRefreshView'");
        target.xRefreshView = finder.castView(view, R.id.xv_refresh_buyact, "field 'xRefreshView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all three fields leaves the fragment holding no views after unbinding.
        target.relativeLayout = null;
        target.recyclerView = null;
        target.xRefreshView = null;
    }
}
