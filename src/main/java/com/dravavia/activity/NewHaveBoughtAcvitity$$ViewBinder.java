/*
 * Copies views from the inflated layout into the activity's bound fields, then clears them again.
 * bind looks up each required view by id and casts it to the field's type, passing a description
 * that names the field in any error. unbind nulls the same five fields, so the activity no longer
 * holds those views.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class NewHaveBoughtAcvitity$$ViewBinder<T extends NewHaveBoughtAcvitity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView comes before its castView because the cast works on the view just found.
   * A missing id fails here instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar3, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar3, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.rl_dsa, "field 'rlAsd'");
    target.rlAsd = finder.castView(view, R.id.rl_dsa, "field 'rlAsd'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'tvToolbar'");
    target.tvToolbar = finder.castView(view, R.id.toolbar_title, "field 'tvToolbar'");
    view = finder.findRequiredView(source, R.id.rv_haveboughtdetail, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_haveboughtdetail, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.xv_refresh_have, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_have, "field 'xRefreshView'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.rlAsd = null;
    target.tvToolbar = null;
    target.recyclerView = null;
    target.xRefreshView = null;
  }
}
