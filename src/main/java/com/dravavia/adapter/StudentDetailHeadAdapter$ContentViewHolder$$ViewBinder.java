/*
 * Wires each view field of a StudentDetailHeadAdapter content-row holder to its view in the
 * inflated row, and clears those fields again on unbind. bind looks up every id through the
 * ButterKnife Finder and stores the view on the holder, casting it first where the field is
 * narrower than View. unbind nulls the same fields, so the holder no longer references the row's
 * views.
 */
package com.dravavia.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

/**
 * The type bound lets one binder serve ContentViewHolder or any subclass, since it only touches
 * fields declared on ContentViewHolder.
 */
public class StudentDetailHeadAdapter$ContentViewHolder$$ViewBinder<T extends StudentDetailHeadAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view handed over by the holder constructor. Every lookup is required,
   * so a layout lacking any of these ids makes ButterKnife throw, and the quoted field description
   * appears in that error message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_line2_itemwork, "field 'vLine2'");
    // vLine1, vLine2 and vLine3 are declared as plain View, so the found view is assigned directly
    // without castView.
    target.vLine2 = view;
    view = finder.findRequiredView(source, R.id.v_line1_itemwork, "field 'vLine1'");
    target.vLine1 = view;
    view = finder.findRequiredView(source, R.id.v_line3_itemwork, "field 'vLine3'");
    target.vLine3 = view;
    view = finder.findRequiredView(source, R.id.ll_3pic_cameracontent, "field 'llPic'");
    // castView converts the found view to the field's declared type, here LinearLayout. A view of
    // an incompatible class makes it throw with the same description at bind time.
    target.llPic = finder.castView(view, R.id.ll_3pic_cameracontent, "field 'llPic'");
    view = finder.findRequiredView(source, R.id.rl_video_itemwork, "field 'rlVideo'");
    target.rlVideo = finder.castView(view, R.id.rl_video_itemwork, "field 'rlVideo'");
    view = finder.findRequiredView(source, R.id.tv_date_camera_itemwork, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date_camera_itemwork, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.iv_oneimage_3pic, "field 'oneImage'");
    target.oneImage = finder.castView(view, R.id.iv_oneimage_3pic, "field 'oneImage'");
    view = finder.findRequiredView(source, R.id.iv_twoimage_3pic, "field 'twoImage'");
    target.twoImage = finder.castView(view, R.id.iv_twoimage_3pic, "field 'twoImage'");
    view = finder.findRequiredView(source, R.id.iv_threeimage_3pic, "field 'threeImage'");
    target.threeImage = finder.castView(view, R.id.iv_threeimage_3pic, "field 'threeImage'");
    view = finder.findRequiredView(source, R.id.ll_pencontent, "field 'llPenContent'");
    target.llPenContent = finder.castView(view, R.id.ll_pencontent, "field 'llPenContent'");
    view = finder.findRequiredView(source, R.id.ll_empty_itemwork, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty_itemwork, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.fl_videocontent_workdetail, "field 'flVideoContent'");
    target.flVideoContent = finder.castView(view, R.id.fl_videocontent_workdetail, "field 'flVideoContent'");
    view = finder.findRequiredView(source, R.id.rl_type1_itemwork, "field 'rlType1'");
    // rlType1 is declared as LinearLayout in the holder, so this cast requires a LinearLayout for
    // this id.
    target.rlType1 = finder.castView(view, R.id.rl_type1_itemwork, "field 'rlType1'");
    view = finder.findRequiredView(source, R.id.tv_pencontent, "field 'tvPenContent'");
    target.tvPenContent = finder.castView(view, R.id.tv_pencontent, "field 'tvPenContent'");
    view = finder.findRequiredView(source, R.id.tv_points_mywork, "field 'tvPoints'");
    target.tvPoints = finder.castView(view, R.id.tv_points_mywork, "field 'tvPoints'");
    view = finder.findRequiredView(source, R.id.tv_number_itemwork, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number_itemwork, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.ll_like_workdetail, "field 'llLike'");
    target.llLike = finder.castView(view, R.id.ll_like_workdetail, "field 'llLike'");
    view = finder.findRequiredView(source, R.id.tv_likenum_work, "field 'tvLikeNum'");
    target.tvLikeNum = finder.castView(view, R.id.tv_likenum_work, "field 'tvLikeNum'");
    view = finder.findRequiredView(source, R.id.iv_imagelike_work, "field 'ivLike'");
    target.ivLike = finder.castView(view, R.id.iv_imagelike_work, "field 'ivLike'");
    view = finder.findRequiredView(source, R.id.iv_video_cameracontent2, "field 'ivVideoType2'");
    target.ivVideoType2 = finder.castView(view, R.id.iv_video_cameracontent2, "field 'ivVideoType2'");
    view = finder.findRequiredView(source, R.id.iv_play_cameracontent2, "field 'ivPlayType2'");
    target.ivPlayType2 = finder.castView(view, R.id.iv_play_cameracontent2, "field 'ivPlayType2'");
    view = finder.findRequiredView(source, R.id.tv_camera_itemwork, "field 'tvItemworkDate'");
    target.tvItemworkDate = finder.castView(view, R.id.tv_camera_itemwork, "field 'tvItemworkDate'");
    view = finder.findRequiredView(source, R.id.tv_myTalk_myWorkHeadAdapter, "field 'myTalk'");
    target.myTalk = finder.castView(view, R.id.tv_myTalk_myWorkHeadAdapter, "field 'myTalk'");
  };

  /**
   * Sets back to null exactly the fields that bind assigned. bind must run again before the
   * holder's views are used.
   */
  @Override public void unbind(T target) {
    target.vLine2 = null;
    target.vLine1 = null;
    target.vLine3 = null;
    target.llPic = null;
    target.rlVideo = null;
    target.tvDate = null;
    target.oneImage = null;
    target.twoImage = null;
    target.threeImage = null;
    target.llPenContent = null;
    target.llEmpty = null;
    target.flVideoContent = null;
    target.rlType1 = null;
    target.tvPenContent = null;
    target.tvPoints = null;
    target.tvNumber = null;
    target.llLike = null;
    target.tvLikeNum = null;
    target.ivLike = null;
    target.ivVideoType2 = null;
    target.ivPlayType2 = null;
    target.tvItemworkDate = null;
    target.myTalk = null;
  };
}
