/*
 * Wires a ContentViewHolder's five row views to its fields by view ID, and clears them again.
 * ButterKnife.bind in the holder's constructor drives bind. unbind drops the same references so
 * the views can be released.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class FreeClassDeatilAdapter$ContentViewHolder$$ViewBinder<T extends FreeClassDeatilAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up in source by ID and cast to the field's declared type. The
   * quoted field name labels the error ButterKnife raises when a view is missing or has the wrong
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_freeclass_trylisten, "field 'rlTryListen'");
    target.rlTryListen = finder.castView(view, R.id.rl_freeclass_trylisten, "field 'rlTryListen'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_listtitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_freeclass_listtitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_playnum, "field 'tvPlayNum'");
    target.tvPlayNum = finder.castView(view, R.id.tv_freeclass_playnum, "field 'tvPlayNum'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_time, "field 'tvTitme'");
    target.tvTitme = finder.castView(view, R.id.tv_freeclass_time, "field 'tvTitme'");
    view = finder.findRequiredView(source, R.id.iv_mediotype, "field 'ivMedioType'");
    target.ivMedioType = finder.castView(view, R.id.iv_mediotype, "field 'ivMedioType'");
  }

  @Override public void unbind(T target) {
    target.rlTryListen = null;
    target.tvTitle = null;
    target.tvPlayNum = null;
    target.tvTitme = null;
    target.ivMedioType = null;
  }
}
