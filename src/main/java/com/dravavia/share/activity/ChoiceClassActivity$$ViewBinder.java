/*
 * Binds ChoiceClassActivity's list, return control, title and title button by id, casting each
 * view to its field's type, and nulls them again in unbind. findRequiredView fails with the given
 * field description when an id is missing from the inflated layout, so the layout must provide all
 * four ids.
 */
package com.dravavia.share.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ChoiceClassActivity$$ViewBinder<T extends ChoiceClassActivity> implements ButterKnife.ViewBinder<T> {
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
