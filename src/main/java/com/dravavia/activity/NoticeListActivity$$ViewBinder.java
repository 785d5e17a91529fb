/*
 * Looks up each of NoticeListActivity's five bound views by id in the source, casts it to the type
 * of its field and stores it on the target; unbind clears the same five fields.
 */
package com.dravavia.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class NoticeListActivity$$ViewBinder<T extends com.dravavia.activity.NoticeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not accept a missing view, so a layout without one of these ids stops
    // binding with an error that names the quoted field.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_affirmname, "field 'tvAffirm'");
    target.tvAffirm = finder.castView(view, R.id.tv_affirmname, "field 'tvAffirm'");
    view = finder.findRequiredView(source, R.id.xv_refresh_noticelist, "field 'xvRefresh'");
    target.xvRefresh = finder.castView(view, R.id.xv_refresh_noticelist, "field 'xvRefresh'");
    view = finder.findRequiredView(source, R.id.rv_worklist_noticelist, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_worklist_noticelist, "field 'recyclerView'");
  }

  /**
   * Nulls every bound field so the activity stops holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.tvAffirm = null;
    target.xvRefresh = null;
    target.recyclerView = null;
  }
}
