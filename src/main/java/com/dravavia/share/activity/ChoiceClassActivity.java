/*
 * Shows the class list for a school, titled "请选择所在学校". initView reads school_id from CacheUtil,
 * and getDataOfSchool sends it with op "getClassList" through postClassList. A "success" reply
 * refills mData and hands it to ChoiceClassAdapter. The return control reopens
 * CreateClassActivity, and the back key only finishes; no item click handler is set here.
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
import com.dravavia.share.adapter.ChoiceClassAdapter;
import com.dravavia.share.bean.GetClassListBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceClassActivity extends ActivityExe {

    @Bind(R.id.rv_school_list)
    RecyclerView rvCityList;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_title)
    Button btnTitle;

    private ChoiceClassAdapter choiceClassAdapter;
    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    /**
     * Loaded from CacheUtil in initView and defaults to 0 when nothing is stored; the request body
     * reads it.
     */
    int school_id;

    @Override
    protected void initView() {

        // Read again on each setup, so the request uses whatever was last stored under
        // "school_id".
        school_id = CacheUtil.getInt(act, "school_id", 0);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(act, CreateClassActivity.class));
                finish();
            }
        });

        tvTitle.setText("请选择所在学校");
        rvCityList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));

        choiceClassAdapter = new ChoiceClassAdapter(act);
        rvCityList.setAdapter(choiceClassAdapter);



    }

    @Override
    protected void initData() {
        getDataOfSchool();

    }

    /**
     * Same token scheme as the city screens, but with op "getClassList" and school_id in data.
     * createTime is "" if dateToStamp throws.
     */
    private void getDataOfSchool() {

        String createTime = "";
        try {
            createTime = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        // Only school_id is set on the bean, where the city screens set city_id, so the hashed
        // data string differs accordingly.
        jsonBean.school_id = school_id;

        Gson gson = new Gson();
        String data = gson.toJson(jsonBean);
        String op = "getClassList";
        String signInput = data + op + createTime + "API_SALT_PLACEHOLDER";
        String token = UiUtils.md5(signInput);

        // postClassList takes the same four arguments in the same order as postCity; the callback
        // runs on the main thread, as Retrofit does on Android.
        Call<GetClassListBean> call = MyApp.getNetShareApi().postClassList(createTime,op,data,token);
        call.enqueue(new Callback<GetClassListBean>() {
            @Override
            public void onResponse(Call<GetClassListBean> call, Response<GetClassListBean> response) {
                // Non-2xx responses are ignored, so the list keeps its last contents.
                if (response.isSuccessful()) {
                    switchOfMyMessageResult(response.body());
                }
            }
            @Override
            public void onFailure(Call<GetClassListBean> call, Throwable t) {
                // A network failure closes the progress dialog and shows "网络错误", leaving mData and
                // the list unchanged.
                UiUtils.closeProgressDialog();
                UiUtils.showToast("网络错误");
            }
        });
    }


    private List<GetClassListBean.DataBean> mData = new ArrayList<>();

    private void switchOfMyMessageResult(GetClassListBean myMessageModel) {
        // Only status "success" closes the dialog and refreshes the list; other statuses leave
        // both as they were.
        switch (myMessageModel.getStatus()) {
            case "success":
                UiUtils.closeProgressDialog();
                List<GetClassListBean.DataBean> dataBean = myMessageModel.getData();
                // Clears and refills the one mData instance, so after a reply with 6 classes the
                // adapter shows exactly those 6.
                mData.clear();
                mData.addAll(dataBean);
                choiceClassAdapter.setData(mData);
                choiceClassAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    //返回按钮点击事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes and returns false without calling super.onKeyDown; unlike the
        // return control, it does not open CreateClassActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
