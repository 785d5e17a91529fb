/*
 * Wires the header row's views into HeaderViewHolder: the top image banner, four entry tiles and
 * the vertical ticker banner. bind looks each view up by id and casts it to the field's type, and
 * unbind nulls all six fields. ButterKnife.bind in the holder's constructor finds this class by
 * name and runs bind.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.taobao.library.VerticalBannerView;
import com.youth.banner.Banner;
import com.dravavia.R;

/**
 * Holds no state and is generic, so it serves HeaderViewHolder and any subclass of it.
 */
public class HeaderBottomAdapter$HeaderViewHolder$$ViewBinder<T extends HeaderBottomAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the adapter_header layout must contain all six ids with matching
   * view types. Otherwise constructing the holder fails with an error naming the field, before
   * headerDetail can touch it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.rb_courseVideo, "field 'rbCourseVideo'");
    target.rbCourseVideo = (RelativeLayout) finder.castView(view, R.id.rb_courseVideo, "field 'rbCourseVideo'");
    view = finder.findRequiredView(source, R.id.rb_matchVideo, "field 'rbMatchVideo'");
    target.rbMatchVideo = (RelativeLayout) finder.castView(view, R.id.rb_matchVideo, "field 'rbMatchVideo'");
    view = finder.findRequiredView(source, R.id.rb_originalVideo, "field 'rbOriginalVideo'");
    target.rbOriginalVideo = (RelativeLayout) finder.castView(view, R.id.rb_originalVideo, "field 'rbOriginalVideo'");
    view = finder.findRequiredView(source, R.id.rb_scienceVideo, "field 'rbScienceVideo'");
    target.rbScienceVideo = (RelativeLayout) finder.castView(view, R.id.rb_scienceVideo, "field 'rbScienceVideo'");
    view = finder.findRequiredView(source, R.id.vbv_banner, "field 'vbvBanner'");
    target.vbvBanner = (VerticalBannerView) finder.castView(view, R.id.vbv_banner, "field 'vbvBanner'");
  }

  /**
   * Clears exactly the six fields set by bind.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.rbCourseVideo = null;
    target.rbMatchVideo = null;
    target.rbOriginalVideo = null;
    target.rbScienceVideo = null;
    target.vbvBanner = null;
  }
}
