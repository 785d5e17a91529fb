/*
 * Shows a payment screen where the user picks one of two methods and confirms; it then creates an
 * order on the server and hands that order to WeChat Pay or Alipay. The chosen method is kept in
 * source (1 after the WeChat row, 2 after the other row). OrderType from the launching intent
 * decides whether a rental order (10005, op relet) or a purchase order (op go_shopping) is
 * created. After the server returns an order id, WXPay sends a PayReq to the WeChat app, or
 * getZFBdata fetches an order string that switchOfPayResult passes to the Alipay PayTask on its
 * own thread. Both results reach mHandler, which sends the success notice that matches OrderType.
 */
package com.dravavia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.AddWorkBean;
import com.dravavia.bean.CallBackOfZFB;
import com.dravavia.share.bean.HireSuccessBean;
import com.dravavia.share.bean.HttpBean;
import com.dravavia.share.bean.OrderDateBean;
import com.dravavia.share.bean.PostResultBean;
import com.dravavia.share.bean.RelatEquirmentBean;
import com.dravavia.share.bean.ShopOkResultBean;
import com.dravavia.share.bean.ShoppingResultBean;
import com.dravavia.share.bean.ZFBOrder;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.DialogUtils;
import com.dravavia.utils.IpUtils;
import com.dravavia.utils.ToastUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 支付
 */

