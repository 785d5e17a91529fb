/*
 * Lets a signed-in user change their password. initView reads the cached user_id and auth_id and
 * wires the back and confirm buttons; confirm runs changepassword, which checks the three inputs
 * against each other and against the cached password hash. post then sends the hashed old and new
 * passwords with a signed token. The new hash waits in newPasswordHash until the response arrives,
 * and only status "0" writes it into the cache, so later old-password checks compare against the
 * new hash.
 */
package com.dravavia.activity;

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
import com.dravavia.bean.ChangePasswordBean;
import com.dravavia.utils.CacheUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends ActivityExe {
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_affirm_changepassword)
    ImageView ivAffirm;
    @Bind(R.id.et_oldpassword_changepassword)
    EditText etOldpassword;
    @Bind(R.id.et_newpassword_changepassword)
    EditText etNewPassword;
    @Bind(R.id.et_repassword_changepassword)
    EditText etRepassword;
    /**
     * These fixed request values are sent as-is and are also folded into the token.
     */
    private String os = "1";
    private String user_id = "";
    private String type = "0";
    private String auth_id = "";
    private String newPasswordHash = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_changepassword;
    }

    @Override
    protected void initView() {
        user_id = CacheUtil.getString(act, "user_id", "");
        auth_id = CacheUtil.getString(act, "auth_id", "");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("修改密码");
        ivAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changepassword();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: any field empty,
     * the old password's hash differing from the cached "password", a new password shorter than 6
     * characters, a space in it, or a confirmation that does not match. Trimming comes first, so
     * an all-space entry counts as empty and only inner spaces reach the space check. For example,
     * old "abc123" with new "abc12" stops at the length check.
     */
    private void changepassword() {
        String oldpassword = etOldpassword.getText().toString().trim();
        String newpassword = etNewPassword.getText().toString().trim();
        String repassword = etRepassword.getText().toString().trim();
        String password = CacheUtil.getString(act, "password", "");
        if (oldpassword.isEmpty() | newpassword.isEmpty() | repassword.isEmpty()) {
            UiUtils.showToast("密码不为空");
        } else if (!UiUtils.md5(oldpassword).equals(password)) {
            UiUtils.showToast("原密码输入错误");
        } else if (newpassword.length() < 6) {
            UiUtils.showToast("请输入6~18位密码");
        } else if (newpassword.contains(" ")) {
            UiUtils.showToast("密码不可包含空格");
        } else if (!newpassword.equals(repassword)) {
            UiUtils.showToast("两次密码不一致");
        } else {
            post(UiUtils.md5(oldpassword), UiUtils.md5(newpassword));
        }

    }

    private void post(String oldpassword, String newpassword) {
        newPasswordHash = newpassword;
        // The token hashes os, user_id, type, both hashes, auth_id and a fixed salt joined with no
        // separators, so any change to order or values gives a different token.
        String token = UiUtils.md5(os + user_id + type + oldpassword + newpassword + auth_id + "YOUR_SIGN_SALT");
        Call<ChangePasswordBean> call = MyApp.getNetApi().postChangePassword(os, user_id, type, oldpassword, newpassword, auth_id, token);
        call.enqueue(new Callback<ChangePasswordBean>() {
            @Override
            public void onResponse(Call<ChangePasswordBean> call, Response<ChangePasswordBean> response) {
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
                CacheUtil.putString(act, "password", newPasswordHash);
                UiUtils.showToast("修改成功");
                break;
            default:
                UiUtils.showToast("修改失败");
                break;
        }
    }

}
