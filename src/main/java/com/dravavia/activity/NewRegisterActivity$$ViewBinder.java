/*
 * Connects the registration screen's ten view fields to the inflated layout: bind looks up each
 * view by resource id, casts it to the field's declared type and stores it on the target, and
 * unbind clears the same ten fields. bind has to run after the layout exists and before the screen
 * touches any field, and unbind releases the views afterwards.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class NewRegisterActivity$$ViewBinder<T extends NewRegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout lacking one of these ids makes ButterKnife throw with
   * the quoted field name in the message instead of leaving a null field. castView gives each view
   * its field's type, so rl_return is stored in ivReturn as a RelativeLayout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_send_verify_register, "field 'tvSendVerify'");
    target.tvSendVerify = finder.castView(view, R.id.tv_send_verify_register, "field 'tvSendVerify'");
    view = finder.findRequiredView(source, R.id.iv_register, "field 'ivRegister'");
    target.ivRegister = finder.castView(view, R.id.iv_register, "field 'ivRegister'");
    view = finder.findRequiredView(source, R.id.er_phone_register, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.er_phone_register, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_name_register, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name_register, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_verify_register, "field 'etVerify'");
    target.etVerify = finder.castView(view, R.id.et_verify_register, "field 'etVerify'");
    view = finder.findRequiredView(source, R.id.er_set_password_register, "field 'etSetPassword'");
    target.etSetPassword = finder.castView(view, R.id.er_set_password_register, "field 'etSetPassword'");
    view = finder.findRequiredView(source, R.id.er_reset_password_register, "field 'etResetPassword'");
    target.etResetPassword = finder.castView(view, R.id.er_reset_password_register, "field 'etResetPassword'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_sign2_newregister, "field 'tvSign2'");
    target.tvSign2 = finder.castView(view, R.id.tv_sign2_newregister, "field 'tvSign2'");
  }

  /**
   * Nulls every field that bind set, so the target stops holding references to its views once
   * unbound.
   */
  @Override public void unbind(T target) {
    target.ivReturn = null;
    target.tvSendVerify = null;
    target.ivRegister = null;
    target.etPhone = null;
    target.etName = null;
    target.etVerify = null;
    target.etSetPassword = null;
    target.etResetPassword = null;
    target.tvTitle = null;
    target.tvSign2 = null;
  }
}
