/*
 * Looks up five views by resource id in the given source and stores them in the matching fields of
 * a WorkDetailActivity, then clears the same fields in unbind. The fields must be bound before the
 * activity uses them. The quoted field name in each call is used to describe the field when a
 * lookup or cast fails.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class WorkDetailActivity$$ViewBinder<T extends WorkDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView returns the found view as the declared type of the receiving field, so a layout
    // view of another type fails here rather than later.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_workdetail, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_workdetail, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.video_full_work, "field 'fullScreen'");
    target.fullScreen = finder.castView(view, R.id.video_full_work, "field 'fullScreen'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_more, "field 'ivShare'");
  }

  /**
   * Nulling each bound field drops the activity's references to the views once they are no longer
   * used.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.recyclerView = null;
    target.ivReturn = null;
    target.fullScreen = null;
    target.ivShare = null;
  }
}
