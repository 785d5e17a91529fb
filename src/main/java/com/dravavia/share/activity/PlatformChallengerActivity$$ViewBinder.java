/*
 * Attaches a PlatformChallengerActivity to its layout. bind finds five views by id in source and
 * stores each in the target field named in its description, and unbind clears those same fields.
 */
package com.dravavia.share.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class PlatformChallengerActivity$$ViewBinder<T extends com.dravavia.share.activity.PlatformChallengerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no such id.
    // castView then converts the view to the field's declared type.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = (View) finder.findRequiredView(source, R.id.xv_refresh_mycollect, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_mycollect, "field 'xRefreshView'");
    view = (View) finder.findRequiredView(source, R.id.rv_mycollect, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_mycollect, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.no_date_content, "field 'no_date_content'");
    target.no_date_content = finder.castView(view, R.id.no_date_content, "field 'no_date_content'");
  }

  /**
   * Clearing the fields drops the target's references to its views, so they stay null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.xRefreshView = null;
    target.recyclerView = null;
    target.no_date_content = null;
  }
}
