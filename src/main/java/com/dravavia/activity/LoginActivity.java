/*
 * Runs the phone-and-password login screen. initView wires the widgets and pre-fills the phone
 * field from the cached username, and the login image calls login(). A successful response goes to
 * switchOfLoginResult, which caches the returned profile and then calls bindToken to register the
 * cached push token. finishLogin then closes the screen with a result code chosen by the loginType
 * extra, which is also forwarded to the registration screen.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.dravavia.utils.CacheUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends ActivityExe {

    @Bind(R.id.et_phone_login)
    EditText etPhone;
    @Bind(R.id.et_password_login)
    EditText etPassword;
    @Bind(R.id.iv_login_login)
    ImageView ivLogin;
    @Bind(R.id.tv_forget_password_login)
    TextView tvForget;
    @Bind(R.id.tv_register_login)
    TextView tvRegister;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.iv_editClear)
    RelativeLayout editClear;
    @Bind(R.id.cb_tabChange)
    CheckBox tabChange;

    /**
     * os and type are sent as request fields and are also concatenated into the signature, so
     * changing either one changes the signed value.
     */
    private String os ="1";
    private String type ="login";
    /**
     * login() captures phone and password when the button is pressed, and the response handler
     * reads password again later to cache its hash.
     */
    private String phone,password;
    private String loginType;

    @Override
    protected int getContentView() {

        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Emptying the field fires the text watcher with length 0, which hides this clear control
        // again.
        editClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPhone.setText("");
            }
        });
        tabChange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text and unchecked masks it again, so the
                // checkbox directly toggles visibility.
                if (isChecked){
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });

        // Read once here and kept for finishLogin's result code and for the registration screen.
        loginType = getIntent().getStringExtra("loginType");

        tvTitle.setText("登录");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // The clear control is visible only while the field has text: typing "1" shows it,
                // and deleting back to "" hides it with GONE.
                if (str.length()>0){
                    editClear.setVisibility(View.VISIBLE);
                }else {
                    editClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The watcher is registered above before this setText, so a non-empty cached username also
        // makes the clear control visible on open.
        String musername = CacheUtil.getString(act, "username", "");
        etPhone.setText(musername);
        ivLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();

            }
        });
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent register = new Intent(act, NewRegisterActivity.class);
                register.putExtra("loginType",loginType);
                // Request code 123 is what onActivityResult checks to close this screen after
                // registration.
                startActivityForResult(register,123);
            }
        });
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(act, FindPasswordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void login() {
        phone = etPhone.getText().toString().trim();
        password = etPassword.getText().toString().trim();

        // Both values are trimmed first, so input made only of spaces counts as empty and only
        // shows the toast.
        if (!phone.isEmpty() && !password.isEmpty()) {
            // The password is sent only as its MD5 hash. The signature is the MD5 of os, phone,
            // the password hash, type and a fixed suffix, concatenated in that order, so "1" +
            // phone + hash + "login" + suffix. The last argument is the cached study_section,
            // which defaults to 0.
            Call<LoginBean> call = MyApp.getNetApi().postLogin(os, phone, UiUtils.md5(password), type,
                    UiUtils.md5(os + phone + UiUtils.md5(password) + type + "YOUR_SIGN_SALT"),
                    CacheUtil.getInt(act, "study_section", 0));
            call.enqueue(new Callback<LoginBean>() {
                @Override
                public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                    // A non-2xx HTTP response shows the generic failure toast, while a 2xx
                    // response is decided by the status inside the body.
                    if (response.isSuccessful()) {
                        switchOfLoginResult(response.body());
                    } else {
                        UiUtils.showToast("登录失败");
                    }
                }

                @Override
                public void onFailure(Call<LoginBean> call, Throwable t) {
                    UiUtils.showToast("网络错误");
                }
            });
        } else {
            UiUtils.showToast("帐号或密码不能为空");
        }
    }

    private void switchOfLoginResult(LoginBean body) {
        // Status 0 means success, 1016 means a wrong password and 1004 means a malformed phone
        // number. Any other status falls to the generic failure toast.
        switch (body.getStatus()) {
            case 0:
                // The profile is kept on the app singleton and copied into the cache. school_name
                // is stored as the school name directly followed by the class name.
                MyApp.getInstance().userInfo = body.getData();
                CacheUtil.putString(act, "username", body.getData().getPhone());
                CacheUtil.putString(act, "password", UiUtils.md5(password));
                CacheUtil.putString(act, "user_id", body.getData().getId());
                CacheUtil.putString(act, "sex", body.getData().getSex());
                CacheUtil.putString(act, "type", body.getData().getType());
                CacheUtil.putString(act, "name", body.getData().getName());
                CacheUtil.putString(act, "icon", body.getData().getIcon());
                CacheUtil.putString(act, "auth_id", body.getData().getAuth_id());
                CacheUtil.putString(act, "pixel_num", body.getData().getPixel_num());
                CacheUtil.putString(act, "school_name", body.getData().getSchool_name()+body.getData().getClass_name());

                // bindToken reads the user_id cached just above, so it must run after these
                // writes.
                bindToken();
                break;
            case 1016:
                UiUtils.showToast("密码错误");
                break;
            case 1004:
                UiUtils.showToast("手机号码不符合规范");
                break;
            default:
                UiUtils.showToast("登录失败");
                break;
        }
    }
    private void bindToken() {
        String os = "1";
        String index = "push_app";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String status = "1";
        String push_token = CacheUtil.getString(act, "deviceToken", "");
        // The signed string orders push_token before status, but the request argument order below
        // passes status before push_token.
        String token = UiUtils.md5(os + index + user_id + push_token + status + "YOUR_SIGN_SALT");
        Call<AddWorkBean> call = MyApp.getNetApi().getPushApp(os, index, user_id, status, push_token, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfPushAppResult(response.body());
                } else {
                    // HTTP errors, network failures and every status all end in finishLogin, so a
                    // failed push registration never keeps the user on this screen.
                    finishLogin();
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                    finishLogin();

            }
        });
    }

    private void switchOfPushAppResult(AddWorkBean body) {
        // Status "0" and every other value both call finishLogin, so the status never changes the
        // outcome.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                finishLogin();
                break;
            default:
                finishLogin();
                break;
        }
    }
    private void finishLogin() {
        // "chuangke" and "freeCK" return result 123 and "mine" returns 0x93 (147). Any other value
        // sets no result, and the screen still finishes.
        if (loginType.equals("chuangke")){
            setResult(123);
        }
        if (loginType.equals("mine")){
            setResult(0x93);
        }
        if (loginType.equals("freeCK")){
            setResult(123);
        }

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 123:
                // If registration returns result 123, this login screen closes as well and skips a
                // second login.
                if (resultCode == 123) {
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
