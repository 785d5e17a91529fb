/*
 * Shows a submitted multiple-choice assignment for review. initView titles the screen, sets up
 * WorkselectHeadAdapter and reads work_id, the value ChoiceActivity passes after a successful
 * hand-in. initData requests the completed work detail and, on status 0, hands the whole response
 * body to the adapter. The screen reuses ChoiceActivity's layout and carries seletList, points and
 * a postWork upload of the same shape.
 */
package com.dravavia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.WorkselectHeadAdapter;
import com.dravavia.bean.PostWorkBean;
import com.dravavia.bean.WorkDetailBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceDetailActivity extends ActivityExe {
    @Bind(R.id.rv_choiceAct)
    RecyclerView rvChoice;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    private WorkselectHeadAdapter adapter;
    private String work_id;
    /**
     * initData fills this with exactly ten "0" entries, whatever the question count, and postWork
     * joins it as the answer string.
     */
    private ArrayList<String> seletList = new ArrayList<String>();
    private int points = 0;
    private String user_id;

    @Override
    protected int getContentView() {
        return R.layout.activity_choice;
    }

    @Override
    protected void initView() {
        tvTitle.setText("作业详情");
        rvChoice.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        adapter = new WorkselectHeadAdapter(act);
        rvChoice.setAdapter(adapter);
        work_id = getIntent().getStringExtra("work_id");
        user_id = CacheUtil.getString(act, "user_id", "0");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {


        for (int i = 0; i < 10; i++) {
            seletList.add("0");
        }

        String os = "1";
        String index = "chuangke_detail";
        String type = "2";
        String complete = "1";
        // complete is "1" here, against "0" in ChoiceActivity's fetch, and the token joins os,
        // index, work_id, type and complete with the salt.
        String token = UiUtils.md5(os + index + work_id + type + complete + "YOUR_SIGN_SALT");
        Call<WorkDetailBean> call = MyApp.getNetApi().postWorkDetail(os, index, work_id, type, complete, token);
        call.enqueue(new Callback<WorkDetailBean>() {
            @Override
            public void onResponse(Call<WorkDetailBean> call, Response<WorkDetailBean> response) {
                if (response.isSuccessful()) {
                    switchOfWorkDetailResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<WorkDetailBean> call, Throwable t) {
                UiUtils.showToast("");
            }
        });
    }

    /**
     * Any status other than 0, like a non-successful response, leaves the list empty.
     */
    private void switchOfWorkDetailResult(WorkDetailBean body) {
        switch (body.getStatus()) {
            case 0:
                adapter.setData(body);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void postWork() {
        String answerIds = "";
        // Entries are joined with commas and no trailing comma, so the ten initial entries give
        // "0,0,0,0,0,0,0,0,0,0".
        for (int i = 0; i < seletList.size(); i++) {
            if (i == seletList.size() - 1) {
                answerIds += (seletList.get(i));
            } else {

                answerIds += (seletList.get(i)) + ",";
            }
        }

        String os = "1";
        String index = "add_work";
        int type = 2;
        String image = "";
        String anser_id = answerIds;
        String fraction = String.valueOf(points);
        // Here user_id comes before type in the token, while ChoiceActivity's postWork puts type
        // first, so the same values yield different tokens.
        String token = UiUtils.md5(os + index + work_id + user_id + type + anser_id + fraction + "YOUR_SIGN_SALT");
        Call<PostWorkBean> call = MyApp.getNetApi().postAddWork(os, index, work_id, user_id, type, image, anser_id, fraction, token, "");
        call.enqueue(new Callback<PostWorkBean>() {
            @Override
            public void onResponse(Call<PostWorkBean> call, Response<PostWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfAddWorkResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<PostWorkBean> call, Throwable t) {

            }
        });
    }

    /**
     * Both branches show the server's own message; only status "0" also closes the screen.
     */
    private void switchOfAddWorkResult(PostWorkBean body) {
        switch (body.getStatus()) {
            case "0":
                UiUtils.showToast(body.getMsg());
                finish();
                break;
            default:
                UiUtils.showToast(body.getMsg());
                break;
        }
    }
}
