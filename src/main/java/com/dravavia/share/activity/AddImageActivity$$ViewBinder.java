/*
 * Binds the seven views of the add-image screen onto an AddImageActivity and releases them. bind
 * resolves each id in the source with findRequiredView and casts the view to the field's type.
 * unbind nulls the same seven fields, so the activity's listeners rely on bind having filled them
 * first.
 */
package com.dravavia.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class AddImageActivity$$ViewBinder<T extends com.dravavia.share.activity.AddImageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The four image slots iv_add_one through iv_add_four map in that order to ivOne, ivTwo, ivThree
   * and ivFour. The quoted field name is what ButterKnife reports if a view is absent or has
   * another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.iv_add_one, "field 'ivOne'");
    target.ivOne = (ImageView) finder.castView(view, R.id.iv_add_one, "field 'ivOne'");
    view = finder.findRequiredView(source, R.id.iv_add_two, "field 'ivTwo'");
    target.ivTwo = (ImageView) finder.castView(view, R.id.iv_add_two, "field 'ivTwo'");
    view = finder.findRequiredView(source, R.id.iv_add_three, "field 'ivThree'");
    target.ivThree = (ImageView) finder.castView(view, R.id.iv_add_three, "field 'ivThree'");
    view = finder.findRequiredView(source, R.id.iv_add_four, "field 'ivFour'");
    target.ivFour = (ImageView) finder.castView(view, R.id.iv_add_four, "field 'ivFour'");
  }

  /**
   * After this call the activity keeps no reference to any of the seven views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.tvConfirm = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.ivFour = null;
  }
}
