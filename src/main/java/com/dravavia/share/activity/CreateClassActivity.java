/*
 * Screen where the user either applies to join an existing class or applies to create a new one,
 * chosen by the cached "type" value read in initView. initView switches which layout rows are
 * visible, fills the area, school and class labels from values kept in CacheUtil, and then wires
 * click handlers through addListener. The area, school and class rows each open a picker screen
 * and finish this one. The send button routes type 1 to sendDate, which uses op "addClass", and
 * type 0 to ToSendAddClass, which uses op "classAction". Both sign the JSON payload with an md5
 * token and close the screen on a "success" status.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.bean.CreateClassBean;
import com.dravavia.share.bean.PostResultBean;
import com.dravavia.share.bean.StudentActionBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.ExitAppUtils;
import com.dravavia.utils.ToastUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateClassActivity extends ActivityExe {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.ll_choice_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_choice_area)
    TextView tvArea;
    @Bind(R.id.ll_choice_school)
    LinearLayout llSchool;
    @Bind(R.id.tv_choice_class)
    TextView tvClass;
    @Bind(R.id.tv_choice_banji)
    TextView tv_choice_banji;
    @Bind(R.id.ed_class_name)
    EditText edName;
    @Bind(R.id.tv_send_apply)
    TextView tvSend;
    @Bind(R.id.ll_class)
    LinearLayout ll_class;
    @Bind(R.id.ll_choice_class)
    LinearLayout ll_choice_class;
    /**
     * Mode flag read from the cache, where 0 means join and 1 means create. Any other value,
     * including the default -1 when the key is missing, shows the create layout, but the send
     * button then does nothing.
     */
    private int type;
    /**
     * Details of the selected class, copied from the cache in join mode. They stay null or 0 when
     * no class name is cached, and ToSendAddClass rejects that case through its check on
     * ClassName.
     */
    private String ClassName;
    private int ClassId;
    private int Teacher_Id;
    private String Teacher_Name;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_createclass;
    }

    @Override
    protected void initView() {
        DeleteOtherActivity();
        //0代表加入班级
        type = Integer.parseInt(CacheUtil.getString(act, "type", "-1"));
        if (type == 0) {
            ll_class.setVisibility(View.GONE);
            ll_choice_class.setVisibility(View.VISIBLE);
            String city_one = CacheUtil.getString(act, "city_one", "");
            String city_two = CacheUtil.getString(act, "city_two", "");
            String city_three = CacheUtil.getString(act, "city_three", "");
            // The three cached city parts are joined with no separator, so "A", "B" and "C"
            // display as "ABC". A missing part adds an empty string.
            tvArea.setText(city_one + city_two + city_three);
            // The join branch also treats the literal "nullnull" as no school and shows an empty
            // label instead. The create branch below checks only for the empty string.
            if (!CacheUtil.getString(act, "school_name", "").equals("") && !CacheUtil.getString(act, "school_name", "").equals("nullnull")) {
                tvClass.setText(CacheUtil.getString(act, "school_name", ""));
            } else {
                tvClass.setText("");
            }
            //如果选择了班级再继续
            if (!CacheUtil.getString(act, "class_name", "").equals("")) {
                tv_choice_banji.setText(CacheUtil.getString(act, "class_name", ""));
                ClassName = CacheUtil.getString(act, "class_name", "");
                ClassId = CacheUtil.getInt(act, "class_id", 0);
                Teacher_Id = CacheUtil.getInt(act, "teacher_id", 0);
                Teacher_Name = CacheUtil.getString(act, "teacher_name", "");
            }
            tvTitle.setText("申请加入班级");
        } else {
            ll_class.setVisibility(View.VISIBLE);
            ll_choice_class.setVisibility(View.GONE);
            String city_one = CacheUtil.getString(act, "city_one", "");
            String city_two = CacheUtil.getString(act, "city_two", "");
            String city_three = CacheUtil.getString(act, "city_three", "");
            tvArea.setText(city_one + city_two + city_three);
            //如果选择了学校再继续
            if (!CacheUtil.getString(act, "school_name", "").equals("")) {
                tvClass.setText(CacheUtil.getString(act, "school_name", ""));
            } else {
                tvClass.setText("");
            }
            tvTitle.setText("申请创建班级");
        }

        addListener();
    }

    private void DeleteOtherActivity() {
        if (ExitAppUtils.getInstance().isExistActivity(ChoiceSchoolActivity.class)) {
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Holds the trimmed class name from the latest sendDate call. It is read only within sendDate.
     */
    String edNameTest;

    /**
     * 创建班级的接口
     */
    private void sendDate() {
        // Input made only of whitespace trims to empty and is rejected before any request is
        // built.
        edNameTest = edName.getText().toString().trim();
        if (edNameTest.equals("")) {
            ToastUtils.showMessage(act, "班级名称不能为空");
            return;
        }
        // If the date conversion throws, time stays empty. The request is still sent, and the
        // empty time also goes into the token.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        // The city and school ids fall back to 0 and the teacher id to an empty string when they
        // are not cached. The current user's cached id is sent as teacher_id.
        bean.city_id = CacheUtil.getInt(act, "city_id", 0);
        bean.school_id = CacheUtil.getInt(act, "school_id", 0);
        bean.teacher_id = CacheUtil.getString(act, "user_id", "");
        bean.class_name = edNameTest;
        bean.school_name = CacheUtil.getString(act, "school_name", "");
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "addClass";
        // The token is the md5 of the payload JSON, the op name, the timestamp and a fixed suffix,
        // concatenated in that order. The same time, op and data are passed alongside it, so the
        // token covers exactly the values sent.
        String token = UiUtils.md5(data + op + time + "SIGN_SALT_PLACEHOLDER");

        Call<CreateClassBean> call = MyApp.getNetShareApi().postCreateClass(time, op, data, token);
        // enqueue runs the request asynchronously. On Android, Retrofit delivers these callbacks
        // on the main thread, which is why the toast and finish calls can run here directly.
        call.enqueue(new Callback<CreateClassBean>() {
            @Override
            public void onResponse(Call<CreateClassBean> call, Response<CreateClassBean> response) {
                // Responses outside the 2xx range are ignored. Only a successful HTTP result
                // reaches the status handling.
                if (response.isSuccessful()) {
                    switchOfMyDynamicResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<CreateClassBean> call, Throwable t) {
                ToastUtils.showMessage(act, "网络错误,请稍后重试");
            }
        });

    }

    /**
     * Only the "success" status gives feedback, showing a toast and closing the screen. Any other
     * status string falls through the switch with no action.
     */
    private void switchOfMyDynamicResult(CreateClassBean body) {
        switch (body.getStatus()) {
            case "success":
                Toast.makeText(act, "申请已发送,请等候批准", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each picker row starts its selection screen and finishes this one, so this activity is
        // not left on the back stack beneath the picker.
        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, ChoiceCityNewActivity.class);
                startActivity(intent);
                finish();
            }
        });
        llSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, ChoiceSchoolActivity.class);
                startActivity(intent);
                finish();
            }
        });
        ll_choice_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, ChoiceClassActivity.class);
                act.startActivity(intent);
                finish();
            }
        });
        // The send action depends on the mode read in initView: 1 submits a new class and 0
        // submits a join request. Any other value does nothing.
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    sendDate();
                } else if (type == 0) {
                    ToSendAddClass();
                }
            }
        });
    }

    private void ToSendAddClass() {
        // The bean is created before validation, but it is filled and sent only once both a class
        // and a cached school name are present.
        StudentActionBean stuentActionbean = new StudentActionBean();
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The class is checked before the school, so when neither is selected only the class
        // message appears.
        if ((ClassName == null) || ClassName.equals("")) {
            ToastUtils.showMessage(act, "所选班级不能为空");
        } else if (CacheUtil.getString(act, "school_name", "").equals("")) {
            ToastUtils.showMessage(act, "所选学校不能为空");
        } else {
            ArrayList<Integer> mUser = new ArrayList<>();
            // user_id is cached as a string and parsed into the one-element list sent as user_id.
            // A missing value becomes 0, and a non-numeric value throws NumberFormatException.
            mUser.add(Integer.parseInt(CacheUtil.getString(act, "user_id", "0")));
            stuentActionbean.setClass_id(ClassId);
            stuentActionbean.setClass_name(ClassName);
            stuentActionbean.setSign("beta");
            stuentActionbean.setStatus(0);
            stuentActionbean.setTeacher_id(Teacher_Id);
            stuentActionbean.setTeacher_name(Teacher_Name);
            stuentActionbean.setUser_id(mUser);
            stuentActionbean.setUser_name(CacheUtil.getString(act, "name", ""));

            Gson gson = new Gson();
            String data = gson.toJson(stuentActionbean);
            String op = "classAction";
            // Uses the same token scheme as sendDate, with op "classAction" in place of
            // "addClass".
            String token = UiUtils.md5(data + op + time + "SIGN_SALT_PLACEHOLDER");

            Call<PostResultBean> call = MyApp.getNetShareApi().postClassAction(time, op, data, token);
            call.enqueue(new Callback<PostResultBean>() {
                @Override
                public void onResponse(Call<PostResultBean> call, Response<PostResultBean> response) {
                    if (response.isSuccessful()) {
                        // The status is compared inline with equals, so any status other than
                        // "success" also leads to no action.
                        if (response.body().getStatus().equals("success")) {
                            ToastUtils.showMessage(act, "申请已发送,请等候批准");
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<PostResultBean> call, Throwable t) {
                    ToastUtils.showMessage(act, "网络错误,请稍后重试");
                }
            });
        }

    }

    /**
     * Only forwards to the superclass, since the pickers are started with startActivity and not
     * for a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
