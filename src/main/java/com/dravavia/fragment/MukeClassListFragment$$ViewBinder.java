/*
 * Looks up the five views of the course-list layout by resource id and stores each in the matching
 * fragment field, then clears those fields on unbind. bind must run on an inflated layout before
 * the fragment touches its views. findRequiredView fails when an id is absent, so a layout missing
 * any of these views stops binding.
 */
package com.dravavia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class MukeClassListFragment$$ViewBinder<T extends MukeClassListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_mukelistnum, "field 'tvMukeListNum'");
    target.tvMukeListNum = finder.castView(view, R.id.tv_mukelistnum, "field 'tvMukeListNum'");
    view = finder.findRequiredView(source, R.id.iv_sort_mukelist, "field 'ivSort'");
    target.ivSort = finder.castView(view, R.id.iv_sort_mukelist, "field 'ivSort'");
    view = finder.findRequiredView(source, R.id.ll_sort_mukelist, "field 'llSort'");
    target.llSort = finder.castView(view, R.id.ll_sort_mukelist, "field 'llSort'");
    view = finder.findRequiredView(source, R.id.rv_mukelist, "field 'rvMukeList'");
    target.rvMukeList = finder.castView(view, R.id.rv_mukelist, "field 'rvMukeList'");
    view = finder.findRequiredView(source, R.id.xv_refresh_mukelist, "field 'xvRefresh'");
    target.xvRefresh = finder.castView(view, R.id.xv_refresh_mukelist, "field 'xvRefresh'");
  }

  /**
   * Drops the fragment's references to its views so they can be released with the layout; the
   * fragment must not use these fields after this call.
   */
  @Override public void unbind(T target) {
    target.tvMukeListNum = null;
    target.ivSort = null;
    target.llSort = null;
    target.rvMukeList = null;
    target.xvRefresh = null;
  }
}
