/*
 * Binds the four views of a Muke list row holder. bind looks up each view by its layout ID as a
 * required view, casts it to the holder field's type and stores it. unbind sets the same four
 * fields back to null.
 */
package com.dravavia.adapter;

import android.view.View;

import com.dravavia.R;

public class MukeListAdapter$ContentViewHolder$$ViewBinder<T extends MukeListAdapter.ContentViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field text names the field in the error raised when the ID is not found in the
    // row layout.
    view = finder.findRequiredView(source, R.id.iv_image_mukelist, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image_mukelist, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_title_mukelist, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_mukelist, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_mukelist, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time_mukelist, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_times_mukelist, "field 'tvTimes'");
    target.tvTimes = finder.castView(view, R.id.tv_times_mukelist, "field 'tvTimes'");
  }

  /**
   * Clearing the fields drops the view references the holder kept from the last bind.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvTimes = null;
  }
}
