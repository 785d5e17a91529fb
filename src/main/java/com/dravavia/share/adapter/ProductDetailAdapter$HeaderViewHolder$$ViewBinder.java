/*
 * Binds the seven views of the production detail header into the header holder's fields by
 * resource id: the back button, the video player, the round author avatar and four text labels.
 * unbind nulls them again. The adapter's header code reads these fields only after the holder
 * constructor has run this binding.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravavia.R;
import com.dravavia.view.RoundImageView;

public class ProductDetailAdapter$HeaderViewHolder$$ViewBinder<T extends ProductDetailAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A header layout lacking any of these ids, or holding a view of
   * another type, makes bind fail with the quoted field label.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_back, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.share_video_player, "field 'videoPlayer'");
    target.videoPlayer = finder.castView(view, R.id.share_video_player, "field 'videoPlayer'");
    view = finder.findRequiredView(source, R.id.iv_share_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_share_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_sharevideo_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_sharevideo_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_production_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_production_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_production_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_production_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_production_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_production_time, "field 'tvTime'");
  }

  /**
   * Releases the same seven references, the video player included, so the holder no longer keeps
   * those views reachable.
   */
  @Override public void unbind(T target) {
    target.ivReturn = null;
    target.videoPlayer = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvProductName = null;
    target.tvDesc = null;
    target.tvTime = null;
  }
}
