/*
 * Binds the seven views TeacherActivity uses, the title bar, its description area, the refresh
 * wrapper and the list, by looking up each required id and casting it to the field's type. unbind
 * clears the same fields.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class TeacherActivity$$ViewBinder<T extends TeacherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The field name says image view, but the view bound under rl_return is cast to the field's
    // declared type, a RelativeLayout.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.ll_title_describe, "field 'llDescribe'");
    target.llDescribe = finder.castView(view, R.id.ll_title_describe, "field 'llDescribe'");
    view = finder.findRequiredView(source, R.id.iv_title_describe, "field 'ivTitle'");
    target.ivTitle = finder.castView(view, R.id.iv_title_describe, "field 'ivTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_title_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.xv_refresh_teacherAct, "field 'xvFrashteacherAct'");
    target.xvFrashteacherAct = finder.castView(view, R.id.xv_refresh_teacherAct, "field 'xvFrashteacherAct'");
    view = finder.findRequiredView(source, R.id.rv_first_teacherAct, "field 'rvteacherAct'");
    target.rvteacherAct = finder.castView(view, R.id.rv_first_teacherAct, "field 'rvteacherAct'");
  }

  /**
   * Clears every field that bind assigned, so the activity drops its view references.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivReturn = null;
    target.llDescribe = null;
    target.ivTitle = null;
    target.tvDescribe = null;
    target.xvFrashteacherAct = null;
    target.rvteacherAct = null;
  }
}
