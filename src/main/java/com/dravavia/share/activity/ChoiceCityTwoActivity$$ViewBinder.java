/*
 * Binds ChoiceCityTwoActivity's list, return control, title and title button by id, casting each
 * view to its field type, and nulls the same four fields in unbind. findRequiredView fails with
 * the field description passed to it if the layout lacks an id, so the layout must contain all
 * four.
 */
package com.dravavia.share.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ChoiceCityTwoActivity$$ViewBinder<T extends ChoiceCityTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_school_list, "field 'rvCityList'");
    target.rvCityList = finder.castView(view, R.id.rv_school_list, "field 'rvCityList'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_title, "field 'btnTitle'");
    target.btnTitle = finder.castView(view, R.id.btn_title, "field 'btnTitle'");
  }

  @Override public void unbind(T target) {
    target.rvCityList = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.btnTitle = null;
  }
}
