/*
 * Looks up five required views in the source and assigns each, cast to its field's type, to the
 * activity's matching field. Unbinding clears the same five fields.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ClassTaskDetailActivity$$ViewBinder<T extends ClassTaskDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each find-then-cast pair relies on the ButterKnife finder, which throws with the quoted field
   * description if the id is absent or the view has the wrong type, so a layout without any of
   * these ids fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_classtask, "field 'tvTaskTitle'");
    target.tvTaskTitle = finder.castView(view, R.id.tv_title_classtask, "field 'tvTaskTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_classtask, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time_classtask, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content_classtask, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content_classtask, "field 'tvContent'");
  }

  /**
   * Nulls every field set in bind so the activity stops holding references to the views.
   */
  @Override public void unbind(T target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.tvTaskTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