public class PayActivity extends ActivityExe{
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_payweixin)
    LinearLayout llPayweixin;
    @Bind(R.id.ll_payzhifubao)
    LinearLayout llPayzhifubao;
    @Bind(R.id.iv_checkweixin)
    ImageView ivCheckWeixin;
    @Bind(R.id.iv_checkzhifubao)
    ImageView ivCheckZzhifubao;
    @Bind(R.id.tv_affirmpay)
    TextView tvAffirm;

    private String title;
    private String price;
    private String m_id;
    /**
     * Order kind from the intent extra Type. 10000 and 10005 pick the notify call made after
     * payment, and 10005 also makes the confirm button create a rental order instead of a purchase
     * order.
     */
    private int OrderType=0;
    /**
     * Payment method: 0 until a row is tapped, then 1 or 2. It is sent to the server as pay and
     * picks the payment path once the order exists.
     */
    private int source = 0;
    private WXPayResultReceiver wxPayResultReceiver;
    /**
     * Filled from the server's reply when the order is created, then read by every success notice
     * and by orderMuke.
     */
    private int orderId;
    /**
     * Rental values are read from the intent only when OrderType is 10005; otherwise they stay at
     * their defaults.
     */
    private int hireDate;
    private String payId;
    private int hire_num;
    private String realia_id;
    private int user_realia_id;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        // All order details come from the launching intent. title and price also feed the Alipay
        // request and its token.
        title=getIntent().getStringExtra("title");
        price=getIntent().getStringExtra("price");
        m_id=getIntent().getStringExtra("m_id");
        OrderType=getIntent().getIntExtra("Type",0);
        if (OrderType==10005){
            realia_id=getIntent().getStringExtra("realia_id");
            // Each missing rental extra counts as 1.
            hireDate=getIntent().getIntExtra("daynumber",1);
            hire_num=getIntent().getIntExtra("realia_num",1);
            user_realia_id=getIntent().getIntExtra("user_realia_id",1);
        }

        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("确认支付");
        llPayweixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row only records the method and swaps which check mark is visible;
                // nothing is sent until the confirm button.
                source=1;
                ivCheckWeixin.setVisibility(View.VISIBLE);
                ivCheckZzhifubao.setVisibility(View.GONE);

            }
        });
        llPayzhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                source=2;
                ivCheckWeixin.setVisibility(View.GONE);
                ivCheckZzhifubao.setVisibility(View.VISIBLE);

            }
        });
        tvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG",OrderType+"    "+source);
                // Both methods start with the order-creation request; the payment itself begins
                // only from that request's reply.
                if (OrderType==10005){
                    getHireEquimentPayInfo();

                }else {
                    getEquimentPayInfo();
                }
            }
        });
    }

    private void getWXPayInfo() {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(act, "YOUR_WECHAT_APP_ID"); //初始化微信api
        if (iwxapi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {


        }

    }

    private void getZFBdata() {
        // The token is the MD5 of os, index, body, subject and price joined in exactly this order
        // plus a fixed suffix. Changing any argument, or its order, changes the token.
        String os = "1";
        String index = "alipay";
        String body = "购买会员永久免费使用视、音频观看服务";
        String subject = title;
        String token = UiUtils.md5(os + index + body + subject + price + "YOUR_SIGN_SALT");
        Call<String> call = MyApp.getNetApi().getZFBInfo(os, index, body, subject, price, token);
        KLog.e(call.request().url());
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only a successful HTTP reply moves on. Its body is the order string handed to
                // the Alipay SDK.
                if (response.isSuccessful()) {
                    KLog.e(response.body());
                    switchOfPayResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void switchOfPayResult(final String body) {

        // payV2 returns only after the Alipay flow ends, so it runs on a new thread. The result
        // map is posted to mHandler as message 1 and handled on the handler's thread.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(body, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

    Thread authThread = new Thread(authRunnable);
        authThread.start();


    }

    /**
     * Registering the receiver here means WeChat results arrive only while this activity exists;
     * onDestroy removes it again.
     */
    @Override
    protected void initData() {
        // 微信支付监听的广播接收器
        initWxReceive();
    }
    private void initWxReceive() {
        // It reacts only to broadcasts with the WXPay_onResp action, and the receiver reads their
        // errCode extra.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(1000);
        intentFilter.addAction("WXPay_onResp");
        wxPayResultReceiver = new WXPayResultReceiver(mHandler);
        act.registerReceiver(wxPayResultReceiver, intentFilter);

    }

    private boolean isWXAppInstalledAndSupported() {
        // Registers the app id on a fresh API instance, then requires that WeChat is both
        // installed and supports the API. If either check fails, the callers show the install
        // prompt instead of paying.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled() && msgApi.isWXAppSupportAPI();
        return sIsWXAppInstalledAndSupported;
    }

    @SuppressWarnings("unused")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    switchCallBackOfZFB(result);
                    break;
                case 999://成功
                    // 通知Server支付成功
                    Log.e("TAG", "微信支付成功");
                    // Routing matches switchCallBackOfZFB: 10000 notifies a purchase, 10005 a
                    // rental, and any other OrderType calls orderMuke with the stored orderId.
                    if (OrderType==10000){
                        ToSendOrderToService();
                    }else if (OrderType==10005){
                        TosendRealiaToSercice();
                    }else {
                        orderMuke(orderId);
                    }

                    break;
                case 1000://失败
                    KLog.e("微信支付失败");
                    ToastUtils.showMessage(act, "支付失败,请稍后重试");
                    break;
            }
        }
    };



    private void switchOfBoughtMukeResult(AddWorkBean body) {

        switch (String.valueOf(body.getStatus())) {
            case "0":
                break;
        }
    }

    private void switchCallBackOfZFB(Map<String, String> result) {

        // Only resultStatus 9000 continues; any other status leaves the screen open with no
        // message.
        String resultStatus = result.get("resultStatus");
        Log.e("TAG", "支付宝：     "+resultStatus);
        switch (resultStatus) {
            case "9000":
                // The result field holds JSON that Gson parses into CallBackOfZFB before the
                // success notice is sent.
                String json = result.get("result");
                Gson gson = new Gson();
                Type type = new TypeToken<CallBackOfZFB>() {
                }.getType();
                CallBackOfZFB data = gson.fromJson(json, type);

                data.getAlipay_trade_app_pay_response();

                // Same routing as handler message 999, so both payment methods end in the same
                // notify call for a given OrderType.
                if (OrderType!=0 &&OrderType==10000){
                    ToSendOrderToService();
                }else if (OrderType!=0 &&OrderType==10005){
                    TosendRealiaToSercice();
                }else {
                    orderMuke(orderId);
                }

                break;

        }

    }

    private void TosendRealiaToSercice() {
        // If the timestamp cannot be built, time stays empty and the request is still sent with an
        // empty time in both the envelope and the token.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HireSuccessBean zfb=new HireSuccessBean();
        zfb.sign="beta";
        zfb.order_id=orderId;
        zfb.user_realia_id=user_realia_id;
        zfb.tenancy=hireDate;

        Gson gson=new Gson();
        String data=gson.toJson(zfb);
        String op="relet_notify";
        // The token hashes data, op and time joined in this order plus a fixed suffix. Here the
        // hashed string starts with the serialized HireSuccessBean followed by relet_notify, so
        // changing any bean field changes the token.
        String token=UiUtils.md5(data+op+time+"YOUR_SIGN_SALT");

        // data is already a JSON string, so the posted body holds the bean serialized once more
        // inside the envelope.
        HttpBean httpBean=new HttpBean();
        httpBean.time=time;
        httpBean.op=op;
        httpBean.data=data;
        httpBean.token=token;
        final String finalData = gson.toJson(httpBean);
        KLog.e(finalData);
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        // The endpoint is the op name appended to the share_base_url string resource; the same
        // pattern holds for every JSON request here.
        Request request = new Request.Builder()

                .url(MyApp.getInstance().getString(R.string.share_base_url) + "relet_notify")
                .post(body)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {


            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    // This callback runs on OkHttp's background thread. A status other than
                    // success leaves the activity open, and any parse error is only printed.
                    final String s = response.body().string();
                    KLog.e(s);
                    Gson gson = new Gson();
                    PostResultBean resultBean = gson.fromJson(s, PostResultBean.class);
                    KLog.e(resultBean.getMsg());
                    if (resultBean.getStatus().equals("success")) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void ToSendOrderToService() {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same envelope and token scheme as the rental notice. pay carries the chosen method, and
        // user_id falls back to "0" when none is cached.
        ShopOkResultBean zfb=new ShopOkResultBean();
        zfb.sign="beta";
        zfb.order_id=orderId;
        zfb.pay=source;
        zfb.user_id= CacheUtil.getString(act, "user_id", "0");;

        Gson gson=new Gson();
        String data=gson.toJson(zfb);
        String op="go_shopping_notify";
        String token=UiUtils.md5(data+op+time+"YOUR_SIGN_SALT");

        HttpBean httpBean=new HttpBean();
        httpBean.time=time;
        httpBean.op=op;
        httpBean.data=data;
        httpBean.token=token;
        final String finalData = gson.toJson(httpBean);
        Log.e("TAG",finalData);
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()

                .url(MyApp.getInstance().getString(R.string.share_base_url) + "go_shopping_notify")
                .post(body)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {


            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    final String s = response.body().string();
                    KLog.e(s);
                    Gson gson = new Gson();
                    PostResultBean resultBean = gson.fromJson(s, PostResultBean.class);
                    KLog.e(resultBean.getMsg());
                    Log.e("TAG",resultBean.getStatus());
                    if (resultBean.getStatus().equals("success")) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses its own signing scheme instead of the JSON envelope. The token hashes os, index, m_id,
     * user_id, order_id, price, source and object in that order, and getorderMuke receives the
     * same values as separate arguments.
     */
    private void orderMuke(int order_id) {

        String os = "1";
        String index = "place_muke_order";//接口
        // A missing cached user id becomes an empty string here, where the JSON requests use "0".
        String user_id = CacheUtil.getString(act, "user_id", "");
        // This local source is always "2" and does not read the field chosen on screen.
        String source = "2";
        String object = "0";
        String token = UiUtils.md5(os + index + m_id + user_id + order_id + price + source + object + "YOUR_SIGN_SALT");
        Log.e("TAG",os + "    " + index + "   " + m_id + "   " + user_id + "   " + order_id + "   " + price + "      " + source + "    " + object + "    " + token);
        Call<AddWorkBean> call = MyApp.getNetApi().getorderMuke(os,
                index,
                m_id,
                user_id,
                order_id+"",
                price,
                source,
                object,
                token);
        call.enqueue(new retrofit2.Callback<AddWorkBean>() {

            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfOrderMukeResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("1");
            }
        });
    }

    private void switchOfOrderMukeResult(AddWorkBean body) {

        // Status 0 and status 1014 each show their own message and close the screen; any other
        // status leaves it open.
        if ("0".equals(body.getStatus())) {//成功
            ToastUtils.showMessage(act, "课程购买成功");
            finish();

        }else if("1014".equals(body.getStatus())){
            ToastUtils.showMessage(act, "课程已经购买");
            finish();
        }

    }

    /**
     * Creates a purchase order for the cart items passed in the Value extra and, on success,
     * starts the chosen payment.
     */
    public void getEquimentPayInfo() {

        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        ZFBOrder zfb=new ZFBOrder();
        zfb.sign="beta";
        zfb.price=price;
        zfb.pay=source;
        zfb.address=getIntent().getStringExtra("Address");
        zfb.name=getIntent().getStringExtra("Name");
        zfb.phone=getIntent().getStringExtra("Phone");
        zfb.user_id=CacheUtil.getString(act, "user_id", "0");
        // Each cart entry contributes its shop_car_id. Without the Value extra an empty list is
        // still set, so car_id_list is never left unset by this method.
        ShoppingResultBean shoppingResultBean= (ShoppingResultBean) getIntent().getSerializableExtra("Value");
        if (shoppingResultBean!=null){
            ArrayList<String> carlist=new ArrayList<>();
            for (ShoppingResultBean.DataBean date:shoppingResultBean.getData()){
                carlist.add(date.getShop_car_id());
            }
            zfb.car_id_list=carlist;
        }else {
            ArrayList<String> carlist=new ArrayList<>();
            zfb.car_id_list=carlist;
        }

        // The device IP is added only for method 1.
        if (source==1){
            zfb.spbill_create_ip= IpUtils.getIPAddress(act);
        }
        Gson gson=new Gson();
        String data=gson.toJson(zfb);
        String op="go_shopping";
        String token=UiUtils.md5(data+op+time+"YOUR_SIGN_SALT");

        HttpBean httpBean=new HttpBean();
        httpBean.time=time;
        httpBean.op=op;
        httpBean.data=data;
        httpBean.token=token;
        final String finalData = gson.toJson(httpBean);
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()

                .url(MyApp.getInstance().getString(R.string.share_base_url) + "go_shopping")
                .post(body)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {


            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    final String s = response.body().string();
                    Log.e("TAG", s);
                    KLog.e(s);
                    Gson gson = new Gson();
                    OrderDateBean bean = gson.fromJson(s, OrderDateBean.class);
                    // orderId is stored before the payment starts because every later notify call
                    // reads it from the field.
                    if (bean.getStatus().equals("success")) {
                        Log.e("TAG", "微信支付" + "    " + "success" + "    " + bean.getData().getOrder_id());
                        orderId = bean.getData().getOrder_id();
                        payId = bean.getData().getPay_id();
                        // With source 0, meaning no row was tapped, the order is created but no
                        // payment starts.
                        if (source == 1) {
                            if (isWXAppInstalledAndSupported()) {
                                WXPay(bean);
                            } else {
                                ToastUtils.showMessage(act, "手机中没有发现微信，请先安装微信客户端。");
                            }
                        } else if (source == 2) {
                            getZFBdata();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Follows the same flow as getEquimentPayInfo, but posts a relet order built from the rental
     * extras. realia_id is set only when the intent supplied one.
     */
    private void getHireEquimentPayInfo() {

        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // pay, num and tenancy come from fields set in initView and by the row taps, so they
        // reflect the state at the moment of the click.
        RelatEquirmentBean zfb=new RelatEquirmentBean();
        zfb.sign="beta";
        zfb.price=price;
        zfb.pay=source;
        zfb.user_id=CacheUtil.getString(act, "user_id", "0");
        if (realia_id!=null){
            zfb.realia_id=realia_id;
        }
        zfb.num=hire_num;
        zfb.tenancy=hireDate;

        Gson gson=new Gson();
        String data=gson.toJson(zfb);
        String op="relet";
        String token=UiUtils.md5(data+op+time+"YOUR_SIGN_SALT");

        HttpBean httpBean=new HttpBean();
        httpBean.time=time;
        httpBean.op=op;
        httpBean.data=data;
        httpBean.token=token;
        final String finalData = gson.toJson(httpBean);
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()

                .url(MyApp.getInstance().getString(R.string.share_base_url) + "relet")
                .post(body)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {


            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    final String s = response.body().string();
                    KLog.e(s);
                    Gson gson = new Gson();
                    OrderDateBean bean = gson.fromJson(s, OrderDateBean.class);
                    if (bean.getStatus().equals("success")) {
                        // The reply is handled the same way as the purchase reply: store ids
                        // first, then branch on source.
                        orderId = bean.getData().getOrder_id();
                        payId = bean.getData().getPay_id();
                        if (source == 1) {
                            if (isWXAppInstalledAndSupported()) {
                                WXPay(bean);
                            } else {
                                ToastUtils.showMessage(act, "手机中没有发现微信，请先安装微信客户端。");
                            }
                        } else if (source == 2) {
                            getZFBdata();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies every value of the reply's pay_wx block into a PayReq unchanged, including sign,
     * which is not computed here. The outcome does not come from sendReq; it arrives later through
     * WXPayResultReceiver.
     */
    private void WXPay(OrderDateBean bean) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(act, "YOUR_WECHAT_APP_ID"); //初始化微信api
        Log.e("TAG", "启动微信支付");
        // If the installed WeChat is too old to pay, or building the request throws (for example
        // on a missing pay_wx block), message 1000 goes to mHandler and shows the generic failure
        // toast.
        if (iwxapi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
            Log.e("TAG", "启动微信支付11111");
            try {
                Log.e("TAG", "启动微信支付333333");
                PayReq req = new PayReq();

                req.partnerId = bean.getData().getPay_wx().getPartnerid();
                req.appId = bean.getData().getPay_wx().getAppid();
                req.prepayId = bean.getData().getPay_wx().getPrepayid();
                req.nonceStr = bean.getData().getPay_wx().getNoncestr();
                req.timeStamp = bean.getData().getPay_wx().getTimestamp();
                req.packageValue = bean.getData().getPay_wx().getPackageX();
                req.sign = bean.getData().getPay_wx().getSign();
                req.extData = "app data"; // optional
                iwxapi.sendReq(req);

                DialogUtils.dismissLoading();
            } catch (Exception e) {
                Log.e("TAG", "启动微信支付4444444");
                e.printStackTrace();

                Message message = Message.obtain();
                message.obj = "获取订单信息失败";
                message.what = 1000;
                mHandler.sendMessage(message);
            }

        } else {
            Log.e("TAG", "启动微信支付222222");
            Message msg = new Message();
            msg.what = 1000;
            msg.obj = "未安装微信或微信版本不支持微信支付";
            mHandler.sendMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData registered the receiver;
        // unregisterReceiver throws for a receiver that is not registered.
        if (wxPayResultReceiver != null) {
            act.unregisterReceiver(wxPayResultReceiver);
        }
    }

    /**
     * Static, so its only link to the activity is the handler passed into the constructor.
     */
    public static class WXPayResultReceiver extends BroadcastReceiver {

        private Handler handler;

        public WXPayResultReceiver(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing errCode reads as 404 and falls into the default branch. ERR_OK becomes an
            // empty message 999, and user cancel or any other code becomes message 1000 with a
            // text the handler does not display.
            int errCode = intent.getIntExtra("errCode", 404);
            Message message = Message.obtain();
            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    handler.sendEmptyMessage(999);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    message.obj = "用户取消支付";
                    message.what = 1000;
                    handler.sendMessage(message);
                    break;
                default:
                    message.obj = "错误码" + errCode;
                    message.what = 1000;
                    handler.sendMessage(message);
                    break;
            }
        }
    }
}
