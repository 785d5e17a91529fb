/*
 * Binds the seven annotated view fields of ScienceVideoActivity to views found by resource id, and
 * sets them back to null on unbind. bind asks the finder for each required view, which throws if
 * the id is missing, and casts it to the field's type; the quoted field text appears only in the
 * error message. unbind is meant to follow bind once the views are done with, so the activity no
 * longer references them.
 */
package com.dravavia.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ScienceVideoActivity$$ViewBinder<T extends com.dravavia.activity.ScienceVideoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and its cast share one id; a layout lacking any of these ids fails during bind
   * rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.video_full_course, "field 'fullScreen'");
    target.fullScreen = finder.castView(view, R.id.video_full_course, "field 'fullScreen'");
    view = finder.findRequiredView(source, R.id.iv_title_describe, "field 'ivTitle'");
    target.ivTitle = finder.castView(view, R.id.iv_title_describe, "field 'ivTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_title_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.xv_refresh_courseAct, "field 'xvFrashCourseAct'");
    target.xvFrashCourseAct = finder.castView(view, R.id.xv_refresh_courseAct, "field 'xvFrashCourseAct'");
    view = finder.findRequiredView(source, R.id.rv_first_courseAct, "field 'rvCourseAct'");
    target.rvCourseAct = finder.castView(view, R.id.rv_first_courseAct, "field 'rvCourseAct'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivReturn = null;
    target.fullScreen = null;
    target.ivTitle = null;
    target.tvDescribe = null;
    target.xvFrashCourseAct = null;
    target.rvCourseAct = null;
  }
}
