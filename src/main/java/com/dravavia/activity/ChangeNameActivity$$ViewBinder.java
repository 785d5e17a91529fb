/*
 * Attaches the five views of ChangeNameActivity's layout to its fields and detaches them on
 * unbind.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ChangeNameActivity$$ViewBinder<T extends ChangeNameActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The return area rl_return is bound to the field ivReturn, a RelativeLayout in the activity;
    // each lookup fails with the quoted field name if its id is missing.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_affirmname, "field 'tvAffirmName'");
    target.tvAffirmName = finder.castView(view, R.id.tv_affirmname, "field 'tvAffirmName'");
    view = finder.findRequiredView(source, R.id.et_Name_changename, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_Name_changename, "field 'etName'");
    view = finder.findRequiredView(source, R.id.iv_cancel_changename, "field 'ivCancel'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel_changename, "field 'ivCancel'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so the activity must not touch them until it is bound
    // again.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvAffirmName = null;
    target.etName = null;
    target.ivCancel = null;
  }
}
