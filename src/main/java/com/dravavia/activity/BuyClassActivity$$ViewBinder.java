/*
 * Fills BuyClassActivity's four bound fields with views found in its layout and clears them on
 * unbind.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class BuyClassActivity$$ViewBinder<T extends BuyClassActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when an id is absent. castView converts
    // the found view to the field's declared type, such as XRefreshView for xv_refresh_buyact.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.rv_first_buyact, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_first_buyact, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.xv_refresh_buyact, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_buyact, "field 'xRefreshView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the activity's hold on its views.
    target.tvTitle = null;
    target.rlReturn = null;
    target.recyclerView = null;
    target.xRefreshView = null;
  }
}
