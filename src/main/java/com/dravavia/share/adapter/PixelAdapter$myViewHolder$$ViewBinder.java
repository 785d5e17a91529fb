/*
 * Binds PixelAdapter's holder fields. The name and number views are found by id in the row and
 * cast to the fields' TextView type, and unbind sets both to null. A missing id makes
 * findRequiredView fail, naming the field.
 */
package com.dravavia.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class PixelAdapter$myViewHolder$$ViewBinder<T extends PixelAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pixel_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_pixel_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_pixel_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_pixel_number, "field 'tvNumber'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvNumber = null;
  }
}
