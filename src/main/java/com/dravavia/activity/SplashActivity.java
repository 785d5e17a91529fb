/*
 * Launch screen: it makes the status bar translucent and then opens ChoiceAgeActivity when no
 * study_section is cached (read with default -1), or HomeActivity otherwise. It then finishes, so
 * going back does not return to it.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;
import com.dravavia.utils.CacheUtil;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        StatusBarUtil.setTranslucent(this);
        super.onCreate(savedInstanceState);

        int study_section = CacheUtil.getInt(SplashActivity.this, "study_section", -1);
        //尚未选择学段时先进入学段选择页面
        if (study_section == -1) {
            startActivity(new Intent(SplashActivity.this, ChoiceAgeActivity.class));
        } else {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        }
        finish();
    }
}
