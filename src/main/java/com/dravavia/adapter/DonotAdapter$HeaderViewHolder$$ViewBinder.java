/*
 * Generated ButterKnife binder for the header row of DonotAdapter: bind resolves each of the eight
 * annotated ids in the inflated header layout and stores the cast view in the matching
 * HeaderViewHolder field, and unbind clears those fields. ButterKnife.bind in the holder
 * constructor reaches this class, so the field names and ids here must match the @Bind annotations
 * in DonotAdapter. A missing id or a wrong view type fails during binding, not later when the view
 * is used.
 */
package com.dravavia.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class DonotAdapter$HeaderViewHolder$$ViewBinder<T extends DonotAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The one local view is reused for each lookup. Every field is required, so the header layout
    // must contain all eight ids.
    view = finder.findRequiredView(source, R.id.iv_dowork_donot, "field 'ivDohomework'");
    target.ivDohomework = finder.castView(view, R.id.iv_dowork_donot, "field 'ivDohomework'");
    view = finder.findRequiredView(source, R.id.iv_donot_type, "field 'ivDonottype'");
    target.ivDonottype = finder.castView(view, R.id.iv_donot_type, "field 'ivDonottype'");
    view = finder.findRequiredView(source, R.id.tv_donot_title, "field 'tvDonotTitle'");
    target.tvDonotTitle = finder.castView(view, R.id.tv_donot_title, "field 'tvDonotTitle'");
    view = finder.findRequiredView(source, R.id.tv_donot_date_faBu, "field 'tvDonotDate_faBu'");
    target.tvDonotDate_faBu = finder.castView(view, R.id.tv_donot_date_faBu, "field 'tvDonotDate_faBu'");
    view = finder.findRequiredView(source, R.id.tv_donot_date_jieZhi, "field 'tvDonotDate_jieZhi'");
    target.tvDonotDate_jieZhi = finder.castView(view, R.id.tv_donot_date_jieZhi, "field 'tvDonotDate_jieZhi'");
    view = finder.findRequiredView(source, R.id.tv_donot_content, "field 'tvDonotContent'");
    target.tvDonotContent = finder.castView(view, R.id.tv_donot_content, "field 'tvDonotContent'");
    view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'");
    target.linear_bottom = finder.castView(view, R.id.linear_bottom, "field 'linear_bottom'");
    // The myTalk field is filled from the tv_myTalk_doNot_header id, not from an id that repeats
    // the field's name.
    view = finder.findRequiredView(source, R.id.tv_myTalk_doNot_header, "field 'myTalk'");
    target.myTalk = finder.castView(view, R.id.tv_myTalk_doNot_header, "field 'myTalk'");
  }

  /**
   * After unbind the holder keeps no views, so touching these fields would throw a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.ivDohomework = null;
    target.ivDonottype = null;
    target.tvDonotTitle = null;
    target.tvDonotDate_faBu = null;
    target.tvDonotDate_jieZhi = null;
    target.tvDonotContent = null;
    target.linear_bottom = null;
    target.myTalk = null;
  }
}
