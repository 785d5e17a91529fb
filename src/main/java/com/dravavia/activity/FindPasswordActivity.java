/*
 * Runs the reset-password screen. The send button calls checkPhone, which asks the server whether
 * the number is registered and, if it is, goes on to sendSms. The reply to sendSms stores the
 * server's code in mSms and starts a countdown on the send button. affirm compares the typed code
 * with mSms on the device, validates the new password and posts the change. Each request is signed
 * with an MD5 token and answered asynchronously through Retrofit callbacks.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.AddWorkBean;
import com.dravavia.bean.LoginBean;
import com.dravavia.bean.RegisterBean;
import com.dravavia.bean.SmsBean;
import com.dravavia.utils.CountDownTimerUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class FindPasswordActivity extends ActivityExe {

	@Bind(R.id.rl_return)
	RelativeLayout ivReturn;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.et_phone_findpassword)
	EditText etPhone;
	@Bind(R.id.tv_send_find_password)
	TextView tvSend;
	@Bind(R.id.iv_affirm_find_password)
	ImageView iv_affirm_find_password;
	@Bind(R.id.et_verify_finfpassword)
	EditText etVerify;
	@Bind(R.id.et_new_password_find_password)
	EditText etNewPassword;
	@Bind(R.id.et_affirm_password_find_password)
	EditText erAffirmPassword;

	/**
	 * os and type are both "1" and are concatenated into the token strings, so changing either one
	 * also changes the token.
	 */
	private String os = "1";
	private String type = "1";
	private String sphone;
	private String password;
	// 服务器下发的验证码，未发送前为空
	private String mSms;

	@Override
	protected int getContentView() {
		return R.layout.activity_find_password;
	}

	@Override
	protected void initView() {
		ivReturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvTitle.setText("找回密码");
		etPhone.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// This only acts once more than 10 characters are typed. For example,
				// "13812345678" (11 digits, second digit 8) matches and enables the red send
				// button. "12812345678" only shows a format toast and leaves the button in its
				// previous state.
				if (etPhone.getText().toString().trim().length() > 10) {
					Pattern p = Pattern.compile("[1][3578]\\d{9}");
					Matcher m = p
							.matcher(etPhone.getText().toString().trim());
					if (!m.matches()) {
						UiUtils.showToast("手机号格式不正确");
					} else {
						tvSend.setText(R.string.send_verify_register);
						tvSend.setTextColor(getResources().getColor(
								R.color.red));
						tvSend.setEnabled(true);
					}

				} else {
					// Deleting back to 10 or fewer characters always greys out and disables the
					// send button again.
					tvSend.setText(R.string.send_verify_register);
					tvSend.setTextColor(getResources().getColor(R.color.gray));
					tvSend.setEnabled(false);
				}
			}
		});

		tvSend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				checkPhone();
			}
		});

		iv_affirm_find_password.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				affirm();
			}
		});
	}

	@Override
	protected void initData() {

	}

	private void login() {
		// 跳转登录
		Intent i = new Intent();
		i.setClass(this, LoginActivity.class);
		startActivity(i);
	}

	private void switchOfLoginResult(LoginBean body) {

	}

	private void sendSms() {
		sphone = etPhone.getText().toString().trim();
		// 32位MD5(os+mobile+type+appKey)
		String token = UiUtils.md5(os + sphone + type + "YOUR_APP_KEY");
		Call<SmsBean> call = MyApp.getNetApi().getSms(os, sphone, type, token);
		call.enqueue(new retrofit2.Callback<SmsBean>() {

			@Override
			public void onResponse(Call<SmsBean> call,
					Response<SmsBean> response) {
				if (response.isSuccessful()) {
					switchOfSmsResult(response.body());
				}
			}

			@Override
			public void onFailure(Call<SmsBean> call, Throwable t) {
				UiUtils.showToast("网络错误");

			}
		});
	}

	private void switchOfSmsResult(SmsBean body) {
		switch (body.getStatus()) {
		// Status "2" means the code was sent. Its value is kept in mSms for affirm to compare
		// against, and the countdown helper is started on tvSend with 60000 and 1000.
		case "2":
			mSms = body.getCode();
			CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(
					act, tvSend, etPhone, 60000, 1000);
			countDownTimerUtils.start();
			break;
		default:
			UiUtils.showToast("发送验证码失败");
			break;
		}
	}

	private void affirm() {
		String verify = etVerify.getText().toString().trim();
		// If no code has arrived yet, mSms is null, so equals returns false and the wrong-code
		// toast shows before any other check runs.
		if (!verify.equals(mSms)) {
			UiUtils.showToast("验证码错误");
			return;
		}
		sphone = etPhone.getText().toString().trim();
		if (sphone.isEmpty()) {
			UiUtils.showToast("请输入手机号");
			return;
		}
		password = etNewPassword.getText().toString().trim();
		if (password.isEmpty()) {
			UiUtils.showToast("请输入密码");
			return;
		}
		// The checks run in order: code, phone, empty password, fewer than 6 characters, spaces,
		// then a match with the confirmation field. The first failure shows its toast and stops.
		if (password.length() < 6) {
			UiUtils.showToast("请输入6~18位密码");
			return;
		}
		if (password.contains(" ")) {
			UiUtils.showToast("密码不包含空格");
			return;
		}
		if (!password.equals(erAffirmPassword.getText().toString().trim())) {
			UiUtils.showToast("两次密码不一致");
			return;
		}
		// The password is sent only as its MD5 hash. The token hashes os, phone, type, that hash
		// and the app key, in that order.
		Call<RegisterBean> call = MyApp.getNetApi().postFindPassword(os, sphone,
				UiUtils.md5(password), type,
				UiUtils.md5(os + sphone + type + UiUtils.md5(password) + "YOUR_APP_KEY"));
		call.enqueue(new retrofit2.Callback<RegisterBean>() {

			@Override
			public void onResponse(Call<RegisterBean> call,
					Response<RegisterBean> response) {
				if (response.isSuccessful()) {
					switchOfFindRedult(response.body());
				}
			}

			@Override
			public void onFailure(Call<RegisterBean> call, Throwable t) {
				UiUtils.showToast("网络错误");

			}
		});
	}

	private void switchOfFindRedult(RegisterBean body) {
		switch (body.getStatus()) {
		// Status "0" closes the screen after the success toast. Any other status keeps the user
		// here with a failure toast.
		case "0":
			UiUtils.showToast("修改密码成功");
			finish();
			break;
		default:
			UiUtils.showToast("修改密码失败");
			break;
		}
	}

	private void checkPhone() {
		sphone = etPhone.getText().toString().trim();
		// This local os shadows the field with the same value. index names the phone-check
		// operation and is part of the token.
		String os = "1";
		String index = "ver_phone_number";
		String token = UiUtils.md5(os + index + sphone + "YOUR_APP_KEY");
		Call<AddWorkBean> call = MyApp.getNetApi().getCheckPhone(os, index,
				sphone, token);
		call.enqueue(new retrofit2.Callback<AddWorkBean>() {

			@Override
			public void onResponse(Call<AddWorkBean> call,
					Response<AddWorkBean> response) {
				if (response.isSuccessful()) {
					switchOfCheckResult(response.body());
				}
			}

			@Override
			public void onFailure(Call<AddWorkBean> call, Throwable t) {
				UiUtils.showToast("网络错误");

			}
		});
	}

	private void switchOfCheckResult(AddWorkBean body) {
		switch (String.valueOf(body.getStatus())) {
		// Status "0" means the number is unregistered, so no code is sent. Status "1013" means it
		// exists and moves on to sendSms. Anything else is reported as a network error.
		case "0":
			UiUtils.showToast("该手机号未注册");
			break;
		case "1013":
			sendSms();
			break;
		default:
			UiUtils.showToast("网络错误");
			break;
		}
	}
}
