/*
 * Connects PayActivity's seven annotated view fields to views looked up in a layout source through
 * ButterKnife's Finder, and clears them again on unbind.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is first found as a required view and then cast to the field's type. The quoted
    // text names the field in the error the finder raises when the id is missing or the type does
    // not fit.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_payweixin, "field 'llPayweixin'");
    target.llPayweixin = finder.castView(view, R.id.ll_payweixin, "field 'llPayweixin'");
    view = finder.findRequiredView(source, R.id.ll_payzhifubao, "field 'llPayzhifubao'");
    target.llPayzhifubao = finder.castView(view, R.id.ll_payzhifubao, "field 'llPayzhifubao'");
    view = finder.findRequiredView(source, R.id.iv_checkweixin, "field 'ivCheckWeixin'");
    target.ivCheckWeixin = finder.castView(view, R.id.iv_checkweixin, "field 'ivCheckWeixin'");
    // The field name ivCheckZzhifubao is used exactly as declared in PayActivity, so any error
    // message points at the right field.
    view = finder.findRequiredView(source, R.id.iv_checkzhifubao, "field 'ivCheckZzhifubao'");
    target.ivCheckZzhifubao = finder.castView(view, R.id.iv_checkzhifubao, "field 'ivCheckZzhifubao'");
    view = finder.findRequiredView(source, R.id.tv_affirmpay, "field 'tvAffirm'");
    target.tvAffirm = finder.castView(view, R.id.tv_affirmpay, "field 'tvAffirm'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the references to the layout, so any use of these fields
    // after unbind sees null.
    target.rlReturn = null;
    target.tvTitle = null;
    target.llPayweixin = null;
    target.llPayzhifubao = null;
    target.ivCheckWeixin = null;
    target.ivCheckZzhifubao = null;
    target.tvAffirm = null;
  }
}
