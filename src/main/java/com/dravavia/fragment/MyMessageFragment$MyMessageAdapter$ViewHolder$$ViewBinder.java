/*
 * Fills the four text fields of one message row from the row's view, reached through
 * ButterKnife.bind in the holder's constructor, and nulls them on unbind. Every lookup is
 * required, so the row layout must contain all four ids or the holder cannot be created.
 */
package com.dravavia.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyMessageFragment$MyMessageAdapter$ViewHolder$$ViewBinder<T extends MyMessageFragment.MyMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_info_name, "field 'tvInfoName'");
    target.tvInfoName = finder.castView(view, R.id.tv_info_name, "field 'tvInfoName'");
    view = finder.findRequiredView(source, R.id.tv_info_school, "field 'tvInfoSchool'");
    target.tvInfoSchool = finder.castView(view, R.id.tv_info_school, "field 'tvInfoSchool'");
    view = finder.findRequiredView(source, R.id.tv_info_group, "field 'tvInfoGroup'");
    target.tvInfoGroup = finder.castView(view, R.id.tv_info_group, "field 'tvInfoGroup'");
    view = finder.findRequiredView(source, R.id.tv_info_city, "field 'tvInfoCity'");
    target.tvInfoCity = finder.castView(view, R.id.tv_info_city, "field 'tvInfoCity'");
  }

  /**
   * Nulls the four row fields so the holder no longer keeps its text views.
   */
  @Override public void unbind(T target) {
    target.tvInfoName = null;
    target.tvInfoSchool = null;
    target.tvInfoGroup = null;
    target.tvInfoCity = null;
  }
}
