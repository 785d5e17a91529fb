/*
 * Binds the eight view fields of FindPasswordActivity to the views in its layout, and clears them
 * on unbind. bind looks up each id with findRequiredView, then castView converts the view to the
 * field's declared widget type. The quoted field name travels with both calls as the label for any
 * lookup or cast error. unbind sets the same fields back to null, so the activity stops holding
 * views after unbinding.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The rl_return id is stored in ivReturn, which is typed as a RelativeLayout.
		view = (View) finder.findRequiredView(source, R.id.rl_return,
				"field 'ivReturn'");
		target.ivReturn = (RelativeLayout) finder.castView(view,
				R.id.rl_return, "field 'ivReturn'");
		view = (View) finder.findRequiredView(source, R.id.tv_title,
				"field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.tv_title,
				"field 'tvTitle'");
		view = (View) finder.findRequiredView(source,
				R.id.et_phone_findpassword, "field 'etPhone'");
		target.etPhone = (EditText) finder.castView(view,
				R.id.et_phone_findpassword, "field 'etPhone'");
		view = (View) finder.findRequiredView(source,
				R.id.tv_send_find_password, "field 'tvSend'");
		target.tvSend = (TextView) finder.castView(view,
				R.id.tv_send_find_password, "field 'tvSend'");
		
		view = (View) finder.findRequiredView(source,
				R.id.iv_affirm_find_password, "field 'iv_affirm_find_password'");
		target.iv_affirm_find_password = (ImageView) finder.castView(view,
				R.id.iv_affirm_find_password, "field 'iv_affirm_find_password'");
		
		view = (View) finder.findRequiredView(source,
				R.id.et_verify_finfpassword, "field 'etVerify'");
		target.etVerify = (EditText) finder.castView(view,
				R.id.et_verify_finfpassword, "field 'etVerify'");
		view = (View) finder.findRequiredView(source,
				R.id.et_new_password_find_password, "field 'etNewPassword'");
		target.etNewPassword = (EditText) finder.castView(view,
				R.id.et_new_password_find_password, "field 'etNewPassword'");
		// Each field follows the same lookup-then-cast order, because castView needs the view that
		// findRequiredView returned.
		view = (View) finder.findRequiredView(source,
				R.id.et_affirm_password_find_password,
				"field 'erAffirmPassword'");
		target.erAffirmPassword = (EditText) finder.castView(view,
				R.id.et_affirm_password_find_password, "field 'erAffirmPassword'");
	}

	/**
	 * Nulls exactly the fields that bind assigned, so a field added to bind needs a matching line
	 * here.
	 */
	public void unbind(T target) {
		target.ivReturn = null;
		target.tvTitle = null;
		target.etPhone = null;
		target.tvSend = null;
		target.iv_affirm_find_password = null;
		target.etVerify = null;
		target.etNewPassword = null;
		target.erAffirmPassword = null;
	}
}
