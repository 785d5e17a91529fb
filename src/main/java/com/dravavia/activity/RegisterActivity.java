/*
 * Runs the sign-up screen: it collects name, sex, birthday, school, grade and class, phone, an SMS
 * code and a password typed twice, then posts them with an MD5 token through Retrofit. initView
 * wires the click and text listeners, and initData fills the fixed grade and class option lists
 * and starts the school-list request. Birthday, school and class are picked in bottom dialogs,
 * whose handlers write results into fields such as mbrithday, height, grade and class_id that
 * register later reads. sendSms stores the server's code in mSms, so a code must be requested
 * before register can pass its check.
 */
package com.dravavia.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.ClassTextAdapter;
import com.dravavia.adapter.SchoolTextAdapter;
import com.dravavia.adapter.SchoolTitleAdapter;
import com.dravavia.bean.RegisterBean;
import com.dravavia.bean.SchoolBean;
import com.dravavia.bean.SmsBean;
import com.dravavia.listener.OnAdapterItemClickListener;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.CountDownTimerUtils;
import com.dravavia.utils.SpacesItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * act, used as the Context throughout, comes from ActivityExe, since it is not declared here.
 */
public class RegisterActivity extends ActivityExe {
    private final int RESPONSE_SUCCESS = 0;                    //服务器响应成功时
    private final int RESPONSE_ERROR_TOKEN = 1001;        //签名参数错误
    private final int RESPONSE_ERROR_PARMS = 1002;        //传入的参数值错误
    private final int RESPONSE_ERROR_NULL = 1003;
    private final int RESPONSE_ERROR_PHONE = 1004;        //手机号码错误
    private final int RESPONSE_ERROR_WRITE = 1005;
    private final int RESPONSE_ERROR_SERVER = 500;
    @Bind(R.id.iv_return_register)
    ImageView ivReturn;
    @Bind(R.id.btn_man_register)
    Button btnMan;
    @Bind(R.id.btn_woman_register)
    Button btnWoman;
    @Bind(R.id.tv_send_verify_register)
    TextView tvSendVerify;
    @Bind(R.id.iv_register)
    ImageView ivRegister;
    @Bind(R.id.tv_birthday_register)
    TextView tvBirthday;
    @Bind(R.id.tv_school_register)
    TextView tvSchool;
    @Bind(R.id.tv_class_register)
    TextView tvClass;
    @Bind(R.id.er_phone_register)
    EditText etPhone;
    @Bind(R.id.et_name_register)
    EditText etName;
    @Bind(R.id.et_verify_register)
    EditText etVerify;
    @Bind(R.id.er_set_password_register)
    EditText etSetPassword;
    @Bind(R.id.er_reset_password_register)
    EditText etResetPassword;
    @Bind(R.id.tv_sign2_register)
    TextView tvLogin;
    private SchoolTextAdapter schoolTextAdapter;
    private SchoolTitleAdapter schoolTitleAdapter;
    /**
     * Placeholder shown as the last breadcrumb entry for the level not yet chosen.
     */
    private String SELECTOR = "请选择";
    private int DIALOG_SCHOOL = 1;
    private int DIALOG_CLASS = 2;
    private String stageName = "";
    private String gradeName = "";
    /**
     * Breadcrumb entries for the open dialog's title row. Both dialogs clear and reuse this one
     * list, so opening either resets what the other showed.
     */
    private ArrayList<String> stringList = new ArrayList<>();
    /**
     * Current level of the school dialog, 1 to 3. A click at level 3 closes it.
     */
    private int schoolTextType = 1;
    /**
     * Current level of the class dialog: 1 is stage, 2 is grade and 3 is class number.
     */
    private int classTextType = 1;
    /**
     * 1 for male and 0 for female. It is set by the two sex buttons and sent as is in the register
     * request and its token.
     */
    private int sex = 1;
    /**
     * Null until a send succeeds, so register rejects every code before then, because equals with
     * a null argument returns false.
     */
    private String mSms;    //本地验证码
    private ClassTextAdapter classTextAdapter;
    /**
     * Fixed option lists for the class dialog: stages, high-school grades, middle-school grades,
     * and class numbers 1班 to 29班.
     */
    private ArrayList<String> classList1 = new ArrayList<>();
    private ArrayList<String> classList2 = new ArrayList<>();
    private ArrayList<String> classList3 = new ArrayList<>();
    private ArrayList<String> classList4 = new ArrayList<>();
    private String height; //类型 2初中 3高中
    /**
     * One-based position of the chosen grade, as text. For example, the second row gives "2".
     */
    private String grade;   //年级
    /**
     * Sent as the register type. sendSms uses its own local type instead.
     */
    private String type = "0";
    private String school_id;
    /**
     * One-based class number, as text. Picking 5班 at position 4 stores "5".
     */
    private String class_id;
    /**
     * Birthday as seconds since the epoch, as text. Only the confirm handler in setDateTime writes
     * it.
     */
    private String mbrithday;
    /**
     * Holds the phone as last read by sendSms or register.
     */
    private String sphone;

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // The back arrow only finishes the activity.
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = 1;
                btnMan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.man_selector, 0, 0, 0);
                btnWoman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.woman_noselect, 0, 0, 0);
            }
        });
        btnWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = 0;
                btnWoman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.woman_selector, 0, 0, 0);
                btnMan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.man_noselect, 0, 0, 0);
            }
        });
        // Simulates a tap so sex starts at 1 and the male icon shows as selected before any user
        // input.
        btnMan.performClick();

        tvSendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发送验证码
                sendSms();
            }
        });

        ivRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //注册
                register();
            }
        });
        tvBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择生日
                setDateTime();
            }
        });
        tvSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择学校
                setDataOfSchool();
            }
        });
        tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择班级
                setDataOfClass();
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
                //检测手机号码
                if (etPhone.getText().toString().trim().length() > 10) {
                    Pattern p = Pattern.compile("[1][3578]\\d{9}");
                    Matcher m = p.matcher(etPhone.getText().toString().trim());
                    if (!m.matches()) {
                        UiUtils.showToast("手机号格式不正确");
                    } else {
                        tvSendVerify.setText(R.string.send_verify_register);
                        tvSendVerify.setTextColor(getResources().getColor(R.color.red));
                        tvSendVerify.setEnabled(true);
                    }
                } else {
                    tvSendVerify.setText(R.string.send_verify_register);
                    tvSendVerify.setTextColor(getResources().getColor(R.color.gray));
                    tvSendVerify.setEnabled(false);
                }
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转登陆页面
                Intent intent = new Intent(act, LoginActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the school request before the lists are filled. Its reply arrives later on the
        // callback.
        getDataOfSchool();
        classList1.add("高中");
        classList1.add("初中");
        classList2.add("高一");
        classList2.add("高二");
        classList2.add("高三");
        classList3.add("初一");
        classList3.add("初二");
        classList3.add("初三");
        // i runs from 1 to 29, giving 29 class entries.
        for (int i = 1; i < 30; i++) {
            classList4.add(i + "班");
        }
        Calendar.getInstance();

    }

    /**
     * 选择学校
     */
    private void setDataOfSchool() {
        // Each open restarts the dialog at level 1.
        schoolTextType = 1;
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cascade, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogStyle); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Full-width, wrap-content dialog. The y offset is set to the full display height, which
        // moves the window toward the bottom of the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        RecyclerView schoolList = (RecyclerView) dialogView.findViewById(R.id.rv_school_list);
        schoolList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        // A fresh adapter is built each time the dialog opens.
        schoolTextAdapter = new SchoolTextAdapter(act);
        schoolList.setAdapter(schoolTextAdapter);
        schoolTextAdapter.notifyDataSetChanged();
        schoolTextAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each item click advances one level. At level 1 the breadcrumb is reset to the
                // placeholder alone unless it already has exactly one entry. At level 2 the middle
                // entry is dropped once the list has more than two entries. At level 3 the dialog
                // closes. schoolTitleAdapter is read here but assigned further down; that
                // assignment finishes before any click can be handled.
                switch (schoolTextType) {
                    case 1:
                        schoolTextType = 2;
                        schoolTextAdapter.notifyDataSetChanged();
                        if (stringList.size() != 1) {
                            stringList.clear();
                            stringList.add(SELECTOR);
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        schoolTextType = 3;
                        schoolTextAdapter.notifyDataSetChanged();
                        if (stringList.size() > 2) {
                            stringList.remove(1);
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        dialog.dismiss();
                        break;
                }
            }
        });
        RecyclerView schoolTitleList = (RecyclerView) dialogView.findViewById(R.id.rv_h);
        schoolTitleList.addItemDecoration(new SpacesItemDecoration(30));
        schoolTitleList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
        schoolTitleAdapter = new SchoolTitleAdapter(act);
        schoolTitleList.setAdapter(schoolTitleAdapter);
        // Resets the shared breadcrumb to just the placeholder for this dialog.
        stringList.clear();
        stringList.add(SELECTOR);
        schoolTitleAdapter.setDatas(stringList);
        schoolTitleAdapter.notifyDataSetChanged();
        schoolTitleAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the first or second breadcrumb sets the level back to 1 or 2. Other
                // positions are ignored.
                switch (position) {
                    case 0:
                        schoolTextType = 1;
                        break;
                    case 1:
                        schoolTextType = 2;
                        break;

                }

            }
        });
        ImageView ivCancel = (ImageView) dialogView.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 获取学校数据列表
     */
    private void getDataOfSchool() {
        String os = "1";
        String type = "register";
        // The token is the MD5 of os, type and a fixed suffix, concatenated in that order.
        // study_section is read from the cache, with 0 passed as the fallback.
        String token = UiUtils.md5(os + type + "zhidian");
        Call<SchoolBean> call = MyApp.getNetApi().getSchoolList(os, type, token,
                CacheUtil.getInt(act, "study_section", 0));
        call.enqueue(new retrofit2.Callback<SchoolBean>() {
            @Override
            public void onResponse(Call<SchoolBean> call, Response<SchoolBean> response) {
                // Non-2xx replies are dropped here, and onFailure does nothing for transport
                // errors.
                if (response.isSuccessful()) {
                    switchOfSchoolResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<SchoolBean> call, Throwable t) {
            }

        });
    }

    private void switchOfSchoolResult(SchoolBean body) {
        switch (body.getStatus()) {
            default:
                break;
        }

    }

    /**
     * 选择年级班级
     */
    private void setDataOfClass() {
        // Each open restarts the dialog at the stage level.
        classTextType = 1;
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cascade, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogStyle); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The same bottom placement as the school dialog: full width, with the y offset set to the
        // display height.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        RecyclerView schoolList = (RecyclerView) dialogView.findViewById(R.id.rv_school_list);
        schoolList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        classTextAdapter = new ClassTextAdapter(act);
        schoolList.setAdapter(classTextAdapter);
        // Starts by listing the stages, 高中 and 初中.
        classTextAdapter.setData(classList1, 1);
        classTextAdapter.notifyDataSetChanged();
        classTextAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Worked path: tapping 高中 at level 1 sets height to "3", shows the three
                // high-school grades and makes the breadcrumb [高中, 请选择]. Tapping 高二 (position 1)
                // at level 2 shows the class numbers, inserts the grade at index 1 giving [高中, 高二,
                // 请选择], and sets grade to "2". Tapping position 4 at level 3 writes 高二5班 into
                // tvClass, sets class_id to "5" and closes the dialog.
                switch (classTextType) {
                    case 1:
                        classTextType = 2;
                        // Any stage other than 高中 is treated as 初中, with height "2".
                        if (classList1.get(position).equals("高中")) {
                            stageName = "高中";
                            height = "3";
                            classTextAdapter.setData(classList2, classTextType);
                        } else {
                            stageName = "初中";
                            height = "2";
                            classTextAdapter.setData(classList3, classTextType);
                        }
                        classTextAdapter.notifyDataSetChanged();
                        // Drops any earlier stage and grade, so choosing a stage again rebuilds
                        // the breadcrumb from the placeholder before the stage goes in at the
                        // front.
                        if (stringList.size() != 1) {
                            stringList.clear();
                            stringList.add(SELECTOR);
                        }
                        stringList.add(0, classList1.get(position));
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        classTextType = 3;
                        classTextAdapter.setData(classList4, classTextType);
                        classTextAdapter.notifyDataSetChanged();
                        // More than two entries means a grade was already chosen, so it is removed
                        // before the new one goes in at index 1. Both branches take the grade text
                        // from the list that matches stageName.
                        if (stringList.size() > 2) {
                            stringList.remove(1);
                            if (stageName.equals("高中")) {
                                stringList.add(1, classList2.get(position));
                                gradeName = classList2.get(position);
                            } else {
                                stringList.add(1, classList3.get(position));
                                gradeName = classList3.get(position);
                            }
                        } else {
                            if (stageName.equals("高中")) {
                                stringList.add(1, classList2.get(position));
                                gradeName = classList2.get(position);
                            } else {
                                stringList.add(1, classList3.get(position));
                                gradeName = classList3.get(position);
                            }
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        // position + 1 makes the grade one-based.
                        grade = String.valueOf(position + 1);
                        break;
                    case 3:
                        tvClass.setText(gradeName + classList4.get(position));
                        class_id = String.valueOf(position + 1);
                        dialog.dismiss();
                        break;
                }
            }
        });
        RecyclerView schoolTitleList = (RecyclerView) dialogView.findViewById(R.id.rv_h);
        schoolTitleList.addItemDecoration(new SpacesItemDecoration(30));
        schoolTitleList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
        schoolTitleAdapter = new SchoolTitleAdapter(act);
        schoolTitleList.setAdapter(schoolTitleAdapter);
        stringList.clear();
        stringList.add(SELECTOR);
        schoolTitleAdapter.setDatas(stringList);
        schoolTitleAdapter.notifyDataSetChanged();
        schoolTitleAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Going back to level 1 shows the stages again, and going back to level 2 shows
                // the grades for the stored stageName. The breadcrumb is left as it is until the
                // next item pick rebuilds it.
                switch (position) {
                    case 0:
                        classTextType = 1;
                        classTextAdapter.setData(classList1, 1);
                        classTextAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        classTextType = 2;
                        if (stageName.equals("高中")) {
                            classTextAdapter.setData(classList2, classTextType);
                        } else {
                            classTextAdapter.setData(classList3, classTextType);
                        }
                        classTextAdapter.notifyDataSetChanged();
                        break;

                }

            }
        });
        ImageView ivCancel = (ImageView) dialogView.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 注册
     */
    private void register() {
        // Checks run in on-screen order and stop at the first failure with a toast. No request is
        // sent unless every check passes.
        String sname = etName.getText().toString().trim();
        if (sname.isEmpty()) {
            UiUtils.showToast("请填写姓名");
            return;
        }
        String sbirthday = tvBirthday.getText().toString().trim();
        if (sbirthday.isEmpty()) {
            UiUtils.showToast("请选择出生日期");
            return;
        }
        String sschool = tvSchool.getText().toString().trim();
        if (sschool.isEmpty()) {
            UiUtils.showToast("请选择所在学校");
            return;
        }
        String sclass = tvClass.getText().toString().trim();
        if (sclass.isEmpty()) {
            UiUtils.showToast("请选择年级班级");
            return;
        }
        sphone = etPhone.getText().toString().trim();
        if (sphone.isEmpty()) {
            UiUtils.showToast("请填写手机号");
            return;
        }
        String sverify = etVerify.getText().toString().trim();
        // The typed code must equal mSms from the last successful send. Empty input fails, and so
        // does any input before a code was received.
        if (sverify.isEmpty() || !sverify.equals(mSms)) {
            UiUtils.showToast("验证码错误");
            return;
        }
        String password1 = etSetPassword.getText().toString().trim();
        if (password1.isEmpty()) {
            UiUtils.showToast("请填写密码");
            return;
        }
        String password2 = etResetPassword.getText().toString().trim();
        if (password2.isEmpty()) {
            UiUtils.showToast("请再次输入密码");
            return;
        }
        // Only equality of the two trimmed entries is checked.
        if (!password1.equals(password2)) {
            UiUtils.showToast("两次输入的密码不一致");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("os", "1");
        // The token is the MD5 of the same values sent below, in the same order, with the password
        // already MD5-hashed and a fixed suffix appended. Any change to the parameter list must be
        // mirrored here.
        String token = UiUtils.md5("1" + sname + sex + sphone +
                UiUtils.md5(password1) + type + mbrithday + school_id + height + grade
                + class_id + "zhidian");
        // Only the MD5 of the password goes into this request, not the typed text.
        Call<RegisterBean> call = MyApp.getNetApi().postRegister("1", sname, sex, sphone,
                UiUtils.md5(password1), type, mbrithday, school_id, height, grade,
                class_id, token, CacheUtil.getInt(act, "study_section", 0));
        call.enqueue(new retrofit2.Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                // Non-2xx replies are dropped. Only transport failures show the network-error
                // toast.
                if (response.isSuccessful()) {
                    switchOfRegisterResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                UiUtils.showToast("网络错误");

            }
        });
    }

    /**
     * 注册请求服务器返回判断
     */
    private void switchOfRegisterResult(RegisterBean body) {
        // Status "0" means success and "1006" means the phone is already registered. Any other
        // status shows the server's own message. On success the toast is shown and the screen
        // stays open.
        switch (body.getStatus()) {
            case "0":
                UiUtils.showToast("注册成功");
                break;
            case "1006":
                UiUtils.showToast("该手机号已经注册");
                break;
            default:
                UiUtils.showToast(body.getMsg());
                break;

        }
    }

    /**
     * 选择日期
     */
    private void setDateTime() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_birthday, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // The same bottom-anchored, full-width layout as the cascade dialogs.
        window.setWindowAnimations(R.style.dialogStyle); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final DatePicker date = (DatePicker) dialogView.findViewById(R.id.datepicker);
        UiUtils.setDatePickerDividerColor(date, act);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel_birthday);
        TextView tvaffirm = (TextView) dialogView.findViewById(R.id.tv_affirm_birthday);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvaffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePicker months are zero-based, so March, at index 2, becomes 3.
                int month = date.getMonth() + 1;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                try {
                    // For example, 2005, month 3, day 7 yields 2005年3月7日, both as the displayed
                    // text and as the string parsed next. SimpleDateFormat accepts the
                    // single-digit month and day against MM and dd.
                    String birthdayText = date.getYear() + "年" + month + "月" + date.getDayOfMonth() + "日";
                    tvBirthday.setText(birthdayText);
                    String dateString = date.getYear() + "年" + month + "月" + date.getDayOfMonth() + "日";
                    // Parsed in the device's default time zone, so the value is local midnight of
                    // that day. Dividing the milliseconds by 1000 gives whole seconds.
                    Date d = sdf.parse(dateString);
                    long l = d.getTime();
                    // 以秒为单位的时间戳
                    mbrithday = String.valueOf(l / 1000);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The dialog closes whether or not parsing succeeded.
                dialog.dismiss();
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendSms() {
        String os = "1";
        // This local type shadows the field and is always "0" for this request.
        String type = "0";
        // No format check is done here. The send button is only enabled by the phone watcher once
        // the number matches. The phone is also stored in the field.
        sphone = etPhone.getText().toString().trim();
        // The token is the MD5 of os, phone, type and a fixed suffix, concatenated in that order.
        String token = UiUtils.md5(os + sphone + type + "zhidian");
        Call<SmsBean> call = MyApp.getNetApi().getSms(os, sphone, type, token);
        call.enqueue(new retrofit2.Callback<SmsBean>() {
            @Override
            public void onResponse(Call<SmsBean> call, Response<SmsBean> response) {
                if (response.isSuccessful()) {
                    switchOfSmsResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<SmsBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });
    }

    private void switchOfSmsResult(SmsBean body) {
        switch (body.getStatus()) {
            // Status "2" is the only one treated as sent. The returned code is kept for register
            // to compare, and a 60-second countdown with one-second ticks starts on the send
            // button, which is also given etPhone. Any other status leaves mSms unchanged.
            case "2":
                mSms = body.getCode();
                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(act,
                        tvSendVerify, etPhone, 60000L, 1000L);
                countDownTimerUtils.start();
                break;
            default:
                UiUtils.showToast("发送验证码失败");
                break;
        }
    }

}
