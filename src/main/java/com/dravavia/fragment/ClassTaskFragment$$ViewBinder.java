/*
 * ButterKnife binder for ClassTaskFragment. bind finds three required views in source (the refresh
 * view, the task RecyclerView and the search bar), casts each one and stores it in the fragment's
 * matching field; findRequiredView fails if any id is missing. unbind sets all three fields to
 * null so the fragment stops holding those views.
 */
package com.dravavia.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ClassTaskFragment$$ViewBinder<T extends ClassTaskFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xv_refresh_classtask, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_classtask, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.rv_worklist_classtask, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_worklist_classtask, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.ll_search, "field 'linearLayout'");
  }

  @Override public void unbind(T target) {
    target.xRefreshView = null;
    target.recyclerView = null;
    target.linearLayout = null;
  }
}
