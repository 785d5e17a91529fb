/*
 * Binds VerticalFragment1's banner and text view fields to their layout views, and clears both
 * fields again on unbind.
 */
package com.dravavia.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.dravavia.R;

public class VerticalFragment1$$ViewBinder<T extends VerticalFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is missing, and the description string names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.banner_goodsdetail, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner_goodsdetail, "field 'banner'");
    view = finder.findRequiredView(source, R.id.fragment3_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.fragment3_webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.banner = null;
    target.webView = null;
  }
}
