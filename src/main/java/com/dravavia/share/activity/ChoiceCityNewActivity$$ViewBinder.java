/*
 * Binds the five annotated views of ChoiceCityNewActivity by resource id and releases them on
 * unbind. bind finds each view with findRequiredView, which fails with the given field description
 * if the id is absent, then casts it to the field's declared type. unbind sets each field back to
 * null so the activity no longer holds those views.
 */
package com.dravavia.share.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ChoiceCityNewActivity$$ViewBinder<T extends ChoiceCityNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_school_list, "field 'rvCityList'");
    target.rvCityList = finder.castView(view, R.id.rv_school_list, "field 'rvCityList'");
    // The ids and field names differ (rv_school_list feeds rvCityList, rv_h feeds
    // schoolTitleList), so keep each pair in step with the @Bind annotations in the activity.
    view = finder.findRequiredView(source, R.id.rv_h, "field 'schoolTitleList'");
    target.schoolTitleList = finder.castView(view, R.id.rv_h, "field 'schoolTitleList'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_title, "field 'btnTitle'");
    target.btnTitle = finder.castView(view, R.id.btn_title, "field 'btnTitle'");
  }

  @Override public void unbind(T target) {
    target.rvCityList = null;
    target.schoolTitleList = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.btnTitle = null;
  }
}
