/*
 * Binds MyFirstPageAdapter's row holder. bind finds the icon view and the name view by id in the
 * row, casts them to the field types and stores them, and unbind sets both back to null. A missing
 * id makes findRequiredView fail with the quoted field name.
 */
package com.dravavia.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyFirstPageAdapter$myViewHolder$$ViewBinder<T extends MyFirstPageAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_first_icon, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_first_icon, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_first_name, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_first_name, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.tvTitle = null;
  }
}
