/*
 * Binds the detail screen's views into MukeDetailActivity's fields and clears them again. bind
 * looks up each layout id in the source and casts it to the target field's type, and unbind nulls
 * the same seven fields.
 */
package com.dravavia.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravavia.R;

public class MukeDetailActivity$$ViewBinder<T extends com.dravavia.activity.MukeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.post_detail_nested_scroll, "field 'postDetailNestedScroll'");
    target.postDetailNestedScroll = finder.castView(view, R.id.post_detail_nested_scroll, "field 'postDetailNestedScroll'");
    view = finder.findRequiredView(source, R.id.tv_mukename_mukedetail, "field 'tvMukeName'");
    target.tvMukeName = finder.castView(view, R.id.tv_mukename_mukedetail, "field 'tvMukeName'");
    view = finder.findRequiredView(source, R.id.detail_player, "field 'detailPlayer'");
    target.detailPlayer = finder.castView(view, R.id.detail_player, "field 'detailPlayer'");
    view = finder.findRequiredView(source, R.id.tv_playtimes_mukedetail, "field 'tvPalyTimes'");
    target.tvPalyTimes = finder.castView(view, R.id.tv_playtimes_mukedetail, "field 'tvPalyTimes'");
    view = finder.findRequiredView(source, R.id.tv_playtime_mukedetail, "field 'tvPlayTime'");
    target.tvPlayTime = finder.castView(view, R.id.tv_playtime_mukedetail, "field 'tvPlayTime'");
    view = finder.findRequiredView(source, R.id.tv_content_mukedetail, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content_mukedetail, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.activity_detail_player, "field 'activityDetailPlayer'");
    target.activityDetailPlayer = finder.castView(view, R.id.activity_detail_player, "field 'activityDetailPlayer'");
  }

  @Override
  public void unbind(T target) {
    target.postDetailNestedScroll = null;
    target.tvMukeName = null;
    target.detailPlayer = null;
    target.tvPalyTimes = null;
    target.tvPlayTime = null;
    target.tvContent = null;
    target.activityDetailPlayer = null;
  }
}
