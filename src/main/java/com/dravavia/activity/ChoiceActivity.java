/*
 * Lets a student answer a multiple-choice assignment and hand it in. initView reads work_id and
 * workTitle from the launching intent and sets up the list and the submit button. initData fetches
 * the questions; the result fills seletList with one "0" per question and passes that same list
 * object, with points, to ChoiceAdapter. The submit check and postWork read seletList, and
 * postWork takes the score from the adapter. On success the screen sets result 1, opens
 * ChoiceDetailActivity for the same work_id and closes.
 */
package com.dravavia.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.adapter.ChoiceAdapter;
import com.dravavia.bean.PostWorkBean;
import com.dravavia.bean.SelectWorkBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceActivity extends ActivityExe {
    @Bind(R.id.rv_choiceAct)
    RecyclerView rvChoice;
    @Bind(R.id.btn_title)
    Button btnTitle;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlRetrun;
    private ChoiceAdapter adapter;
    /**
     * 选择工作表的ID，
     */
    private String work_id;
    private String workTitle;
    /**
     * Holds one entry per question, with "0" blocking submission. It is filled only when the
     * questions load, so a tap before then finds it empty, passes the check and sends an empty
     * answer string.
     */
    private ArrayList<String> seletList = new ArrayList<String>();
    /**
     * This is only the adapter's starting score; the score sent on submit comes from
     * adapter.getPoints().
     */
    private int points = 0;
    private String user_id;

    @Override
    protected int getContentView() {
        return R.layout.activity_choice;
    }

    @Override
    protected void initView() {
        rlRetrun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnTitle.setVisibility(View.VISIBLE);
        btnTitle.setBackgroundResource(R.drawable.btn_green_bg);
        rvChoice.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        adapter = new ChoiceAdapter(act);
        rvChoice.setAdapter(adapter);
        work_id = getIntent().getStringExtra("work_id");
        workTitle = getIntent().getStringExtra("workTitle");
        user_id = CacheUtil.getString(act, "user_id", "0");
        tvTitle.setText(workTitle);
        btnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seletList.contains("0"))
                    UiUtils.showToast("还有题未做哦");
                else postWork();
            }
        });
    }

    @Override
    protected void initData() {
        String os = "1";
        String type = "2";
        String complete = "0";
        String token = UiUtils.md5(os + work_id + type + complete + "YOUR_SIGN_SALT");
        Call<SelectWorkBean> call = MyApp.getNetApi().getSelectWork(os, work_id, complete, type, token);
        call.enqueue(new Callback<SelectWorkBean>() {
            @Override
            public void onResponse(Call<SelectWorkBean> call, Response<SelectWorkBean> response) {
                if (response.isSuccessful())
                    switchOfWorkDetailResult(response.body());
            }

            // A network failure shows nothing and leaves the list empty.
            @Override
            public void onFailure(Call<SelectWorkBean> call, Throwable t) {

            }
        });
    }

    /**
     * Only status 0 is handled; any other status leaves the list and seletList unchanged. Each
     * successful load appends, so seletList grows by the question count every time.
     */
    private void switchOfWorkDetailResult(SelectWorkBean body) {
        switch (body.getStatus()) {
            case 0:
                List<SelectWorkBean.DataBean> data = body.getData();
                for (int i = 0; i < data.size(); i++) {
                    seletList.add("0");
                }
                adapter.setFirstData(data, seletList, points);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void postWork() {
        String answerIds = "";
        // Entries are joined with commas and no trailing comma: ["2","0","5"] gives "2,0,5", and
        // an empty list gives "".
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
        String fraction = String.valueOf(adapter.getPoints());
        // The token joins os, index, work_id, type, user_id, the answers, fraction and the salt in
        // this order; the int type joins as its digits, so 2 becomes "2".
        String token = UiUtils.md5(os + index + work_id + type + user_id + anser_id + fraction + "YOUR_SIGN_SALT");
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
                UiUtils.showToast("");
            }
        });
    }

    /**
     * Status "0" sets result code 1 for the caller and opens the detail screen for the same work
     * before finishing. Any other status only shows the failure toast.
     */
    private void switchOfAddWorkResult(PostWorkBean body) {
        switch (body.getStatus()) {
            case "0":
                UiUtils.showToast("交作业成功");
                setResult(1);
                Intent intent = new Intent(act, ChoiceDetailActivity.class);
                intent.putExtra("work_id", work_id);
                act.startActivity(intent);
                finish();
                break;
            default:
                UiUtils.showToast("交作业失败");
                break;
        }
    }
}
