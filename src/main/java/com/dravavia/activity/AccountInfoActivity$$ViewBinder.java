/*
 * Butter Knife view binder for AccountInfoActivity. bind looks up each required view by id in the
 * source and casts it to the type of the matching package-private field on the target. unbind sets
 * all seven fields back to null. Each description string names the target field and is used in
 * Butter Knife's error message when the view is missing.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class AccountInfoActivity$$ViewBinder<T extends AccountInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the activity or view searched. findRequiredView throws when an id is absent, so a
   * layout missing any of these views fails at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_affirmname, "field 'tvAffirm'");
    target.tvAffirm = finder.castView(view, R.id.tv_affirmname, "field 'tvAffirm'");
    view = finder.findRequiredView(source, R.id.et_oldpassword_accountinfo, "field 'etOldpassword'");
    target.etOldpassword = finder.castView(view, R.id.et_oldpassword_accountinfo, "field 'etOldpassword'");
    view = finder.findRequiredView(source, R.id.et_newpassword_accountinfo, "field 'etNewPassword'");
    target.etNewPassword = finder.castView(view, R.id.et_newpassword_accountinfo, "field 'etNewPassword'");
    view = finder.findRequiredView(source, R.id.et_renewpassword_accountinfo, "field 'etRepassword'");
    target.etRepassword = finder.castView(view, R.id.et_renewpassword_accountinfo, "field 'etRepassword'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
  }

  /**
   * Clears the references so the target no longer holds the views after teardown.
   */
  @Override public void unbind(T target) {
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvAffirm = null;
    target.etOldpassword = null;
    target.etNewPassword = null;
    target.etRepassword = null;
    target.tvPhone = null;
  }
}
