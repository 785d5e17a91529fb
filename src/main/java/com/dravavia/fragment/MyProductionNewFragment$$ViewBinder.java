/*
 * Binds the one required RecyclerView of the newer product-detail fragment to its field and clears
 * that field on unbind.
 */
package com.dravavia.fragment;

import android.view.View;

import com.dravavia.R;

public class MyProductionNewFragment$$ViewBinder<T extends com.dravavia.fragment.MyProductionNewFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_myproduct, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_myproduct, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
