/*
 * Lets the signed-in user change their password. initView fills the header and shows the cached
 * username. The confirm text runs changepassword, which validates the three fields and sends MD5
 * hashes of the old and new passwords in a signed Retrofit request. Status "0" in the reply caches
 * the new hash and closes the screen; other replies show a failure toast.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.Utils;

import butterknife.Bind;

import com.umeng.message.PushAgent;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.ChangePasswordBean;
import com.dravavia.utils.CacheUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountInfoActivity extends ActivityExe {
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_affirmname)
    TextView tvAffirm;
    @Bind(R.id.et_oldpassword_accountinfo)
    EditText etOldpassword;
    @Bind(R.id.et_newpassword_accountinfo)
    EditText etNewPassword;
    @Bind(R.id.et_renewpassword_accountinfo)
    EditText etRepassword;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Override
    protected int getContentView() {
        // Calls the push agent's onAppStart whenever the base class asks for the layout.
        PushAgent.getInstance(Utils.context).onAppStart();
        return R.layout.activity_accountinfo;
    }
    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("账号信息");
        tvAffirm.setVisibility(View.VISIBLE);
        tvAffirm.setTextColor(getResources().getColor(R.color.green));
        // Shows the cached username, or an empty string when none is stored.
        tvPhone.setText(CacheUtil.getString(act,"username",""));
        tvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changepassword();
            }
        });
    }
    @Override
    protected void initData() {
    }
    private void changepassword(){
        String oldpassword=etOldpassword.getText().toString().trim();
        String newpassword=etNewPassword.getText().toString().trim();
        String repassword=etRepassword.getText().toString().trim();
        // The non-short-circuit | evaluates all three checks. Values are trimmed first, so a field
        // holding only spaces counts as empty.
        if (oldpassword.isEmpty()|newpassword.isEmpty()|repassword.isEmpty()){
            UiUtils.showToast("密码不为空");
        }else if (!newpassword.equals(repassword)){
            UiUtils.showToast("两次密码不一致");
        }else{
            // Only the MD5 hashes of the passwords are passed on, never the plain text.
            post(UiUtils.md5(oldpassword),UiUtils.md5(newpassword));
        }
    }
    private void post(String oldpassword, String newpassword) {
        // The token is the MD5 of os, user_id, type, old hash, new hash, auth_id and the salt
        // concatenated in that order. Changing the order or any value changes the token.
        String os = "1";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String type = "0";
        String auth_id = CacheUtil.getString(act, "auth_id", "");
        String token = UiUtils.md5(os + user_id + type + oldpassword + newpassword + auth_id + "<sign-salt>");
        Call<ChangePasswordBean> call = MyApp.getNetApi().postChangePassword(os, user_id, type, oldpassword, newpassword, auth_id, token);
        // enqueue runs the request asynchronously; Retrofit on Android delivers the callbacks on
        // the main thread, where the toasts and finish are called.
        call.enqueue(new Callback<ChangePasswordBean>() {
            @Override
            public void onResponse(Call<ChangePasswordBean> call, Response<ChangePasswordBean> response) {
                // isSuccessful covers HTTP 2xx only; any other code shows the failure toast
                // without reading the body.
                if (response.isSuccessful()) {
                    switchOfChangePasswordResult(response.body());
                } else {
                    UiUtils.showToast("修改失败");
                }
            }
            @Override
            public void onFailure(Call<ChangePasswordBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });
    }
    private void switchOfChangePasswordResult(ChangePasswordBean body) {
        switch (body.getStatus()) {
            case "0":
                // Re-reads the new-password field and stores its hash, the same form that was sent
                // to the server.
                CacheUtil.putString(act, "password", UiUtils.md5(etNewPassword.getText().toString().trim()));
                UiUtils.showToast("修改成功");
                this.finish();
                break;
            // Any status other than "0" counts as a failure.
            default:
                UiUtils.showToast("修改失败");
                break;
        }
    }
}
