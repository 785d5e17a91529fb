/*
 * Wires the seven views of the purchased-class header onto a
 * HaveBoughtClassDeatilAdapter.HeaderViewHolder and clears them again. bind finds each view by id
 * in the source, casts it to the matching field type (RelativeLayout, ImageView, TextView or
 * LinearLayout) and stores it in the holder; unbind sets every one of those fields back to null so
 * a released holder keeps no views.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class HaveBoughtClassDeatilAdapter$HeaderViewHolder$$ViewBinder<T extends HaveBoughtClassDeatilAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_havedetail_header, "field 'rlHeader'");
    target.rlHeader = finder.castView(view, R.id.rl_havedetail_header, "field 'rlHeader'");
    // The background id is cast to an ImageView to match the rlHeaderBg field, which the adapter's
    // header binding loads the class image into.
    view = finder.findRequiredView(source, R.id.rl_havedetail_header_bg, "field 'rlHeaderBg'");
    target.rlHeaderBg = finder.castView(view, R.id.rl_havedetail_header_bg, "field 'rlHeaderBg'");
    view = finder.findRequiredView(source, R.id.tv_havedetail_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_havedetail_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_havedetail_describe, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_havedetail_describe, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.ll_paixu, "field 'llPaixu'");
    target.llPaixu = finder.castView(view, R.id.ll_paixu, "field 'llPaixu'");
    view = finder.findRequiredView(source, R.id.iv_havebought_sort, "field 'ivSort'");
    target.ivSort = finder.castView(view, R.id.iv_havebought_sort, "field 'ivSort'");
    view = finder.findRequiredView(source, R.id.tv_playupdate, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_playupdate, "field 'tvUpdate'");
  }

  /**
   * Nulls every field that bind set, in the same order, so a released header no longer holds its
   * views.
   */
  @Override public void unbind(T target) {
    target.rlHeader = null;
    target.rlHeaderBg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.llPaixu = null;
    target.ivSort = null;
    target.tvUpdate = null;
  }
}
