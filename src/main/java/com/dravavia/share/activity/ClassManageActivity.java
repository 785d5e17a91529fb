/*
 * Shows the signed-in user's classes in a pull-to-refresh list and offers ways to create or join a
 * class. initView reads the cached user type to choose between a scan entry and a create-class
 * label, wires the buttons and sets up the list. Pulling down or up clears listData and calls
 * initData, which fetches the whole list again. getDate sends a signed Retrofit request, and
 * switchOfMyMessageResult turns the reply into list rows or the empty-state view while stopping
 * the refresh indicators.
 */
package com.dravavia.share.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.scanner.result.ScannerActivity;
import com.dravavia.share.adapter.ClassManageAdapter;
import com.dravavia.share.bean.MyGradeBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 班级管理
 */
public class ClassManageActivity extends ActivityExe {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_affirmname)
    TextView tvCreate;
    @Bind(R.id.iv_scan)
    ImageView ivScan;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.xv_refresh_mycollect)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_mycollect)
    RecyclerView recyclerView;
    @Bind(R.id.no_date_content)
    LinearLayout no_date_content;
    @Bind(R.id.btn_video_comment)
    Button btn_video_comment;
    private LinearLayoutManager linearLayoutManager;
    private ClassManageAdapter adapter;
    /**
     * Holds the rows from the latest successful reply; it is emptied before each refetch and
     * refilled only when a non-empty list arrives.
     */
    private List<MyGradeBean.DataBean> listData = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_share_mycollect;
    }

    @Override
    protected void initView() {
        addListener();
        tvTitle.setText("班级管理");
        // type 为 0 时显示扫码入口，否则显示创建班级
        int type = Integer.parseInt(CacheUtil.getString(act, "type", "-1"));
        if (type == 0) {
            ivScan.setVisibility(View.VISIBLE);
        } else {
            tvCreate.setVisibility(View.VISIBLE);
            tvCreate.setText("创建班级");
            tvCreate.setTextSize(15);
        }
        // The bottom button is shown for every user type and opens the same create-class screen as
        // the header label.
        btn_video_comment.setVisibility(View.VISIBLE);
        btn_video_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClassManageActivity.this.act, CreateClassActivity.class);
                startActivity(intent);
            }
        });
        linearLayoutManager = new LinearLayoutManager(act);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ClassManageAdapter(act);
        recyclerView.setAdapter(adapter);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                listData.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            // Loading more behaves the same as refreshing: it clears the rows and requests the
            // full list again, so nothing is appended page by page.
            @Override
            public void onLoadMore(boolean isSilence) {
                listData.clear();
                initData();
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
        getDate();
    }

    /**
     * 获取我的班级列表数据
     */
    private void getDate() {
        // If the current time cannot be converted to a stamp, the exception is only printed and
        // the request still goes out.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        // The request carries the cached user id and type, both parsed as integers from the cache.
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", ""));
        bean.type = Integer.parseInt(CacheUtil.getString(act, "type", ""));
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getMyClassList";
        // The token is the MD5 of the JSON data, the operation name, the timestamp and a fixed
        // suffix, joined in that order, so it must be rebuilt whenever data, op or time change.
        String token = UiUtils.md5(data + op + time + "<SIGN_SALT>");

        Call<MyGradeBean> call = MyApp.getNetShareApi().postMyGrade(time, op, data, token);
        call.enqueue(new Callback<MyGradeBean>() {
            @Override
            public void onResponse(Call<MyGradeBean> call, Response<MyGradeBean> response) {
                // On an HTTP success only load-more is stopped here, because the refresh indicator
                // is stopped inside switchOfMyMessageResult. On an error status both indicators
                // stop and the rows and empty view are left as they were.
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfMyMessageResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<MyGradeBean> call, Throwable t) {
                // A network failure shows the empty-state view as well as stopping both
                // indicators.
                no_date_content.setVisibility(View.VISIBLE);
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    /**
     * 根据结果设置视图
     *
     * @param body
     */
    private void switchOfMyMessageResult(MyGradeBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // Worked cases: status success with three classes hides the empty view and shows three
        // rows. Success with an empty list, or status failed, shows the empty view. Any other
        // status only stops the indicators.
        switch (body.getStatus()) {
            case "success":
                List<MyGradeBean.DataBean> data = body.getData();
                no_date_content.setVisibility(View.GONE);
                // The old rows are replaced rather than merged, and the activity's own list object
                // is handed to the adapter before it is told to redraw.
                if (data.size() > 0) {
                    listData.clear();
                    listData.addAll(data);
                    adapter.setData(listData);
                    adapter.notifyDataSetChanged();
                } else {
                    no_date_content.setVisibility(View.VISIBLE);
                }
                break;
            case "failed":
                no_date_content.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ClassManageActivity.this.act, CreateClassActivity.class));
            }
        });
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检测是否有相机权限
                if (ContextCompat.checkSelfPermission(ClassManageActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Without camera permission only the system request is made, with request code
                    // 60, and the scanner does not open on this tap.
                    ActivityCompat.requestPermissions(ClassManageActivity.this,
                            new String[]{Manifest.permission.CAMERA}, 60);
                } else {
                    // 启动扫码Activity
                    Intent intent = new Intent(ClassManageActivity.this, ScannerActivity.class);
                    // The two extras select the scanner's laser-line mode 0 and scan mode 1, and
                    // the launch uses request code 100.
                    intent.putExtra(ScannerActivity.EXTRA_LASER_LINE_MODE, ScannerActivity.EXTRA_LASER_LINE_MODE_0);
                    intent.putExtra(ScannerActivity.EXTRA_SCAN_MODE, ScannerActivity.EXTRA_SCAN_MODE_1);
                    // The scanner itself opens the join screen for a class code it reads.
                    startActivityForResult(intent, 100);
                }
            }
        });
    }


}
