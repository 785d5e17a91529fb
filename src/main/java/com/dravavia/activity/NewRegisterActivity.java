/*
 * Runs a phone-number sign-up screen: a send-code tap first asks the server whether the number is
 * free and then requests an SMS code, and a register tap validates the form locally before posting
 * it. Each request is an asynchronous Retrofit call whose callback hands the response body to a
 * switch on its status. State passes through fields in a fixed order: mSms holds the server's code
 * for register to compare, password1 is reused when caching the hashed password, and the user id
 * cached on success is read back by bindPush. A successful registration ends in finishRegister,
 * which routes on the loginType extra read in initView.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.graphics.Paint;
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
import com.dravavia.bean.NewRegisterBean;
import com.dravavia.bean.SmsBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.CountDownTimerUtils;
import com.dravavia.utils.LogMannager;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewRegisterActivity extends ActivityExe {


    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_send_verify_register)
    TextView tvSendVerify;
    @Bind(R.id.iv_register)
    ImageView ivRegister;     //注册按钮
    @Bind(R.id.er_phone_register)
    EditText etPhone;
    @Bind(R.id.et_name_register)
    EditText etName;
    @Bind(R.id.et_verify_register)
    EditText etVerify;  //验证码
    @Bind(R.id.er_set_password_register)
    EditText etSetPassword;
    @Bind(R.id.er_reset_password_register)
    EditText etResetPassword;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_sign2_newregister)
    TextView tvSign2;


    private String sphone;  //用户输入的手机号
    /**
     * Stays null until a send-code request succeeds, so register rejects every typed code before
     * then, because equals against null is false.
     */
    private String mSms;   //后台返回的验证码
    private String id2;

    private final int RESPONSE_SUCCESS = 0;  //注册成功
    private final int RESPONSE_ERROR_TOKEN = 1001;  //token不正确
    private final int RESPONSE_ERROR_PARMS = 1002;  //参数错误
    private final int RESPONSE_ERROR_NULL = 1003;
    private final int RESPONSE_ERROR_PHONE = 1004;  //手机号格式不正确
    private final int RESPONSE_ERROR_WRITE = 1005;
    private final int RESPONSE_ERROR_SERVER = 500;
    private String password1;
    private String loginType;
    private String SELECTOR = "请选择";
    private int DIALOG_SCHOOL = 1;
    private int DIALOG_CLASS = 2;
    private ArrayList<String> stringList = new ArrayList<>();
    private int sex = 1;

    /**
     * Sent as the os and type request fields in register and folded into its signing hash; sendSms
     * uses local copies with the same values.
     */
    String type = "0";
    String os = "1";

    private int RESULT_SUCCESS = 321;

    @Override
    protected int getContentView() {
        return R.layout.activity_newregister;
    }

    @Override
    protected void initView() {
        // Read once here; finishRegister compares it with three fixed strings to decide where to
        // go after sign-up.
        loginType = getIntent().getStringExtra("loginType");
        tvSign2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTitle.setText("注册");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvSendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPhone();
            }
        });

        ivRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                register();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only input longer than 10 characters after trimming is checked; shorter input
                // greys out and disables the send button, so no code can be requested for a
                // partial number.
                if (etPhone.getText().toString().trim().length() > 10) {
                    // Requires exactly 11 digits, a leading 1 and a second digit of 3, 5, 7 or 8:
                    // 13812345678 matches, while 12812345678 or a 12-digit string fails, shows a
                    // toast and leaves the button in its previous state.
                    String checkStr = "[1][3578]\\d{9}";
                    Pattern pattern = Pattern.compile(checkStr);
                    Matcher matcher = pattern.matcher(etPhone.getText().toString().trim());
                    if (!matcher.matches()) {
                        UiUtils.showToast("手机号格式不正确");
                    } else {
                        tvSendVerify.setText(R.string.send_verify_register);
                        tvSendVerify.setTextColor(getResources().getColor(R.color.blue));
                        tvSendVerify.setEnabled(true);
                    }
                } else {
                    tvSendVerify.setText(R.string.send_verify_register);
                    tvSendVerify.setTextColor(getResources().getColor(R.color.gray));
                    tvSendVerify.setEnabled(false);
                }
            }
        });

        //用户协议
        tvSign2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user agreement in the web view screen, passing its address and a
                // statusType of 5.
                Intent webView = new Intent(act, WebViewActivity.class);
                webView.putExtra("url", "https://service.example/m/user_agreement/info.html");
                webView.putExtra("statusType", "5");
                act.startActivity(webView);
            }
        });
    }

    @Override
    protected void initData() {

    }

    //注册
    private void register() {
        // Checks run top to bottom and the first failure shows a toast and returns, so at most one
        // message appears per tap and no request is sent.
        String sname = etName.getText().toString().trim();
        if (sname.isEmpty()) {
            UiUtils.showToast("请填写姓名");
            return;
        }


        sphone = etPhone.getText().toString().trim();   //手机号码
        if (sphone.isEmpty()) {
            UiUtils.showToast("请填写手机号");
            return;
        }

        String sverify = etVerify.getText().toString().trim(); //验证码
        if (sverify.isEmpty()) {
            UiUtils.showToast("请填写验证码");
            return;
        }

        // The typed code must equal the one stored by switchOfSmsResult, so entering a code before
        // any was sent always fails here.
        if (!sverify.equals(mSms)) {
            UiUtils.showToast("验证码错误");
            return;
        }

        password1 = etSetPassword.getText().toString().trim();//密码
        if (password1.isEmpty()) {
            UiUtils.showToast("请填写密码");
            return;
        }
        // Length is counted after trimming, so " abc12 " counts as 5 characters and is rejected;
        // only the minimum of 6 is checked.
        if (password1.length() < 6) {
            UiUtils.showToast("请输入6~18位密码");
            return;
        }

        // Trimming strips only the ends, so this catches inner spaces such as "abc 123".
        if (password1.contains(" ")) {
            UiUtils.showToast("密码不包含空格");
            return;
        }


        String password2 = etResetPassword.getText().toString().trim();//重复密码
        if (password2.isEmpty()) {
            UiUtils.showToast("请再次输入密码");
            return;
        }

        if (password2.length() < 6) {
            UiUtils.showToast("请输入6~18位密码");
            return;
        }
        // Both entries were trimmed, so values that differ only in outer spaces count as equal.
        if (!password1.equals(password2)) {
            UiUtils.showToast("两次输入的密码不一致");
            return;
        }


        // The signing hash concatenates os, name, phone, the MD5 of the password, type and a fixed
        // suffix, in the same order as the request fields, and hashes the result; for os 1, name
        // Li and phone 13812345678 the input begins 1Li13812345678.
        String token = UiUtils.md5(os + sname + sphone + UiUtils.md5(password1) + type + "<sign_salt>");

        // The password is sent only as its MD5, and the cached study_section integer, 0 if unset,
        // is sent as the last argument.
        Call<NewRegisterBean> call = MyApp.getNetApi().postNewRegister(os, sname, sphone, UiUtils.md5(password1), type, token,
                CacheUtil.getInt(act, "study_section", 0));
        call.enqueue(new Callback<NewRegisterBean>() {
            @Override
            public void onResponse(Call<NewRegisterBean> call, Response<NewRegisterBean> response) {
                // Only HTTP-successful responses are handled; an error status shows nothing, while
                // a transport failure reaches onFailure.
                if (response.isSuccessful()) {
                    NewRegisterBean newRegisterBean = response.body();
                    switchOfRegisterResult(newRegisterBean);
                }
            }

            @Override
            public void onFailure(Call<NewRegisterBean> call, Throwable t) {
                LogMannager.d("1", "1");
                UiUtils.showToast("网络错误");
            }
        });
    }

    private void switchOfRegisterResult(NewRegisterBean newRegisterBean) {
        // The status is converted to a string before switching; any value not listed shows nothing
        // and leaves the screen open.
        switch (String.valueOf(newRegisterBean.getStatus())) {
            case "0":
                UiUtils.showToast("注册成功");
                // User fields are cached before bindPush runs because bindPush reads user_id back
                // from the cache; the password is stored as the same MD5 that was sent.
                CacheUtil.putString(act, "name", newRegisterBean.getData().getName());
                CacheUtil.putString(act, "auth_id", newRegisterBean.getData().getAuth_id());
                CacheUtil.putString(act, "user_id", newRegisterBean.getData().getId());
                CacheUtil.putString(act, "username", newRegisterBean.getData().getPhone());
                CacheUtil.putString(act, "sex", String.valueOf(newRegisterBean.getData().getSex()));
                CacheUtil.putString(act, "type", newRegisterBean.getData().getType());
                CacheUtil.putString(act, "password", UiUtils.md5(password1));
                bindPush();
                break;
            case "1013":
                UiUtils.showToast("该手机号码已经注册");
                break;
            case "1015":
                UiUtils.showToast("用户名不符合规则");
                break;
            case "1017":
                UiUtils.showToast("两次密码不一致");
                break;
            case "1004":
                UiUtils.showToast("手机号码不符合规范");
                break;
            case "1006":
                UiUtils.showToast("该手机号已经注册");
                break;
        }
    }

    //获取并发送验证码
    private void sendSms() {
        // Local os and type shadow the fields with equal values; the hash covers os, phone and
        // type plus the fixed suffix, in request order.
        String os = "1";
        String type = "0";
        sphone = etPhone.getText().toString().trim();
        String token = UiUtils.md5(os + sphone + type + "<sign_salt>");
        Call<SmsBean> call = MyApp.getNetApi().getSms(os, sphone, type, token);
        call.enqueue(new Callback<SmsBean>() {
            @Override
            public void onResponse(Call<SmsBean> call, Response<SmsBean> response) {
                if (response.isSuccessful()) {
                    SmsBean smsBean = response.body();
                    switchOfSmsResult(smsBean);
                }
            }

            @Override
            public void onFailure(Call<SmsBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });
    }

    //针对返回的code不一样给出不同的解决方案
    private void switchOfSmsResult(SmsBean smsBean) {
        // Here status 2 marks success, unlike the 0 used by the other responses; 4085 shows the
        // server's own message and anything else a generic failure.
        switch (smsBean.getStatus()) {
            case "2":
                // Storing the code is what lets register accept the user's entry; the countdown
                // helper receives the send button, the phone field, 60000 and 1000, and is
                // started.
                mSms = smsBean.getCode();
                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(act, tvSendVerify, etPhone, 60000, 1000);
                countDownTimerUtils.start();
                break;
            case "4085":
                UiUtils.showToast(smsBean.getMsg());
                break;
            default:
                UiUtils.showToast("发送验证码失败");
                break;
        }
    }


    /**
     * Registers the device token for push under the new user's id, read from the cache written
     * just before; an empty string is sent if deviceToken was never cached.
     */
    private void bindPush() {
        String os = "1";
        String index = "push_app";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String status = "1";
        String push_token = CacheUtil.getString(act, "deviceToken", "");
        String token = UiUtils.md5(os + index + user_id + push_token + status + "<sign_salt>");
        Call<AddWorkBean> call = MyApp.getNetApi().getPushApp(os, index, user_id, status, push_token, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                // Success, HTTP error and network failure all end in finishRegister, so a push
                // problem never stops sign-up from completing.
                if (response.isSuccessful()) {
                    AddWorkBean addWorkBean = response.body();
                    switchOfPushAppResult(addWorkBean);
                } else {
                    finishRegister();
                }

            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                finishRegister();
            }
        });
    }


    private void finishRegister() {
        // The three checks are separate ifs: chuangke and mine each store which home tab to select
        // and start HomeActivity, freeCK sets result code 123 for the caller, and any other value
        // just closes the screen.
        if (loginType.equals("chuangke")) {
            CacheUtil.putInt(act, "rbID", R.id.rb_course);
            Intent intent = new Intent(act, HomeActivity.class);
            startActivity(intent);
        }
        if (loginType.equals("mine")) {
            CacheUtil.putInt(act, "rbID", R.id.rb_mine);
            Intent intent = new Intent(act, HomeActivity.class);
            startActivity(intent);
        }
        if (loginType.equals("freeCK")) {
            setResult(123);
        }
        finish();
    }

    private void switchOfPushAppResult(AddWorkBean addWorkBean) {
        // Both branches call finishRegister, so the push status does not change the outcome.
        switch (String.valueOf(addWorkBean.getStatus())) {
            case "0":
                finishRegister();
                break;
            default:
                finishRegister();
                break;
        }
    }

    /**
     * Runs on the send-code tap and asks the server whether the trimmed number is already
     * registered before any SMS is requested, signing os, the fixed index name and the phone.
     */
    private void checkPhone() {
        sphone = etPhone.getText().toString().trim();
        String os = "1";
        String index = "ver_phone_number";
        String token = UiUtils.md5(os + index + sphone + "<sign_salt>");
        Call<AddWorkBean> call = MyApp.getNetApi().getCheckPhone(os, index, sphone, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    AddWorkBean addWorkBean = response.body();
                    switchOfCheckResult(addWorkBean);
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });
    }

    private void switchOfCheckResult(AddWorkBean addWorkBean) {
        // Status 0 moves on to sendSms, 1013 tells the user to log in instead, and any other
        // status does nothing.
        switch (String.valueOf(addWorkBean.getStatus())) {
            case "0":
                sendSms();
                break;
            case "1013":
                UiUtils.showToast("此手机号码已存在，无需重复注册，请直接登录");
                break;
        }
    }
}
