/*
 * Connects the eleven view fields of ActMyworkAdapter.ViewHolder to views in an inflated row: bind
 * looks each one up by ID in the source, and unbind clears them. The three divider fields are
 * plain View, so they are stored directly; the others are cast to their ImageView, LinearLayout,
 * RelativeLayout or FrameLayout types.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ActMyworkAdapter$ViewHolder$$ViewBinder<T extends ActMyworkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if an ID is missing from the row, so
   * every listed ID must exist in the row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_line1_mywork, "field 'line1'");
    // line1 to line3 are typed as View, so no cast is needed for these three.
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.v_line2_mywork, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.v_line3_mywork, "field 'line3'");
    target.line3 = view;
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    // castView converts the found view to the field's declared type, here ImageView for the type
    // icon.
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.ll_3pic_mywork, "field 'llPic'");
    target.llPic = finder.castView(view, R.id.ll_3pic_mywork, "field 'llPic'");
    view = finder.findRequiredView(source, R.id.rl_video_mywork, "field 'rlVideo'");
    target.rlVideo = finder.castView(view, R.id.rl_video_mywork, "field 'rlVideo'");
    view = finder.findRequiredView(source, R.id.ll_pencontent_mywork, "field 'llPenContent'");
    target.llPenContent = finder.castView(view, R.id.ll_pencontent_mywork, "field 'llPenContent'");
    view = finder.findRequiredView(source, R.id.ll_empty_myworkact, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty_myworkact, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.iv_videocover_itemworkact, "field 'ivVideoCover'");
    target.ivVideoCover = finder.castView(view, R.id.iv_videocover_itemworkact, "field 'ivVideoCover'");
    view = finder.findRequiredView(source, R.id.iv_play_workact, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play_workact, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.fl_videocontent_mywork, "field 'flVideo'");
    target.flVideo = finder.castView(view, R.id.fl_videocontent_mywork, "field 'flVideo'");
  }

  /**
   * Every field is set to null so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.ivType = null;
    target.llPic = null;
    target.rlVideo = null;
    target.llPenContent = null;
    target.llEmpty = null;
    target.ivVideoCover = null;
    target.ivPlay = null;
    target.flVideo = null;
  }
}
