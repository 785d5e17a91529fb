/*
 * Shows the students of one class in a five-column grid, with the class name as title and the
 * class icon in the header. initView reads classId, className and classIcon from the launching
 * Intent, then wires the return button, the icon tap and pull-to-refresh. initData and each
 * refresh call toGetData, which posts a signed JSON request with OkHttp. The OkHttp callback
 * stores the parsed reply in respondBean and signals mhandler, which stops the refresh, closes the
 * loading dialog and builds or updates the grid adapter. Tapping the icon opens
 * WpZoomImageActivity with the icon URL.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.socks.library.KLog;
import com.dravavia.MyApp;
import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.WpZoomImageActivity;
import com.dravavia.share.adapter.ClassDetailStudentAdapter;
import com.dravavia.share.bean.ClassStudentRequestBean;
import com.dravavia.share.bean.ClassStudentRespondBean;
import com.dravavia.share.bean.HttpBean;
import com.dravavia.utils.DialogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 班级学生查看
 */
public class ClassDetailStudentActivity extends ActivityExe implements View.OnClickListener {

    @Bind(R.id.rl_return)
    RelativeLayout rl_return;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_scan_view)
    ImageView iv_scan_view;
    /**
     * Is -1 when the Intent carries no "classId" extra; the value is sent as class_id in the
     * request.
     */
    private int classId;
    private String classIcon;
    /**
     * Written on the OkHttp callback thread and read in mhandler after message 100; each later
     * response overwrites it.
     */
    private ClassStudentRespondBean respondBean;
    private ClassDetailStudentAdapter adapter;
    @Bind(R.id.base_content)
    RecyclerView base_content;
    @Bind(R.id.xrefreshview)
    XRefreshView xrefreshview;


    @Override
    protected int getContentView() {
        return R.layout.activity_class_detail;
    }

    @Override
    protected void initView() {
        rl_return.setVisibility(View.VISIBLE);
        rl_return.setOnClickListener(this);
        Intent intent = getIntent();
        classId = intent.getIntExtra("classId", -1);
        String className = intent.getStringExtra("className");
        classIcon = intent.getStringExtra("classIcon");
        tv_title.setText(className);
        iv_scan_view.setVisibility(View.VISIBLE);
        Glide.with(act).load(classIcon).into(iv_scan_view);
        iv_scan_view.setOnClickListener(this);

        // Only pull-down refresh is used; loading more is turned off, which is why onLoadMore is
        // left empty.
        xrefreshview.setPullLoadEnable(false);
        xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the whole request through initData, including showing the
                // loading dialog.
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });

    }

    @Override
    protected void initData() {
        toGetData();

    }

    private void toGetData() {
        // Both handler outcomes, 100 and 101, dismiss this dialog.
        DialogUtils.loading(act, "记载中...");
        // Left empty if building the timestamp throws.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ClassStudentRequestBean classStudentRequestBean = new ClassStudentRequestBean();
        classStudentRequestBean.sign = "beta";
        classStudentRequestBean.class_id = classId;
        Gson mGson = new Gson();
        String data = mGson.toJson(classStudentRequestBean);
        String op = "getClassStudents";
        // MD5 over data, op name, timestamp and signing key in that order; the same data and time,
        // and the same op name, go into HttpBean below.
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_KEY");
        HttpBean httpBean = new HttpBean();
        httpBean.time = time;
        httpBean.token = token;
        // data is already a JSON string, so the outer JSON carries it as an encoded string field
        // rather than as a nested object.
        httpBean.data = data;
        httpBean.op = "getClassStudents";
        String finalData = mGson.toJson(httpBean);
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        // The endpoint is the share_base_url string resource with "getClassStudents" appended.
        Request request = new Request.Builder().url(MyApp.getInstance().getString(R.string.share_base_url) + "getClassStudents").post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            // OkHttp calls back on a background thread, so results are passed to mhandler: 101
            // means the request or parsing failed and 100 means a body was parsed.
            @Override
            public void onFailure(Call call, IOException e) {
                mhandler.sendEmptyMessage(101);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed whatever the HTTP status, so only a transport
                // failure or a JSON parse error leads to message 101.
                String s = response.body().string();
                KLog.e(s);
                Gson gson = new Gson();
                try {
                    // Gson returns null for an empty body; message 100 then arrives with no bean,
                    // and the grid is left as it is.
                    respondBean = gson.fromJson(s, ClassStudentRespondBean.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    mhandler.sendEmptyMessage(101);
                    return;
                }
                mhandler.sendEmptyMessage(100);
            }
        });
    }

    /**
     * Built with the looper of the thread that constructs the activity, so messages sent from the
     * OkHttp thread are handled on that thread and not on the network thread.
     */
    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 100:
                    xrefreshview.stopLoadMore();
                    xrefreshview.stopRefresh();
                    DialogUtils.dismissLoading();
                    if (respondBean != null) {
                        // The five-column grid and the adapter are set up only on the first
                        // non-null result; later results hand the new bean to the adapter.
                        if (adapter == null) {
                            GridLayoutManager layoutManager = new GridLayoutManager(act, 5);
                            base_content.setLayoutManager(layoutManager);
                            adapter = new ClassDetailStudentAdapter(act, respondBean);
                            base_content.setAdapter(adapter);
                        } else {
                            adapter.setBean(respondBean);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;

                case 101:
                    xrefreshview.stopLoadMore();
                    xrefreshview.stopRefresh();
                    DialogUtils.dismissLoading();
                    break;
            }
            // Returning false means the message is also passed on to the Handler's own
            // handleMessage.
            return false;
        }
    });


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.iv_scan_view:
                // The icon URL is passed to the zoom screen under the key "imageUrl".
                Intent intent = new Intent(act, WpZoomImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", classIcon);
                intent.putExtras(bundle);
                act.startActivity(intent);
                break;
        }
    }
}
