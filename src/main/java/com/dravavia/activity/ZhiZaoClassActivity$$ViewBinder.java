/*
 * Connects ZhiZaoClassActivity's four view fields to their views and releases them again: bind
 * looks up each view by ID in the source and casts it to the field's type, and unbind clears the
 * fields.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class ZhiZaoClassActivity$$ViewBinder<T extends ZhiZaoClassActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, which fails with the quoted field description if
   * the ID is absent from the source, and is then cast to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The rl_return view is stored in the RelativeLayout field ivReturn, so the cast target is
    // RelativeLayout, not an image view.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.xv_refresh_courseAct, "field 'xvFrashCourseAct'");
    target.xvFrashCourseAct = finder.castView(view, R.id.xv_refresh_courseAct, "field 'xvFrashCourseAct'");
    view = finder.findRequiredView(source, R.id.rv_first_courseAct, "field 'rvCourseAct'");
    target.rvCourseAct = finder.castView(view, R.id.rv_first_courseAct, "field 'rvCourseAct'");
  }

  /**
   * All four fields are nulled so the activity no longer holds views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivReturn = null;
    target.xvFrashCourseAct = null;
    target.rvCourseAct = null;
  }
}
