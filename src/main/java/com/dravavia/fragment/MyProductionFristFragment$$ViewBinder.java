/*
 * Wires the product-search fragment's list, refresh container, empty-state layout, search field
 * and title bar to its fields. It also routes editor actions from the search field and clicks on
 * the search button to the fragment's handlers.
 */
package com.dravavia.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dravavia.R;

public class MyProductionFristFragment$$ViewBinder<T extends com.dravavia.fragment.MyProductionFristFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_mystudent, "field 'rvMystudent'");
    target.rvMystudent = finder.castView(view, R.id.rv_mystudent, "field 'rvMystudent'");
    view = finder.findRequiredView(source, R.id.xv_refresh_mystudent, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_mystudent, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.ll_empty_mystudent, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty_mystudent, "field 'llEmpty'");
    // This view is both stored in etProductSearch and given a listener that returns the fragment's
    // result, so returning true from onEditorAction consumes the action.
    view = finder.findRequiredView(source, R.id.et_product_search, "field 'etProductSearch' and method 'onEditorAction'");
    target.etProductSearch = finder.castView(view, R.id.et_product_search, "field 'etProductSearch'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(
          TextView p0,
          int p1,
          KeyEvent p2
        ) {
          return target.onEditorAction(p0, p1, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_view_title, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_view_title, "field 'relativeLayout'");
    // The search button is looked up only for its click listener, so no field holds it and unbind
    // has nothing to clear for it. The debouncing listener ignores clicks that arrive in quick
    // succession.
    view = finder.findRequiredView(source, R.id.tv_product_search, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      });
  }

  @Override public void unbind(T target) {
    target.rvMystudent = null;
    target.xRefreshView = null;
    target.llEmpty = null;
    target.etProductSearch = null;
    target.relativeLayout = null;
  }
}
