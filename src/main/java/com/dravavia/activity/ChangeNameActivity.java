/*
 * Lets the user edit their display name, starting from the cached value. The confirm button trims
 * the input and checks it against a name pattern. Only a match is posted through postModifyInfo; a
 * mismatch shows a toast instead. On a reply with status 0 the cached name is replaced, result
 * code 2 is set and the screen closes. The cancel icon only empties the field.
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
import com.dravavia.bean.AddWorkBean;
import com.dravavia.utils.CacheUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *修改姓名
 */
public class ChangeNameActivity extends ActivityExe {

    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_affirmname)
    TextView tvAffirmName;
    @Bind(R.id.et_Name_changename)
    EditText etName;
    @Bind(R.id.iv_cancel_changename)
    ImageView ivCancel;
    /**
     * Holds the trimmed text from the last confirm tap. postModifyInfo sends it and
     * switchOfModifyResult caches it, so it must be set before the request.
     */
    String name;


    @Override
    protected int getContentView() {
        return R.layout.activity_changename;
    }

    @Override
    protected void initView() {

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvTitle.setText("修改姓名");

        tvAffirmName.setVisibility(View.VISIBLE);

        etName.setText(CacheUtil.getString(act,"name",""));

        tvAffirmName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                name = etName.getText().toString().trim();
                // matches() needs the whole string to fit. The string must be 2 to 16 characters
                // drawn from CJK ideographs U+4E00 to U+9FA5, ASCII letters, digits and
                // underscore. For example "ab_1" matches, "a" is too short and "ab-1" has a
                // hyphen, which is not allowed.
                String regex = "^[\\u4e00-\\u9fa5]{2,16}$|^[\\dA-Za-z]{2,16}$|^[a-zA-Z0-9_\\u4e00-\\u9fa5]{2,16}$";
                Pattern compile = Pattern.compile(regex);
                Matcher matcher = compile.matcher(name);
                if(matcher.matches()){
                    postModifyInfo();
                }else {
                    UiUtils.showToast("名字格式不匹配");
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etName.setText("");
            }
        });

    }

    @Override
    protected void initData() {

    }

    private void postModifyInfo(){
        String os="1";
        String index="per_modify_avatar";
        String user_id= CacheUtil.getString(act,"user_id","");
        String auth_id=CacheUtil.getString(act,"auth_id","");
        // The profile fields other than the name are sent empty, and type falls back to "0" when
        // none is cached.
        String icon = "";
        String birthday = "";
        String sex = "";
        String group_id = "";
        String type = CacheUtil.getString(act,"type","0");
        // The name is not part of the signed text; only os, index, user id, auth id, type and the
        // fixed suffix are hashed.
        String token= UiUtils.md5(os+index+user_id+auth_id+type+"zhidian");
        Call<AddWorkBean> call = MyApp.getNetApi().postModifyInfo(os, index, user_id, auth_id,
                name, icon, birthday, sex, group_id, type, token, CacheUtil.getInt(act, "study_section", 0));
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if(response.isSuccessful()){
                    AddWorkBean body= response.body();
                    switchOfModifyResult(body);
                }else {
                    UiUtils.showToast("修改失败");
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });
    }

    private void switchOfModifyResult(AddWorkBean body){
        String status = body.getStatus();
        // String.valueOf turns a null status into "null", which falls to the default branch; that
        // branch leaves the cache and the screen unchanged.
        switch (String.valueOf(status)){
            case "0":
                CacheUtil.putString(act,"name",name);
                setResult(2);
                finish();
                break;
            default:
                break;
        }
    }
}
