/*
 * Shows a class loaded from a URL that the launching Intent supplies, and lets the user send an
 * application for that class. initData opens a loading dialog and, when the extras qualify,
 * togetData downloads and parses the JSON into bean on an OkHttp worker thread. Results come back
 * as messages to mhandler, which fills three text views or just closes the dialog. Tapping the
 * send text runs ToSendInfo, which builds a signed classAction request from bean and cached user
 * details; a success status posts message 102, and the screen then shows a toast and closes.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.share.bean.AddClassRespondBean;
import com.dravavia.share.bean.PostResultBean;
import com.dravavia.share.bean.StudentActionBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.DialogUtils;
import com.dravavia.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 类说明：申请创建班级
 */
public class AddClassActivity extends ActivityExe {
// ------------------------------------変数-------------------------------------
     @Bind(R.id.tv_title)//标题 文字
     TextView tvTitle;
     @Bind(R.id.rl_return)//返回 布局
     RelativeLayout rlReturn;
    /**
     * 地址选择框
     */
     @Bind(R.id.ll_choice_address)
     LinearLayout llAddress;
     @Bind(R.id.tv_choice_area)//地址 文字
     TextView tvArea;
     /**
      * 学校选择框
      */
     @Bind(R.id.ll_choice_school)
     LinearLayout llSchool;
     @Bind(R.id.tv_choice_class)//学校 文字
     TextView tvClass;
     @Bind(R.id.tv_send_apply)//发送申请
     TextView tvSend;
     @Bind(R.id.tv_class_name)
     TextView tv_class_name;//班级名称
     /**
      * Parsed class response, written on the OkHttp callback thread by togetData and read on the
      * main thread by mhandler and ToSendInfo; it stays null until a load parses.
      */
     private AddClassRespondBean bean;
     /**
      * Address taken from the Intent's "value" extra; togetData requests it unchanged.
      */
     private String url ;

    // --------------------------------系统方法-------------------------------------------
    @Override
    protected int getContentView() {
        return R.layout.activity_add_class;
    }

    @Override
    protected void initView() {
        tvTitle.setText("申请创建班级");
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToSendInfo();
            }
        });
    }
    private void ToSendInfo() {
        // 班级信息尚未加载成功时无法提交
        if (bean == null || bean.getData() == null) {
            return;
        }
        StudentActionBean stuentActionbean = new StudentActionBean();
        // If the date conversion throws, time stays an empty string, and that empty value goes
        // into both the time field and the signature input.
        String time="";
        try {
            time=UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<Integer> mUser = new ArrayList<>();
        // The cached user_id is parsed as an int and wrapped in a one-element list; a missing key
        // gives 0, while a stored value that is not a number makes parseInt throw
        // NumberFormatException inside the click.
        mUser.add(Integer.parseInt(CacheUtil.getString(act,"user_id","0")));

        stuentActionbean.setClass_id(bean.getData().getClass_id());
        stuentActionbean.setClass_name(bean.getData().getClass_name());
        stuentActionbean.setSign("beta");
        stuentActionbean.setStatus(0);
        stuentActionbean.setTeacher_id(bean.getData().getTeacher_id());
        stuentActionbean.setTeacher_name(bean.getData().getTeacher_name());

        stuentActionbean.setUser_id(mUser);
        stuentActionbean.setUser_name(CacheUtil.getString(act,"name",""));
        Gson gson = new Gson();
        // This JSON is both the data form field and the first part of the signature input, so the
        // same string must be hashed and sent.
        String data = gson.toJson(stuentActionbean);

        String op = "classAction";
        String stbe = "SIGN_SALT";
        // 签名：md5(数据 + 操作 + 时间戳 + 盐)
        String token = UiUtils.md5(data + op + time + stbe);

        // Sends time, op, data and token through the shared Retrofit API; enqueue runs the call
        // asynchronously and reports through the callback below.
        Call<PostResultBean> call = MyApp.getNetShareApi().postClassAction(time,op,data,token);
        call.enqueue(new retrofit2.Callback<PostResultBean>() {
            @Override
            public void onResponse(Call<PostResultBean> call, final Response<PostResultBean> response) {
                // Only an HTTP success whose body status is exactly "success" counts; that case
                // goes through mhandler message 102, and every other outcome shows the failure
                // toast here.
                if (response.isSuccessful() && response.body().getStatus().equals("success")) {
                    mhandler.sendEmptyMessage(102);
                } else {
                    ToastUtils.showMessage(act, "申请发送失败");
                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {
                ToastUtils.showMessage(act, "申请发送失败");
            }
        });
    }
    @Override
    protected void initData() {
        // The loading dialog opens before the extras are checked; the else branch below closes it
        // directly, and togetData closes it by posting 100 or 101.
        DialogUtils.loading(act,"加载中....");
        Intent intent = getIntent();
        int type = intent.getIntExtra("type",0);
        url = intent.getStringExtra("value");
        // Only type 100 with a non-empty value triggers a load; any other type, or a missing or
        // empty URL, closes the dialog and leaves bean null, so tapping send then does nothing.
        if(type == 100 && url != null && url.length() > 0){
            togetData();
        } else {
            DialogUtils.dismissLoading();
        }
    }
    private void togetData() {
        // A new OkHttpClient issues a plain GET for url on each call; its callbacks run on a
        // background thread, so all view work is passed to mhandler rather than done here.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                mhandler.sendEmptyMessage(101);
            }
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                String s = response.body().string();
                // An empty body posts 101. A body Gson cannot parse also posts 101 and leaves bean
                // unchanged, because the assignment never completes.
                if(s != null && s.length() >0 ){
                    Gson gson = new Gson();
                    try {
                        bean = gson.fromJson(s, AddClassRespondBean.class);
                    } catch (JsonParseException e) {
                        mhandler.sendEmptyMessage(101);
                        return;
                    }
                    mhandler.sendEmptyMessage(100);
                } else {
                    mhandler.sendEmptyMessage(101);
                }
            }
        });
    }

    /**
     * 100：班级信息加载成功，101：加载失败，102：申请已发送
     */
    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The Handler is created as a field while the activity is constructed, so messages
            // posted from network callbacks are handled on that thread's looper, where views may
            // be touched.
            switch (msg.what){
                case 100:
                    DialogUtils.dismissLoading();
                    // bean is checked again because a parsed response may carry no data; note that
                    // tvClass receives the school name, not the class name.
                    if(bean != null && bean.getData() != null){
                        tvArea.setText(bean.getData().getCity_name());
                        tvClass.setText(bean.getData().getSchool_name());
                        tv_class_name.setText(bean.getData().getClass_name());
                    }
                    break;
                case 101:
                    DialogUtils.dismissLoading();
                    break;
                case 102:
                    ToastUtils.showMessage(act, "申请已发送,请稍后...");
                    finish();
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });
}
