/*
 * Copies the item_mywork views of one list row into the fields of a
 * MyworkHeadAdapter.ContentViewHolder, and clears those fields again. bind looks up each id under
 * source through the finder, then casts the view to the field's declared type. unbind sets the
 * same fields back to null. ContentViewHolder's constructor reaches bind through ButterKnife.bind
 * and reads tvPoints right after it, so bind must have assigned that field before the holder is
 * used.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is bounded by ContentViewHolder, so every field written below exists on the target. Those
 * fields carry no access modifier in the holder, which works only because this class sits in the
 * same package, com.dravavia.adapter.
 */
public class MyworkHeadAdapter$ContentViewHolder$$ViewBinder<T extends com.dravavia.adapter.MyworkHeadAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field goes through the same two steps. findRequiredView fails when source has no view
     * with the id, and castView fails when the found view is not of the field's type. The quoted
     * field text is used only in the error raised by those failures. A failure ends the method, so
     * fields after it keep their previous values.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // view is scratch storage reused by every lookup; only the cast result is stored in the
        // target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_3pic_cameracontent, "field 'llPic'");
        target.llPic = (LinearLayout) finder.castView(view, R.id.ll_3pic_cameracontent, "field 'llPic'");
        view = (View) finder.findRequiredView(source, R.id.rl_video_itemwork, "field 'rlVideo'");
        target.rlVideo = (RelativeLayout) finder.castView(view, R.id.rl_video_itemwork, "field 'rlVideo'");
        view = (View) finder.findRequiredView(source, R.id.ll_like_cameracontent, "field 'llLike'");
        target.llLike = (LinearLayout) finder.castView(view, R.id.ll_like_cameracontent, "field 'llLike'");
        view = (View) finder.findRequiredView(source, R.id.tv_number_itemwork, "field 'tvNumber'");
        target.tvNumber = (TextView) finder.castView(view, R.id.tv_number_itemwork, "field 'tvNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_date_camera_itemwork, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tv_date_camera_itemwork, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_posttime_itemwork, "field 'tvPosttime'");
        target.tvPosttime = (TextView) finder.castView(view, R.id.tv_posttime_itemwork, "field 'tvPosttime'");
        view = (View) finder.findRequiredView(source, R.id.iv_oneimage_3pic, "field 'oneImage'");
        target.oneImage = (ImageView) finder.castView(view, R.id.iv_oneimage_3pic, "field 'oneImage'");
        view = (View) finder.findRequiredView(source, R.id.iv_twoimage_3pic, "field 'twoImage'");
        target.twoImage = (ImageView) finder.castView(view, R.id.iv_twoimage_3pic, "field 'twoImage'");
        view = (View) finder.findRequiredView(source, R.id.iv_threeimage_3pic, "field 'threeImage'");
        target.threeImage = (ImageView) finder.castView(view, R.id.iv_threeimage_3pic, "field 'threeImage'");
        view = (View) finder.findRequiredView(source, R.id.ll_pencontent, "field 'llPenContent'");
        target.llPenContent = (LinearLayout) finder.castView(view, R.id.ll_pencontent, "field 'llPenContent'");
        view = (View) finder.findRequiredView(source, R.id.iv_video_cameracontent, "field 'ivVideo'");
        target.ivVideo = (ImageView) finder.castView(view, R.id.iv_video_cameracontent, "field 'ivVideo'");
        view = (View) finder.findRequiredView(source, R.id.ll_empty_itemwork, "field 'llEmpty'");
        target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty_itemwork, "field 'llEmpty'");
        view = (View) finder.findRequiredView(source, R.id.fl_videocontent_mywork, "field 'flVideoContent'");
        target.flVideoContent = (FrameLayout) finder.castView(view, R.id.fl_videocontent_mywork, "field 'flVideoContent'");
        view = (View) finder.findRequiredView(source, R.id.iv_play_cameracontent, "field 'ivPlay'");
        target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play_cameracontent, "field 'ivPlay'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_type2_itemwork, "field 'tvTitle2'");
        target.tvTitle2 = (TextView) finder.castView(view, R.id.tv_title_type2_itemwork, "field 'tvTitle2'");
        view = (View) finder.findRequiredView(source, R.id.id_starttime_itemwork, "field 'tvStartTime'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.id_starttime_itemwork, "field 'tvStartTime'");
        view = (View) finder.findRequiredView(source, R.id.ll_type2_itemwork, "field 'llType2'");
        target.llType2 = (LinearLayout) finder.castView(view, R.id.ll_type2_itemwork, "field 'llType2'");
        view = (View) finder.findRequiredView(source, R.id.tv_content_type2_itemwork, "field 'tvDescribes'");
        target.tvDescribes = (TextView) finder.castView(view, R.id.tv_content_type2_itemwork, "field 'tvDescribes'");
        view = (View) finder.findRequiredView(source, R.id.tv_endtime_itemwork, "field 'tvEndTime'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_endtime_itemwork, "field 'tvEndTime'");
        view = (View) finder.findRequiredView(source, R.id.rl_type1_itemwork, "field 'rlType1'");
        // rlType1 is cast to LinearLayout, so the view with id rl_type1_itemwork must be a
        // LinearLayout or a subclass in the inflated layout, or castView fails.
        target.rlType1 = (LinearLayout) finder.castView(view, R.id.rl_type1_itemwork, "field 'rlType1'");
        view = (View) finder.findRequiredView(source, R.id.tv_pencontent, "field 'tvPenContent'");
        target.tvPenContent = (TextView) finder.castView(view, R.id.tv_pencontent, "field 'tvPenContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_points_mywork, "field 'tvPoints'");
        target.tvPoints = (TextView) finder.castView(view, R.id.tv_points_mywork, "field 'tvPoints'");
        view = (View) finder.findRequiredView(source, R.id.id_flowlayout, "field 'flowLayout'");
        // flowLayout must be a TagFlowLayout, since the adapter sets a TagAdapter and a tag click
        // listener on it for the like strip.
        target.flowLayout = (TagFlowLayout) finder.castView(view, R.id.id_flowlayout, "field 'flowLayout'");
        view = (View) finder.findRequiredView(source, R.id.iv_dohomework_itemwork, "field 'ivDohomework'");
        // ivDohomework is cast to TextView, so the layout entry with this id must be a TextView or
        // a subclass of it.
        target.ivDohomework = (TextView) finder.castView(view, R.id.iv_dohomework_itemwork, "field 'ivDohomework'");
        view = (View) finder.findRequiredView(source, R.id.tv_camera_itemwork, "field 'tvItemworkDate'");
        target.tvItemworkDate = (TextView) finder.castView(view, R.id.tv_camera_itemwork, "field 'tvItemworkDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_myTalk_myWorkHeadAdapter, "field 'myTalk'");
        // myTalk is the last field assigned, and it receives the topic text of the first work
        // entry in the adapter.
        target.myTalk = (TextView) finder.castView(view, R.id.tv_myTalk_myWorkHeadAdapter, "field 'myTalk'");
    }

    /**
     * Nulls exactly the fields bind assigned, dropping the holder's references to the row's views.
     * After this call, any code that touches these fields on target sees null and fails on use.
     */
    public void unbind(T target) {
        target.llPic = null;
        target.rlVideo = null;
        target.llLike = null;
        target.tvNumber = null;
        target.tvDate = null;
        target.tvPosttime = null;
        target.oneImage = null;
        target.twoImage = null;
        target.threeImage = null;
        target.llPenContent = null;
        target.ivVideo = null;
        target.llEmpty = null;
        target.flVideoContent = null;
        target.ivPlay = null;
        target.tvTitle2 = null;
        target.tvStartTime = null;
        target.llType2 = null;
        target.tvDescribes = null;
        target.tvEndTime = null;
        target.rlType1 = null;
        target.tvPenContent = null;
        target.tvPoints = null;
        target.flowLayout = null;
        target.ivDohomework = null;
        target.tvItemworkDate = null;
        target.myTalk = null;
    }
}
