/*
 * Connects MyDynamicActivity's view fields to the views in its layout. bind looks up each id in
 * source, casts the view to the field's declared type and assigns it, and unbind clears the same
 * six fields. The layout must contain every one of these ids before bind runs.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class MyDynamicActivity$$ViewBinder<T extends MyDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup goes through findRequiredView, which throws with the quoted field description if
    // the id is absent, so a layout missing any of these views fails here instead of leaving a
    // null field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.xv_refresh_mycollect, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_mycollect, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.rv_mycollect, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_mycollect, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_affirmname, "field 'tv_affirmname'");
    target.tv_affirmname = finder.castView(view, R.id.tv_affirmname, "field 'tv_affirmname'");
    view = finder.findRequiredView(source, R.id.no_date_content, "field 'no_date_content'");
    target.no_date_content = finder.castView(view, R.id.no_date_content, "field 'no_date_content'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to the views, so none of these fields
    // may be used after unbind.
    target.tvTitle = null;
    target.rlReturn = null;
    target.xRefreshView = null;
    target.recyclerView = null;
    target.tv_affirmname = null;
    target.no_date_content = null;
  }
}
