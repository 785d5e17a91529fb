/*
 * Looks up the four views EnqrimentDetailActivity uses by resource id and stores them in its
 * fields when bound, then clears those fields again when unbound.
 */
package com.dravavia.share.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class EnqrimentDetailActivity$$ViewBinder<T extends com.dravavia.share.activity.EnqrimentDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if the id is absent from source, and
   * castView fails the same way if the view is not of the field's type, so a layout change shows
   * up at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gotonext, "field 'gotonext'");
    target.gotonext = (Button) finder.castView(view, R.id.gotonext, "field 'gotonext'");
    view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'rl_return'");
    target.rl_return = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'rl_return'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.iv_shop, "field 'iv_shop'");
    target.iv_shop = (ImageView) finder.castView(view, R.id.iv_shop, "field 'iv_shop'");
  }

  @Override public void unbind(T target) {
    target.gotonext = null;
    target.rl_return = null;
    target.tv_title = null;
    target.iv_shop = null;
  }
}
