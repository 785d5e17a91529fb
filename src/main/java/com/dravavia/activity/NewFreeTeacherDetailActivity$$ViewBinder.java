/*
 * Connects the nine view fields of NewFreeTeacherDetailActivity to their layout views through
 * ButterKnife, and releases them again. bind looks up each view by its resource id in source and
 * casts it to the field's declared type. unbind sets the same nine fields back to null.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

/**
 * The type parameter lets one binder serve NewFreeTeacherDetailActivity or any subclass of it.
 * ButterKnife.bind(this) in the activity's onCreate calls bind.
 */
public class NewFreeTeacherDetailActivity$$ViewBinder<T extends com.dravavia.activity.NewFreeTeacherDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error that names the quoted field when the id has no view in
    // source, so every id below must exist in the inflated layout. castView then converts the
    // plain View to the field's type.
    view = finder.findRequiredView(source, R.id.toolbar2_teacher, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar2_teacher, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.rv_freedetail_teacher, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_freedetail_teacher, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_price_teacher, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_freeclass_price_teacher, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_bottom2_teacher, "field 'tvBottom2'");
    target.tvBottom2 = finder.castView(view, R.id.tv_bottom2_teacher, "field 'tvBottom2'");
    view = finder.findRequiredView(source, R.id.tv_bottom1_teacher, "field 'tvBottom1'");
    target.tvBottom1 = finder.castView(view, R.id.tv_bottom1_teacher, "field 'tvBottom1'");
    view = finder.findRequiredView(source, R.id.ll_bottom1_teacher, "field 'llBottom1'");
    target.llBottom1 = finder.castView(view, R.id.ll_bottom1_teacher, "field 'llBottom1'");
    view = finder.findRequiredView(source, R.id.xv_refresh_free_teacher, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_free_teacher, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.rl_asd_teacher, "field 'rlAsd'");
    target.rlAsd = finder.castView(view, R.id.rl_asd_teacher, "field 'rlAsd'");
    view = finder.findRequiredView(source, R.id.toolbar_title2_teacher, "field 'tvToolbar'");
    target.tvToolbar = finder.castView(view, R.id.toolbar_title2_teacher, "field 'tvToolbar'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity no longer holds its views, and any later access to these fields
    // sees null.
    target.mToolbar = null;
    target.recyclerView = null;
    target.tvPrice = null;
    target.tvBottom2 = null;
    target.tvBottom1 = null;
    target.llBottom1 = null;
    target.xRefreshView = null;
    target.rlAsd = null;
    target.tvToolbar = null;
  }
}
