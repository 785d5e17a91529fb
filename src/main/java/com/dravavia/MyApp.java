package com.dravavia;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.dravavia.bean.LoginBean;
import com.dravavia.net.NetApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The application: holds the logged-in user and the two server APIs. Their addresses are the
 * settings net_base_url (NetApi's *.php paths) and share_base_url (the share ops) in res/values.
 * Answers are handed to the callbacks on the main thread.
 */
public class MyApp extends Application {
    private static MyApp instance;
    private static NetApi netApi;
    private static NetApi netShareApi;
    public LoginBean.DataBean userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        anet.channel.util.Utils.context = this;
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static NetApi getNetApi() {
        if (netApi == null) {
            netApi = create(instance.getString(R.string.net_base_url));
        }
        return netApi;
    }

    public static NetApi getNetShareApi() {
        if (netShareApi == null) {
            netShareApi = create(instance.getString(R.string.share_base_url));
        }
        return netShareApi;
    }

    private static NetApi create(String baseUrl) {
        final Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(baseUrl)
                .callbackExecutor(main::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(NetApi.class);
    }
}
