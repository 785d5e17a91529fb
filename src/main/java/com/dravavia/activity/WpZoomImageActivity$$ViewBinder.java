/*
 * Looks up the back layout, the title text, the zoomable image view and the download text by
 * resource id in the source, and stores each in the matching field of a WpZoomImageActivity.
 * unbind sets all four fields back to null. The fields must be bound before the activity reads
 * them, and a missing id fails with the quoted field name.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.view.MyZoomImageView;

public class WpZoomImageActivity$$ViewBinder<T extends WpZoomImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rl_return, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_title, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_myzoom_enlarge, "field 'zoomImageView'");
    // castView returns the view as the MyZoomImageView type declared by the field.
    target.zoomImageView = finder.castView(view, R.id.iv_myzoom_enlarge, "field 'zoomImageView'");
    view = finder.findRequiredView(source, R.id.tv_image_enlarge_download, "field 'tvImageDownload'");
    target.tvImageDownload = finder.castView(view, R.id.tv_image_enlarge_download, "field 'tvImageDownload'");
  }

  /**
   * Dropping these references lets the views be released with the activity.
   */
  @Override public void unbind(T target) {
    target.rlBack = null;
    target.tvName = null;
    target.zoomImageView = null;
    target.tvImageDownload = null;
  }
}
