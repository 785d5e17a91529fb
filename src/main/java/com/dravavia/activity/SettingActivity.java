/*
 * Settings screen that shows the app version and, when a password is cached, a logout control.
 * Logging out sends a push request signed with an MD5 of its fields, then clears the cached
 * account fields. The reply to that request, or its failure, closes the screen with result code
 * 123.
 */
package com.dravavia.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.AddWorkBean;
import com.dravavia.utils.CacheUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends ActivityExe{
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_exitSetting)
    ImageView ivExitSetting;
    @Bind(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("系统设置");
        tvVersion.setText(getVersion());
        String password = CacheUtil.getString(act, "password", "");
        // The default for a missing password is "", so a fresh install hides the logout control
        // too.
        if (password.isEmpty()){
            ivExitSetting.setVisibility(View.GONE);
        }else {
            ivExitSetting.setVisibility(View.VISIBLE);
        }
        ivExitSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The push unbind reads user_id before the clearing below. Clears the cached
                // account fields; sex is reset to "1", and an empty type means logged out.
                bindPush();
                CacheUtil.putString(act,"password","");
                CacheUtil.putString(act,"user_id","");
                CacheUtil.putString(act,"sex","1");
                CacheUtil.putString(act,"type","");
                CacheUtil.putString(act,"name","");
                CacheUtil.putString(act,"icon","");
                CacheUtil.putString(act,"auth_id","");
                CacheUtil.putString(act,"school_name","");
            }
        });
    }

    private void bindPush() {
        // These constants and the cached values are both sent as arguments and folded into the
        // signature below.
        String model = "1";
        String action = "push_app";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String off = "0";
        String deviceToken = CacheUtil.getString(act, "deviceToken", "");
        // The signature text puts deviceToken before off, while getPushApp takes off before
        // deviceToken; changing either order alters the hash.
        String m = model+action+user_id+deviceToken+
                off+"SIGN_SALT_PLACEHOLDER";
        String md5 = UiUtils.md5(m);
        Call<AddWorkBean> getPushApp = MyApp.getNetApi().getPushApp(model,action,user_id,off,deviceToken,md5);
        // enqueue returns at once, so the cached fields are cleared before any reply comes back.
        getPushApp.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {

                // Only a successful HTTP response reaches the status switch; any other response
                // leaves the screen open.
                if (response.isSuccessful()) {
                    switchOfPushAppResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                finishExt();
            }
        });
    }
    /**
     * Setting code 123 before finish lets the starting activity see it in onActivityResult.
     */
    private void finishExt() {
        setResult(123);
        finish();
    }
    private void switchOfPushAppResult(AddWorkBean addWorkBean) {
        // Every status, "0" or not, ends the same way through finishExt.
        switch (String.valueOf(addWorkBean.getStatus())){
            case "0":
                finishExt();
                break;
            default:
                finishExt();
                break;
        }
    }

    @Override
    protected void initData() {

    }
    /**
     * Falls back to "999" if the package info lookup throws.
     */
    private String getVersion() {
        String versionName = null;
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            versionName = "999";
            e.printStackTrace();
        }

        return versionName;
    }
}
