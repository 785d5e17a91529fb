/*
 * Binds MySchoolMateAdapter's holder. The avatar view and the name view are found by id in the
 * row, cast to the field types and stored, and unbind nulls both. If the row layout lacks either
 * id, findRequiredView fails with the quoted field name.
 */
package com.dravavia.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MySchoolMateAdapter$myViewHolder$$ViewBinder<T extends MySchoolMateAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_header_mystudent, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_header_mystudent, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_name_mystudent, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_name_mystudent, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.tvTitle = null;
  }
}
