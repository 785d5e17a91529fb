/*
 * Looks up each of the fourteen registration-screen views by resource id and stores it in the
 * matching RegisterActivity field, then sets those same fields back to null on unbind. bind must
 * run before the activity touches any of these fields, because they stay null until it does.
 * unbind reverses exactly what bind set, so the activity stops holding the views.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

/**
 * T is generic so the same binder serves RegisterActivity or any subclass of it. Fields are
 * assigned directly, so they must not be private in the activity.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference is reused for every lookup. Each pair of lines first finds the
        // view, then casts it to the field's widget type.
        View view;
        // findRequiredView is used for every id, so a layout missing any of them makes binding
        // fail instead of leaving a field null. The quoted text names the field in that failure
        // message.
        view = (View) finder.findRequiredView(source, R.id.iv_return_register, "field 'ivReturn'");
        // castView checks the found view against the field's declared type. An id that points at a
        // different widget class fails here, with the same field name in its message.
        target.ivReturn = (ImageView) finder.castView(view, R.id.iv_return_register, "field 'ivReturn'");
        view = (View) finder.findRequiredView(source, R.id.btn_man_register, "field 'btnMan'");
        target.btnMan = (Button) finder.castView(view, R.id.btn_man_register, "field 'btnMan'");
        view = (View) finder.findRequiredView(source, R.id.btn_woman_register, "field 'btnWoman'");
        target.btnWoman = (Button) finder.castView(view, R.id.btn_woman_register, "field 'btnWoman'");
        view = (View) finder.findRequiredView(source, R.id.tv_send_verify_register, "field 'tvSendVerify'");
        target.tvSendVerify = (TextView) finder.castView(view, R.id.tv_send_verify_register, "field 'tvSendVerify'");
        view = (View) finder.findRequiredView(source, R.id.iv_register, "field 'ivRegister'");
        target.ivRegister = (ImageView) finder.castView(view, R.id.iv_register, "field 'ivRegister'");
        view = (View) finder.findRequiredView(source, R.id.tv_birthday_register, "field 'tvBirthday'");
        target.tvBirthday = (TextView) finder.castView(view, R.id.tv_birthday_register, "field 'tvBirthday'");
        view = (View) finder.findRequiredView(source, R.id.tv_school_register, "field 'tvSchool'");
        target.tvSchool = (TextView) finder.castView(view, R.id.tv_school_register, "field 'tvSchool'");
        view = (View) finder.findRequiredView(source, R.id.tv_class_register, "field 'tvClass'");
        target.tvClass = (TextView) finder.castView(view, R.id.tv_class_register, "field 'tvClass'");
        view = (View) finder.findRequiredView(source, R.id.er_phone_register, "field 'etPhone'");
        target.etPhone = (EditText) finder.castView(view, R.id.er_phone_register, "field 'etPhone'");
        view = (View) finder.findRequiredView(source, R.id.et_name_register, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_name_register, "field 'etName'");
        view = (View) finder.findRequiredView(source, R.id.et_verify_register, "field 'etVerify'");
        target.etVerify = (EditText) finder.castView(view, R.id.et_verify_register, "field 'etVerify'");
        view = (View) finder.findRequiredView(source, R.id.er_set_password_register, "field 'etSetPassword'");
        target.etSetPassword = (EditText) finder.castView(view, R.id.er_set_password_register, "field 'etSetPassword'");
        view = (View) finder.findRequiredView(source, R.id.er_reset_password_register, "field 'etResetPassword'");
        target.etResetPassword = (EditText) finder.castView(view, R.id.er_reset_password_register, "field 'etResetPassword'");
        view = (View) finder.findRequiredView(source, R.id.tv_sign2_register, "field 'tvLogin'");
        target.tvLogin = (TextView) finder.castView(view, R.id.tv_sign2_register, "field 'tvLogin'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same fourteen fields bind assigned, in the same order. After this, any use of
        // them in the activity meets null.
        target.ivReturn = null;
        target.btnMan = null;
        target.btnWoman = null;
        target.tvSendVerify = null;
        target.ivRegister = null;
        target.tvBirthday = null;
        target.tvSchool = null;
        target.tvClass = null;
        target.etPhone = null;
        target.etName = null;
        target.etVerify = null;
        target.etSetPassword = null;
        target.etResetPassword = null;
        target.tvLogin = null;
    }
}
