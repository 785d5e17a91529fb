/*
 * Shows the work cases for one pid, taken from the launching intent, in an expandable list.
 * initData reads pid and starts an OkHttp POST whose JSON envelope carries a timestamp, an
 * operation name, the serialized request and an MD5 token. A usable reply goes to mhandler as
 * message 100, which builds the adapter and expands groups 0 and 1. Children of group 0 open
 * WorkDetailsActivity, and the header button opens RecodeVideoActivity with the same pid; that
 * button is shown only when the cached type is 0.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.dravavia.MyApp;
import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.share.adapter.ExpandWorkCaseAdapter;
import com.dravavia.share.bean.HttpBean;
import com.dravavia.share.bean.WokeCasePostBean;
import com.dravavia.share.bean.WorkCaseBean;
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

public class HomeWorkInfoActivity extends ActivityExe implements View.OnClickListener {
    @Bind(R.id.rl_return)
    RelativeLayout rl_return;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_affirmname)
    TextView tv_affirmname;
    @Bind(R.id.homework_expandlist)
    ExpandableListView homework_expandlist;
    private ExpandWorkCaseAdapter adapter;
    private int pid;
    private WorkCaseBean mBean;
    /**
     * The handler is created in a field initializer without a Looper, so it is bound to the thread
     * that constructs the activity. The network callback hands its result here so that the adapter
     * and the list are set up on that thread.
     */
    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    DialogUtils.dismissLoading();
                    mBean = (WorkCaseBean) msg.obj;
                    // The adapter is built only for the first result; later messages only replace
                    // mBean, which the child click listener reads. expandGroup is called for
                    // positions 0 and 1.
                    if (adapter == null) {
                        adapter = new ExpandWorkCaseAdapter(act, mBean);
                        homework_expandlist.setAdapter(adapter);
                        for (int i = 0; i < 2; i++) {
                            homework_expandlist.expandGroup(i);
                        }
                    }
                    break;

            }
            return false;
        }
    });

    @Override
    protected int getContentView() {
        return R.layout.activity_home_work_info;
    }

    @Override
    protected void initView() {
        rl_return.setVisibility(View.VISIBLE);
        rl_return.setOnClickListener(this);
        tv_title.setText("智造");
        // A missing cache entry yields -1, which hides the button; parseInt throws if the cached
        // text is not a number.
        int type = Integer.parseInt(CacheUtil.getString(act, "type", "-1"));
        if (type == 0) {
            tv_affirmname.setVisibility(View.VISIBLE);
            tv_affirmname.setText("提交智造");
        } else {
            tv_affirmname.setVisibility(View.GONE);
        }
        tv_affirmname.setTextColor(getResources().getColor(R.color.blue_4589fd));
        tv_affirmname.setOnClickListener(this);
        homework_expandlist.setGroupIndicator(null);
        homework_expandlist.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // For group 0, returning false lets the list do its default expand or collapse
                // after the adapter is refreshed. For group 1, returning true consumes the click,
                // so that group stays as it is.
                switch (groupPosition) {
                    case 0:
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        return true;
                }
                return false;
            }
        });
        homework_expandlist.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Only children of group 0 navigate. Their childPosition indexes the finish list
                // of mBean, so the children of group 0 must line up with that list.
                if (groupPosition == 0) {
                    KLog.e(groupPosition);
                    Intent intent = new Intent(act, WorkDetailsActivity.class);
                    intent.putExtra("production_id", mBean.getData().getFinish().get(childPosition).getProduction_id());
                    intent.putExtra("production_type", mBean.getData().getFinish().get(childPosition).getType());
                    intent.putExtra("user_id", mBean.getData().getFinish().get(childPosition).getUser_id());
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // pid defaults to -1 when the launching intent carries no pid, and the same value is later
        // passed on as the PID extra.
        pid = getIntent().getIntExtra("pid", -1);
        ToGetData();
    }

    private void ToGetData() {
        DialogUtils.loading(act, "加载中....");
        // time stays empty if formatting the current date fails, and that value then goes into
        // both the token and the envelope.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String op = "getWorkCase";
        WokeCasePostBean bean = new WokeCasePostBean();
        bean.sign = "beta";
        bean.pid = pid;
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        // request signature: md5 over payload, operation, timestamp and salt
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SALT");
        // The envelope carries time, op and data exactly as they went into the token, and it is
        // then serialized as the JSON request body.
        HttpBean httpBean = new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()
                .url(MyApp.getInstance().getString(R.string.share_base_url) + "getWorkCase")
                .post(body)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DialogUtils.dismissLoading();
                ToastUtils.showMessage(act, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s = response.body().string();
                    KLog.e(s);
                    Gson gson = new Gson();
                    WorkCaseBean bean = gson.fromJson(s, WorkCaseBean.class);
                    // A "failed" status ends loading with a message and leaves the list untouched;
                    // any other status goes to mhandler as message 100. A null body or status
                    // throws inside the try and falls through to the catch.
                    if (bean.getStatus().equals("failed")) {
                        DialogUtils.dismissLoading();
                        ToastUtils.showMessage(act, "暂时没有数据");
                    } else {
                        KLog.e(response.body().toString());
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
                Intent intent = new Intent(act, RecodeVideoActivity.class);
                // The extra key here is "PID" in upper case, not the "pid" key this activity
                // reads.
                intent.putExtra("PID", pid);
                startActivity(intent);
                break;
        }
    }
}
