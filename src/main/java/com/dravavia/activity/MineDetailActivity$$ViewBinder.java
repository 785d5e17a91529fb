/*
 * Attaches the four views of the student detail layout to the matching fields of
 * MineDetailActivity and detaches them again. bind must run before the activity touches those
 * fields, and unbind clears the same four fields.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class MineDetailActivity$$ViewBinder<T extends com.dravavia.activity.MineDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in source by its id and then cast to the field's type. The quoted field
   * name is only text for the error raised when a required view is absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_studentdetail, "field 'rvStudent'");
    target.rvStudent = finder.castView(view, R.id.rv_studentdetail, "field 'rvStudent'");
    view = finder.findRequiredView(source, R.id.video_full_studentdetail, "field 'fullScreen'");
    target.fullScreen = finder.castView(view, R.id.video_full_studentdetail, "field 'fullScreen'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.xv_refresh_mystudentdetail, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_mystudentdetail, "field 'xRefreshView'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.rvStudent = null;
    target.fullScreen = null;
    target.rlReturn = null;
    target.xRefreshView = null;
  }
}
