/*
 * Shows the list of challenge productions for one pid, and lets a user whose cached type is "1"
 * issue pixel rewards to them. initData reads pid and type from the intent and calls togetDate,
 * which posts a signed request. Its OkHttp callback passes the parsed bean to mhandler as message
 * 100, and mhandler builds the CollengeAdapter and stores bean and adapter in fields. onClick
 * relies on those fields: in type "1" the first press reveals per-item buttons, and the second
 * calls ToSendPix, which posts the adapter's list and resets the mode on success. Other types open
 * RecodeVideoActivity instead.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.dravavia.MyApp;
import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.adapter.CollengeAdapter;
import com.dravavia.share.bean.HttpBean;
import com.dravavia.share.bean.PostResultBean;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.share.bean.SendPixToStudent;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.DialogUtils;
import com.dravavia.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ChallengeWorkActivity extends ActivityExe implements View.OnClickListener {
    @Bind(R.id.rl_return)
    RelativeLayout rl_return;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_affirmname)
    TextView tv_affirmname;//确定
    @Bind(R.id.collenge_recycle)
    RecyclerView collenge_recycle;
    private int page = 0;
    /**
     * True while the adapter shows its per-item buttons; the confirm label toggles it on, and a
     * successful issueReward sets it back to false.
     */
    private boolean isShow=false;
    /**
     * adapter and bean stay null until message 100 is handled, which is why onClick checks them
     * before entering reward mode.
     */
    private CollengeAdapter adapter;
    private SchoolMateProductBean bean;
    /**
     * Both default to -1 when the launching intent lacks the extra, and are sent unchanged in the
     * requests.
     */
    private int pid;
    private int pro_type;
    @Override
    protected int getContentView() {
        return R.layout.activity_challenge_work;
    }

    @Override
    protected void initView() {
        rl_return.setVisibility(View.VISIBLE);
        rl_return.setOnClickListener(this);
        tv_title.setText("挑战作品");
        tv_affirmname.setVisibility(View.VISIBLE);
        // The cached "type" picks the action label, "0" for submitting work and "1" for pixel
        // issuing; any other value keeps the layout's text, though the label stays visible and
        // clickable.
        if(CacheUtil.getString(act,"type","").equals("0")){
            tv_affirmname.setText("提交作品");
        }else if(CacheUtil.getString(act,"type","").equals("1")){
            tv_affirmname.setText("像素发放");
        }
        tv_affirmname.setTextColor(getResources().getColor(R.color.blue_4589fd));
        tv_affirmname.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        pid = getIntent().getIntExtra("pid",-1);
        pro_type = getIntent().getIntExtra("type",-1);
        togetDate();
    }

    /**
     * Builds the request envelope: the JsonBean is serialized as data, the token is the MD5 of
     * data, op, time and a fixed suffix joined in that order, and the four values are posted
     * together as JSON.
     */
    private void togetDate() {
        DialogUtils.loading(act, "加载中...");
        String time = "";
        // If the timestamp conversion throws, time stays an empty string and is still hashed and
        // sent.
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        // parseInt throws NumberFormatException if the cached user_id is not numeric; the "0"
        // default only covers a missing key.
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        bean.type = pro_type;
        bean.pid = pid;
        bean.length = 30;
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getProductionList";
        String token = UiUtils.md5(data + op + time + "YOUR_TOKEN_SALT");
        HttpBean httpBean = new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);
        final OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()
                .url(MyApp.getInstance().getString(R.string.share_base_url) + "getProductionList")
                .post(body)
                .build();
        // OkHttp runs these callbacks off the main thread, so UI work is handed back through
        // runOnUiThread or mhandler.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.dismissLoading();
                        ToastUtils.showMessage(act, "网络异常,请稍后重试");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s = response.body().string();
                    KLog.e(s);
                    Gson gson = new Gson();
                    SchoolMateProductBean bean = gson.fromJson(s, SchoolMateProductBean.class);
                    // A null status throws here and falls into the catch below, which shows the
                    // server-error toast instead of the no-data one.
                    if (bean.getStatus().equals("failed")) {
                        DialogUtils.dismissLoading();
                        ToastUtils.showMessage(act, "暂时没有数据");
                    } else {
                        KLog.e(response.body().toString());
                        //开始展示数据
                        Message msg = Message.obtain();
                        msg.what = 100;
                        msg.obj = bean;
                        mhandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    DialogUtils.dismissLoading();
                    ToastUtils.showMessage(act, "服务器异常,请稍后重试");
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.tv_affirmname:
                // In type "1" mode the label acts in two steps: the first tap shows the per-item
                // buttons and relabels it as confirm, and the second tap sends the rewards.
                if(CacheUtil.getString(act,"type","").equals("1")){
                    // Entering reward mode needs a loaded, non-empty list, because ToSendPix reads
                    // getData().get(0).
                    if(adapter==null||bean==null||bean.getData().size()<=0){
                        return;
                    }
                    if(!isShow){
                        isShow=true;
                        tv_affirmname.setText("确认发放");
                        adapter.isShowButton(isShow);
                        adapter.notifyDataSetChanged();
                    }else{
                        //Ok 发放手动确认
                        ToSendPix();
                    }

                }else{
                    // The key here is "Pid" with a capital P, unlike the "pid" extra this activity
                    // reads itself.
                    Intent intent = new Intent(act, RecodeVideoActivity.class);
                    intent.putExtra("Pid",pid);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Uses the same signed envelope as togetDate with op issueReward; no loading dialog is shown
     * for this call.
     */
    private void ToSendPix() {

        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendPixToStudent bean= new SendPixToStudent();
        // The default here is "-1", whereas togetDate uses "0" for the same missing key.
        bean.setTeacher_id(Integer.parseInt(CacheUtil.getString(act, "user_id", "-1")));
        // The issue list comes from the adapter, which holds whatever the per-item buttons
        // selected.
        bean.setIssue(adapter.getList());
        // num is taken only from the first entry's reward_num, so one count is sent for the whole
        // issue list.
        bean.setNum(this.bean.getData().get(0).getReward_num());
        bean.setPid(pid);
        bean.setSign("beta");
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "issueReward";
        String token = UiUtils.md5(data + op + time + "YOUR_TOKEN_SALT");
        HttpBean httpBean = new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);
        final OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()
                .url(MyApp.getInstance().getString(R.string.share_base_url) + "issueReward")
                .post(body)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showMessage(act, "像素发放失败,请检查网络后重试");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s = response.body().string();
                    KLog.e(s);
                    Gson gson = new Gson();

                   PostResultBean bean = gson.fromJson(s, PostResultBean.class);

                    if (bean.getStatus().equals("failed")) {
                        DialogUtils.dismissLoading();
                        ToastUtils.showMessage(act, "暂时没有数据");
                    } else {
                        ToastUtils.showMessage(act,"像素发放成功");
                        // On success the mode is reset on the UI thread, with isShow false,
                        // buttons hidden and the label back to pixel issuing, so the next tap
                        // starts a new selection.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isShow = false;
                                adapter.isShowButton(false);
                                adapter.notifyDataSetChanged();
                                tv_affirmname.setText("像素发放");
                            }
                        });

                    }
                } catch (Exception e) {
                    ToastUtils.showMessage(act, "服务器异常,请稍后重试");
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Only what == 100 is handled; each load builds a new adapter and layout manager and replaces
     * those on the RecyclerView.
     */
    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 100:
                    DialogUtils.dismissLoading();
                    // Storing the bean in the field makes it the data onClick and ToSendPix read
                    // later.
                    bean= (SchoolMateProductBean) msg.obj;
                    adapter = new CollengeAdapter(act,bean);
                    LinearLayoutManager manager = new LinearLayoutManager(act);
                    collenge_recycle.setLayoutManager(manager);
                    collenge_recycle.setAdapter(adapter);

                    // The click handler reads from the bean field, the same data the adapter
                    // shows, so position maps to the tapped entry and its production_id, type and
                    // user_id go to WorkDetailsActivity.
                    adapter.setOnItemClickListener(new CollengeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            KLog.e(position);
                            Intent intent = new Intent(act, WorkDetailsActivity.class);
                            intent.putExtra("production_id",bean.getData().get(position).getProduction_id());
                            intent.putExtra("production_type",bean.getData().get(position).getType());
                            intent.putExtra("user_id",bean.getData().get(position).getUser_id());
                            startActivity(intent);
                        }
                    });
                    break;
            }
            // Returning false lets Handler's own handleMessage run after this callback.
            return false;
        }
    });

}
