/*
 * Shows a vertical list of schools for the city id cached under "city_id" and lets the user choose
 * one. initView reads that id and sets up the title, the return button and the list adapter.
 * initData then posts a signed getSchool request through Retrofit, and a "success" reply replaces
 * the list contents and refreshes the adapter. The request uses the city id and the adapter that
 * initView creates, so initView must run before initData. The return button and the back key both
 * close the screen, but the button first opens CreateClassActivity.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.adapter.ChoiceSchoolAdapter;
import com.dravavia.share.bean.GetSchoolBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChoiceSchoolActivity extends ActivityExe {

    @Bind(R.id.rv_school_list)
    RecyclerView rvCityList;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_title)
    Button btnTitle;
    private ChoiceSchoolAdapter choiceSchoolAdapter;
    /**
     * Holds the current school list and is handed to the adapter; each successful reply clears and
     * refills it in place.
     */
    private List<GetSchoolBean.DataBean> mData = new ArrayList<>();
    int city_id;

    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {
        // Falls back to 0 when nothing is cached under "city_id".
        city_id = CacheUtil.getInt(act, "city_id", 0);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the return button goes on to CreateClassActivity, whereas the back
                // key only finishes.
                startActivity(new Intent(act, CreateClassActivity.class));
                finish();
            }
        });
        tvTitle.setText("请选择所在学校");
        rvCityList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        choiceSchoolAdapter = new ChoiceSchoolAdapter(act);
        rvCityList.setAdapter(choiceSchoolAdapter);
    }

    @Override
    protected void initData() {
        getDataOfSchool();
    }

    private void getDataOfSchool() {
        // Stays empty if building the timestamp throws, and the request is still sent with the
        // empty time.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        jsonBean.city_id = city_id;
        Gson gson = new Gson();
        String data = gson.toJson(jsonBean);
        String op = "getSchool";
        // The token is the MD5 of the JSON data, the op name, the timestamp and a signing key,
        // joined in that order. It therefore covers the same time, op and data values that are
        // passed to postSchool.
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_KEY");


        // time, op, data and token are passed to postSchool as separate arguments, and enqueue
        // runs the callback once the call completes.
        Call<GetSchoolBean> call = MyApp.getNetShareApi().postSchool(time, op, data, token);
        call.enqueue(new retrofit2.Callback<GetSchoolBean>() {
            @Override
            public void onResponse(Call<GetSchoolBean> call, Response<GetSchoolBean> response) {
                // Only HTTP 2xx responses reach the status check; any other response shows an error.
                if (response.isSuccessful()) {
                    switchOfMyMessageResult(response.body());
                } else {
                    UiUtils.closeProgressDialog();
                    UiUtils.showToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetSchoolBean> call, Throwable t) {
                UiUtils.closeProgressDialog();
                UiUtils.showToast("网络错误");
            }
        });
    }

    /**
     * Acts only on status "success"; any other status leaves both the list and the progress dialog
     * untouched.
     */
    private void switchOfMyMessageResult(GetSchoolBean body) {
        switch (body.getStatus()) {
            case "success":
                UiUtils.closeProgressDialog();
                List<GetSchoolBean.DataBean> data = body.getData();
                // Clearing before addAll makes each reply replace the list instead of appending to
                // it.
                mData.clear();
                mData.addAll(data);
                choiceSchoolAdapter.setData(mData);
                choiceSchoolAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and returns false; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }
}
