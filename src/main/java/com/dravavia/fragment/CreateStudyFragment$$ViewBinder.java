/*
 * ButterKnife binder for CreateStudyFragment. bind finds three required views in source (the title
 * bar, the RecyclerView and the refresh view), casts each one and stores it in the matching field,
 * failing if an id is absent. unbind sets all three to null so the fragment no longer holds them.
 */
package com.dravavia.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class CreateStudyFragment$$ViewBinder<T extends CreateStudyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_view_title, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_view_title, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.rv_first_buyact, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_first_buyact, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.xv_refresh_buyact, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_buyact, "field 'xRefreshView'");
  }

  @Override public void unbind(T target) {
    target.relativeLayout = null;
    target.recyclerView = null;
    target.xRefreshView = null;
  }
}
