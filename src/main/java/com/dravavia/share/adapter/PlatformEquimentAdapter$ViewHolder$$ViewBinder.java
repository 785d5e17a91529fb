/*
 * Binds the six views of an equipment list row into the holder's fields by resource id and
 * releases them again on unbind. Each lookup requires the view to exist and to match the field's
 * type.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class PlatformEquimentAdapter$ViewHolder$$ViewBinder<T extends PlatformEquimentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookup and cast each report failures with the quoted field label. A missing id or wrong view
   * type therefore fails here at bind time, not later when the field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_platform, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_platform, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_platform_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_platform_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_platform_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_platform_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_platform_pirce, "field 'tvPirce'");
    target.tvPirce = finder.castView(view, R.id.tv_platform_pirce, "field 'tvPirce'");
    view = finder.findRequiredView(source, R.id.tv_single_pledge, "field 'tvPledge'");
    target.tvPledge = finder.castView(view, R.id.tv_single_pledge, "field 'tvPledge'");
    view = finder.findRequiredView(source, R.id.tv_platform_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_platform_day, "field 'tvDay'");
  }

  /**
   * Nulls the same six fields that bind sets, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvPirce = null;
    target.tvPledge = null;
    target.tvDay = null;
  }
}
