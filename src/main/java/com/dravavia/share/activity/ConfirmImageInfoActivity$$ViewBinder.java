/*
 * Binds the four views of the image-description screen to ConfirmImageInfoActivity's fields and
 * clears them on unbind. Each required view is found by id, cast to the field's type and assigned.
 * The iv_return field is bound to the re_return id, which is also the id the activity's click
 * handler matches. unbind nulls the same four fields.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ConfirmImageInfoActivity$$ViewBinder<T extends com.dravavia.share.activity.ConfirmImageInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tools_recycle, "field 'tools_recycle'");
    target.tools_recycle = (RecyclerView) finder.castView(view, R.id.tools_recycle, "field 'tools_recycle'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm'");
    target.confirm = (Button) finder.castView(view, R.id.confirm, "field 'confirm'");
    view = finder.findRequiredView(source, R.id.re_return, "field 'iv_return'");
    target.iv_return = (RelativeLayout) finder.castView(view, R.id.re_return, "field 'iv_return'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = (TextView) finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
  }

  @Override public void unbind(T target) {
    target.tools_recycle = null;
    target.confirm = null;
    target.iv_return = null;
    target.tv_title_bar = null;
  }
}
