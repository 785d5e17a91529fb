/*
 * Lets the user pick a study stage from four images. Each tap caches the int "study_section", 0 to
 * 3 in the order the listeners are wired. It then either starts HomeActivity or returns the value
 * to the caller, and in both cases finishes. flag picks between the two; it is set in initView
 * before initData wires the listeners, and it is false only when the intent extra "where" equals
 * "PersonalDetailActivity".
 */
package com.dravavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.utils.CacheUtil;

public class ChoiceAgeActivity extends ActivityExe {
    @Bind(R.id.choice_child)
    ImageView iv_child;
    @Bind(R.id.choice_xiaoXue)
    ImageView iv_xiaoXue;
    @Bind(R.id.choice_chuZhong)
    ImageView iv_chuZhong;
    @Bind(R.id.choice_gaoZhong)
    ImageView iv_gaoZhong;
    private String where;
    private boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_choice_age;
    }

    @Override
    protected void initView() {
        // flag defaults to true, so a missing or different "where" extra leads to HomeActivity
        // after a pick.
        flag = true;
        where = getIntent().getStringExtra("where");
        if (where != null && "PersonalDetailActivity".equals(where)) {
            flag = false;
        }
    }

    @Override
    protected void initData() {
        //学龄前儿童
        iv_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 0);
                if (flag == true) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    // Result code 5 carries extra "age" = 0, the same value cached just above. The
                    // other three listeners repeat this with 1, 2 and 3.
                    setResult(5, new Intent().putExtra("age", 0));
                }
                finish();
            }
        });
        //小学
        iv_xiaoXue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 1);
                if (flag == true) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    setResult(5, new Intent().putExtra("age", 1));
                }
                finish();
            }
        });
        //初中
        iv_chuZhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 2);
                if (flag == true) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    setResult(5, new Intent().putExtra("age", 2));
                }
                finish();
            }
        });
        //高中
        iv_gaoZhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 3);
                if (flag == true) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    setResult(5, new Intent().putExtra("age", 3));
                }
                finish();
            }
        });
    }
}
