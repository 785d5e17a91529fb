/*
 * Signs in again with credentials cached on the device and refreshes the user's pixel count from
 * the share server. ToLogin sends a Retrofit login request and, on status 0, copies the returned
 * user into MyApp and the cache. getUserPixNum posts a signed JSON envelope through a plain OkHttp
 * client and writes the parsed count back to both places. Both methods store the passed activity
 * in a shared field, which their asynchronous callbacks later use as the cache context.
 */
package com.dravavia.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.dravavia.R;
import com.dravavia.MyApp;
import com.dravavia.UiUtils;
import com.dravavia.bean.LoginBean;
import com.dravavia.share.bean.HttpBean;
import com.dravavia.share.bean.UserPixNumBean;
import com.dravavia.share.bean.UserPixRespond;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginUtils {
    private Activity activity;

    /**
     * Returns a new object on every call rather than a shared one, and can only be called on an
     * existing instance.
     */
    public LoginUtils getInstance() {
        return new LoginUtils();
    }

    public void ToLogin(Activity act) {
        activity = act;
        String phone = CacheUtil.getString(act, "username", "");
        String password = CacheUtil.getString(act, "password", "");
        // If either value is missing, no request is made and nothing is reported back.
        if(!phone.equals("")&& !password.equals("")){
            String os = "1";
            String type = "login";
            // The signature is built from os, phone, the MD5 of the password, type and a fixed
            // suffix; the password itself is sent unhashed as its own parameter.
            Call<LoginBean> call = MyApp.getNetApi().postLogin(os, phone, password, type,
                    UiUtils.md5(os + phone + UiUtils.md5(password) + type + "YOUR_SIGN_SALT"),
                    CacheUtil.getInt(act,"study_section",0));
            call.enqueue(new Callback<LoginBean>() {

                @Override
                public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                 if (response.isSuccessful()) {
                        switchOfLoginResult(response.body());
                    }
                }
                @Override
                public void onFailure(Call<LoginBean> call, Throwable t) {
                }
            });
        }
    }

    private void switchOfLoginResult(LoginBean body) {
        switch (body.getStatus()) {

            // Status 0 means success; any other status leaves the cache and MyApp untouched.
            case 0:
                MyApp.getInstance().userInfo=body.getData();
                CacheUtil.putString(activity, "user_id",body.getData().getId());
                CacheUtil.putString(activity, "sex",body.getData().getSex());
                CacheUtil.putString(activity, "type",body.getData().getType());
                CacheUtil.putString(activity, "name",body.getData().getName());
                CacheUtil.putString(activity, "icon",body.getData().getIcon());
                CacheUtil.putString(activity, "auth_id",body.getData().getAuth_id());
                CacheUtil.putString(activity, "pixel_num",body.getData().getPixel_num());
                // school_name is stored as the school name directly followed by the class name,
                // with no separator.
                CacheUtil.putString(activity, "school_name",body.getData().getSchool_name()+body.getData().getClass_name());
                break;

            default:

                break;
        }
    }

    public  void getUserPixNum(final Activity act){
        activity=act;
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserPixNumBean bean=new UserPixNumBean();
        // Defaults to -1 when no user is cached; a non-numeric cached value makes parseInt throw.
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "-1"));
        bean.sign = "beta";
        String op = "getUserPixelNum";
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SALT");
        // The envelope repeats time, op, data and the token that hashes them, and is itself
        // serialized as the request body.
        HttpBean httpBean=new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);
        //创建okhttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient();
        //创建一个RequestBody(参数1：媒体类型  参数2：要求上传的json字符串)
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, finalData);
        //创建一个请求
        Request request = new Request.Builder().url(MyApp.getInstance().getString(R.string.share_base_url) + "getUserPixelNum").post(requestBody).build();
        //创建一个Call
        final okhttp3.Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // This callback runs on an OkHttp background thread, not the UI thread.
                String responesString = response.body().string();
                //信息太长分段打印
                KLog.e(responesString);
                Gson gson= new Gson();
                try {
                    //返回json数据
                    UserPixRespond respond=gson.fromJson(responesString, UserPixRespond.class);
                    // Only a count of zero or more is saved. A negative count leaves the cached
                    // value as it was, and a parse failure is caught below.
                    if( respond.getData() >=0){
                        // Cache first: userInfo is there only after a login in this run.
                        CacheUtil.putString(activity, "pixel_num",String.valueOf(respond.getData()));
                        MyApp.getInstance().userInfo.setPixel_num(String.valueOf(respond.getData()));
                    }
                } catch (Exception e) {
                    // 解析错误
                    e.printStackTrace();

                }
            }
        });
    }
}
