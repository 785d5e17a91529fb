/*
 * Binds the six views of the change-password screen into ChangePasswordActivity's fields, and
 * clears those fields again on unbind. ButterKnife calls bind after the layout is set and unbind
 * when the target is torn down. Each view is looked up by resource id on the source and then cast
 * to the field's type. The quoted field name is the description ButterKnife puts in the error it
 * raises when a required view is missing or has another type.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each field is assigned only after its cast
        // succeeds.
        View view;
        // The rl_return view goes into a field named ivReturn but is cast to RelativeLayout, so
        // the layout must hold a RelativeLayout under that id.
        view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
        target.ivReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'ivReturn'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_affirm_changepassword, "field 'ivAffirm'");
        target.ivAffirm = (ImageView) finder.castView(view, R.id.iv_affirm_changepassword, "field 'ivAffirm'");
        view = (View) finder.findRequiredView(source, R.id.et_oldpassword_changepassword, "field 'etOldpassword'");
        target.etOldpassword = (EditText) finder.castView(view, R.id.et_oldpassword_changepassword, "field 'etOldpassword'");
        view = (View) finder.findRequiredView(source, R.id.et_newpassword_changepassword, "field 'etNewPassword'");
        target.etNewPassword = (EditText) finder.castView(view, R.id.et_newpassword_changepassword, "field 'etNewPassword'");
        view = (View) finder.findRequiredView(source, R.id.et_repassword_changepassword, "field 'etRepassword'");
        target.etRepassword = (EditText) finder.castView(view, R.id.et_repassword_changepassword, "field 'etRepassword'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is set back to null, so the activity stops referencing its old
        // views after unbinding.
        target.ivReturn = null;
        target.tvTitle = null;
        target.ivAffirm = null;
        target.etOldpassword = null;
        target.etNewPassword = null;
        target.etRepassword = null;
    }
}
