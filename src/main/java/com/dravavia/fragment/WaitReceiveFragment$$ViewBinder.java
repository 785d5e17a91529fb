/*
 * Binds the fragment's RecyclerView field to the view with id rv_allorder, failing if it is
 * absent, and clears that field again on unbind.
 */
package com.dravavia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class WaitReceiveFragment$$ViewBinder<T extends WaitReceiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_allorder, "field 'rvAllOrder'");
    target.rvAllOrder = (RecyclerView) finder.castView(view, R.id.rv_allorder, "field 'rvAllOrder'");
  }

  @Override public void unbind(T target) {
    // Nulling the field stops the fragment from holding the view after unbinding.
    target.rvAllOrder = null;
  }
}
