/*
 * Copies the three views named by FindFragment's @Bind fields out of the bound layout into the
 * fragment, and clears them again on unbind.
 */
package com.dravavia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id and then cast to its field's type; the field text is what ButterKnife
   * puts in its error if an id is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_first, "field 'rvFirst'");
    target.rvFirst = (RecyclerView) finder.castView(view, R.id.rv_first, "field 'rvFirst'");
    view = finder.findRequiredView(source, R.id.xv_refresh, "field 'xvRefresh'");
    target.xvRefresh = (XRefreshView) finder.castView(view, R.id.xv_refresh, "field 'xvRefresh'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = (TextView) finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
  }

  /**
   * Nulling all three fields leaves the fragment holding no views from the old hierarchy.
   */
  @Override public void unbind(T target) {
    target.rvFirst = null;
    target.xvRefresh = null;
    target.tv_title_bar = null;
  }
}
