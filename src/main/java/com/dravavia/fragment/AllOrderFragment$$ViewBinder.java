/*
 * ButterKnife binder for AllOrderFragment: bind finds the required rv_allorder view in source,
 * casts it and stores it in rvAllOrder, and unbind sets that field back to null.
 */
package com.dravavia.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class AllOrderFragment$$ViewBinder<T extends AllOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_allorder, "field 'rvAllOrder'");
    target.rvAllOrder = finder.castView(view, R.id.rv_allorder, "field 'rvAllOrder'");
  }

  @Override public void unbind(T target) {
    target.rvAllOrder = null;
  }
}
