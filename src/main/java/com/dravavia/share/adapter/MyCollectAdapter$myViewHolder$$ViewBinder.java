/*
 * Binds the seven view fields of MyCollectAdapter.myViewHolder to their views by resource id, and
 * clears them again. Each id is looked up as a required view in source and cast to the field's
 * type, so a layout missing any id fails at bind time. unbind nulls the same seven fields.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravavia.R;

public class MyCollectAdapter$myViewHolder$$ViewBinder<T extends MyCollectAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_platform_time, "field 'tvPlatformTime'");
    target.tvPlatformTime = finder.castView(view, R.id.tv_platform_time, "field 'tvPlatformTime'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.source, "field 'source'");
    target.source = finder.castView(view, R.id.source, "field 'source'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.base_content, "field 'base_content'");
    target.base_content = finder.castView(view, R.id.base_content, "field 'base_content'");
    view = finder.findRequiredView(source, R.id.time_content, "field 'time_content'");
    target.time_content = finder.castView(view, R.id.time_content, "field 'time_content'");
  }

  @Override public void unbind(T target) {
    target.tvPlatformTime = null;
    target.title = null;
    target.source = null;
    target.count = null;
    target.img = null;
    target.base_content = null;
    target.time_content = null;
  }
}
