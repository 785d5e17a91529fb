/*
 * Binds ScannerActivity's return layout and title text view by resource id and nulls both fields
 * on unbind.
 */
package com.dravavia.scanner.result;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ScannerActivity$$ViewBinder<T extends ScannerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is missing. castView
    // then casts to the declared field type, and a failed cast reports that same description.
    view = finder.findRequiredView(source, R.id.re_return, "field 're_return'");
    target.re_return = (RelativeLayout) finder.castView(view, R.id.re_return, "field 're_return'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = (TextView) finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
  }

  @Override public void unbind(T target) {
    target.re_return = null;
    target.tv_title_bar = null;
  }
}
