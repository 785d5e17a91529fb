/*
 * Looks up each of the login screen's nine views by resource id in the given source, casts it to
 * the declared type of the matching LoginActivity field and assigns it there, and unbind clears
 * the same nine fields. bind must run before the activity touches any of these fields. If a view
 * is absent, findRequiredView fails and names the field in the quoted description, so the layout
 * must contain every listed id.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity$$ViewBinder<T extends com.dravavia.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone_login, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone_login, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_password_login, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password_login, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.iv_login_login, "field 'ivLogin'");
    target.ivLogin = finder.castView(view, R.id.iv_login_login, "field 'ivLogin'");
    view = finder.findRequiredView(source, R.id.tv_forget_password_login, "field 'tvForget'");
    target.tvForget = finder.castView(view, R.id.tv_forget_password_login, "field 'tvForget'");
    view = finder.findRequiredView(source, R.id.tv_register_login, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register_login, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The field named ivReturn is bound to the rl_return id, and castView returns the
    // RelativeLayout type that LoginActivity declares for it.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.iv_editClear, "field 'editClear'");
    target.editClear = finder.castView(view, R.id.iv_editClear, "field 'editClear'");
    view = finder.findRequiredView(source, R.id.cb_tabChange, "field 'tabChange'");
    target.tabChange = finder.castView(view, R.id.cb_tabChange, "field 'tabChange'");
  }

  /**
   * Nulls every field that bind filled so the activity stops holding views, and the fields must
   * not be used again until bind runs again.
   */
  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etPassword = null;
    target.ivLogin = null;
    target.tvForget = null;
    target.tvRegister = null;
    target.tvTitle = null;
    target.ivReturn = null;
    target.editClear = null;
    target.tabChange = null;
  }
}
