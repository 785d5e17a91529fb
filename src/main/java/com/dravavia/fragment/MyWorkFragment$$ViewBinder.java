/*
 * Binds MyWorkFragment's list, refresh container and empty layout to the views with the mywork
 * ids, and nulls the three fields on unbind.
 */
package com.dravavia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class MyWorkFragment$$ViewBinder<T extends com.dravavia.fragment.MyWorkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails with an error naming the field if any of these ids is missing from the layout;
    // castView narrows each view to its field's declared type.
    view = finder.findRequiredView(source, R.id.rv_worklist_mywork, "field 'rvWorkList'");
    target.rvWorkList = finder.castView(view, R.id.rv_worklist_mywork, "field 'rvWorkList'");
    view = finder.findRequiredView(source, R.id.xv_refresh_mywork, "field 'xvRefresh'");
    target.xvRefresh = finder.castView(view, R.id.xv_refresh_mywork, "field 'xvRefresh'");
    view = finder.findRequiredView(source, R.id.ll_empty_mywork, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty_mywork, "field 'llEmpty'");
  }

  @Override public void unbind(T target) {
    target.rvWorkList = null;
    target.xvRefresh = null;
    target.llEmpty = null;
  }
}
