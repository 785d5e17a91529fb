/*
 * Fills the banner field of VideoTeachAdapter's header holder with the view found under
 * R.id.banner_video_teacher, failing if the layout lacks it, and sets the field back to null when
 * unbound.
 */
package com.dravavia.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.dravavia.R;

public class VideoTeachAdapter$HeaderViewHolder$$ViewBinder<T extends VideoTeachAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner_video_teacher, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner_video_teacher, "field 'banner'");
  }

  @Override public void unbind(T target) {
    target.banner = null;
  }
}
