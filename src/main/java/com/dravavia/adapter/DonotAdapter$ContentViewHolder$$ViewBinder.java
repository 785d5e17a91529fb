/*
 * Generated ButterKnife binder that fills a ContentViewHolder's six view fields from the row
 * layout by resource id and clears them again on unbind. Each field is found, then cast to the
 * field's declared type. The holder's constructor triggers bind through ButterKnife.bind.
 */
package com.dravavia.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class DonotAdapter$ContentViewHolder$$ViewBinder<T extends DonotAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, and castView does the same when the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.iv_image_workdetail, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image_workdetail, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_posttime_workdetail, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_posttime_workdetail, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_play_workdetail, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play_workdetail, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.fl_videocontent_workdetail2, "field 'flVideoContent'");
    target.flVideoContent = finder.castView(view, R.id.fl_videocontent_workdetail2, "field 'flVideoContent'");
    view = finder.findRequiredView(source, R.id.iv_workdetailimage, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_workdetailimage, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.rl_workdetailvideo, "field 'rlVideo'");
    target.rlVideo = finder.castView(view, R.id.rl_workdetailvideo, "field 'rlVideo'");
  }

  /**
   * Nulling each field drops the holder's references to the inflated views.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvTime = null;
    target.ivPlay = null;
    target.flVideoContent = null;
    target.imageView = null;
    target.rlVideo = null;
  }
}
