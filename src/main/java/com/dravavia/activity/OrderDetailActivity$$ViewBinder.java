/*
 * Binds OrderDetailActivity's return area and title by required id lookup, casting each to the
 * type of its field; unbind nulls both fields.
 */
package com.dravavia.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class OrderDetailActivity$$ViewBinder<T extends com.dravavia.activity.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Drops both view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivReturn = null;
    target.tvTitle = null;
  }
}
