/*
 * Loads the profile from per_message in initData and fills the name, sex and school rows. The
 * study section row is read from the cache instead. Each row starts an editor with its own request
 * code. onActivityResult switches on the result code the editor returns, updates that row from the
 * cache or the intent, then calls initData again so the server copy replaces it. sex is shared by
 * the load, the result handler and the sex editor, which receives it as the current choice.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.PersonDetailBean;
import com.dravavia.utils.CacheUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人资料: name, sex, study section and school/class; each row opens its editing screen, and
 * what comes back is shown before the detail is loaded again.
 */
public class PersonalDetailActivity extends ActivityExe {
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name_detail)
    TextView tvName;
    @Bind(R.id.tv_sex_detail)
    TextView tvSex;
    @Bind(R.id.tv_age_detail)
    TextView tvAge;
    @Bind(R.id.tv_school_detail)
    TextView tvSchool;
    /**
     * Study section labels, indexed by the cached or returned number. Valid indexes are 0 to 3.
     */
    private static final String[] ages = {"学龄前", "小学", "初中", "高中"};
    /**
     * The sex as shown text. It is 男 until the server or the sex editor says otherwise, and it is
     * passed to SexListActivity as the current value.
     */
    private String sex = "男";

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("个人资料");
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only this row is filled from the cache at start, from "study_section" with a default of
        // 0. initData never touches it.
        tvAge.setText("学段：" + ages[CacheUtil.getInt(act, "study_section", 0)]);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(act, ChangeNameActivity.class), 2);
            }
        });
        tvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(act, SexListActivity.class).putExtra("sex", sex), 3);
            }
        });
        tvAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(act, ChoiceAgeActivity.class)
                        .putExtra("where", "PersonalDetailActivity"), 5);
            }
        });
        tvSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(act, CompleteClassActivity.class), 321);
            }
        });
    }

    @Override
    protected void initData() {
        String os = "1";
        String index = "per_message";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String type = CacheUtil.getString(act, "type", "0");
        // The token is the MD5 hex of os, index, user_id and type, concatenated in that order with
        // a fixed suffix.
        String token = UiUtils.md5(os + index + user_id + type + "zhidian");
        Call<PersonDetailBean> call = MyApp.getNetApi().getPersonDetail(os, index, user_id, type, token);
        call.enqueue(new Callback<PersonDetailBean>() {
            @Override
            public void onResponse(Call<PersonDetailBean> call, Response<PersonDetailBean> response) {
                // Here the status is compared as a number, with 0 meaning success. Any other
                // status leaves the rows as they were.
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    PersonDetailBean.DataBean data = response.body().getData();
                    // A sex code of "1" shows 男. Every other value, null included, shows 女.
                    sex = "1".equals(data.getSex()) ? "男" : "女";
                    tvName.setText("姓名：" + data.getName());
                    tvSex.setText("性别：" + sex);
                    // School and class are joined with no separator, so "一中" and "3班" show as
                    // 一中3班.
                    tvSchool.setText("学校班级：" + data.getSchool_name() + data.getClass_name());
                }
            }

            @Override
            public void onFailure(Call<PersonDetailBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });
    }

    // ChangeName returns 2, SexList 3, ChoiceAge 5 with "age", CompleteClass 321 (4 when left).
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code, so each editor is recognised by what
        // it returns. A 4 from CompleteClass and any cancel fall to default.
        switch (resultCode) {
            case 2:
                tvName.setText("姓名：" + CacheUtil.getString(act, "name", ""));
                break;
            case 3:
                // The sex editor leaves its choice in the cache. A missing value counts as "1",
                // which shows 男.
                sex = "1".equals(CacheUtil.getString(act, "sex", "1")) ? "男" : "女";
                tvSex.setText("性别：" + sex);
                break;
            case 5:
                // Only ChoiceAge returns its answer in the intent, and the index must be 0 to 3.
                tvAge.setText("学段：" + ages[data.getIntExtra("age", 0)]);
                break;
            case 321:
                tvSchool.setText("学校班级：" + CacheUtil.getString(act, "school_name", ""));
                break;
            default:
                // Returns without reloading, so nothing is fetched when the editor was left
                // without a change.
                return;
        }
        // Reloads after every handled result. The server's name, sex and school then replace the
        // values just shown from the cache.
        initData();
    }
}
