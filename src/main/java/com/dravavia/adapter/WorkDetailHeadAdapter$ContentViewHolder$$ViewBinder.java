/*
 * Binds the six views of a work-detail content row into a ContentViewHolder, and releases them
 * again, through ButterKnife's ViewBinder contract. bind looks up each id in the source and stores
 * the view in the matching field, typed as that field. unbind nulls the same six fields so the
 * holder no longer references its views.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class WorkDetailHeadAdapter$ContentViewHolder$$ViewBinder<T extends WorkDetailHeadAdapter.ContentViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted field
    // name appears in that error, so every id listed here must exist in the content row layout.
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

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvTime = null;
    target.ivPlay = null;
    target.flVideoContent = null;
    target.imageView = null;
    target.rlVideo = null;
  }
}
