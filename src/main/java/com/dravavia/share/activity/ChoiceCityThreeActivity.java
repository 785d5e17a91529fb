/*
 * Third level of the city picker, titled "区": it requests entries for the id it was started with
 * and lists them through ChoiceCityThreeAdapter. The "id" extra becomes city_id in the request
 * body. The "city_id" extra is used only to reopen ChoiceCityTwoActivity when the return control
 * is tapped. The response refills mData, and no item click handler is set here.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dravavia.share.adapter.ChoiceCityThreeAdapter;
import com.dravavia.share.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceCityThreeActivity extends ActivityExe {
    @Bind(R.id.rv_school_list)
    RecyclerView rvCityList;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_title)
    Button btnTitle;

    private ChoiceCityThreeAdapter choiceCityAdapter;


    /**
     * Taken from the "id" extra and defaults to 0 when that extra is absent; the request body
     * reads it.
     */
    int city_id;

    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {
        // Must be set before getDataOfSchool builds its JsonBean, since the request reads this
        // field at that point.
        city_id = getIntent().getIntExtra("id", 0);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back to the level this one was picked from.
                startActivity(new Intent(act, ChoiceCityTwoActivity.class).putExtra("city_id", getIntent().getIntExtra("city_id", 0)));
                finish();
            }
        });
        tvTitle.setText("区");
        rvCityList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        choiceCityAdapter = new ChoiceCityThreeAdapter(act);
        rvCityList.setAdapter(choiceCityAdapter);

    }

    @Override
    protected void initData() {

        getDataOfSchool();

    }

    /**
     * Same signing scheme as the other screens: md5 over data + op + createTime + salt. createTime
     * falls back to "" when dateToStamp throws.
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
        // This is the entry id tapped on ChoiceCityTwoActivity, so the query is for that entry
        // rather than for this screen's own fixed value.
        jsonBean.city_id = city_id;

        Gson gson = new Gson();
        String data = gson.toJson(jsonBean);
        String op = "getCity";
        String signInput = data + op + createTime + "API_SALT_PLACEHOLDER";
        String token = UiUtils.md5(signInput);

        Call<CityBean> call = MyApp.getNetShareApi().postCity(createTime,op,data,token);
        call.enqueue(new Callback<CityBean>() {
            @Override
            public void onResponse(Call<CityBean> call, Response<CityBean> response) {
                // A non-2xx response is dropped, and onFailure has an empty body, so a network
                // failure leaves the list and any progress dialog as they were.
                if (response.isSuccessful()) {
                    switchOfMyMessageResult(response.body());
                }
            }
            @Override
            public void onFailure(Call<CityBean> call, Throwable t) {
            }
        });
    }


    private void switchOfMyMessageResult(CityBean myMessageModel) {
        // Only status "success" closes the progress dialog and updates the list; other statuses
        // leave both unchanged.
        switch (myMessageModel.getStatus()) {
            case "success":
                UiUtils.closeProgressDialog();
                List<CityBean.DataBean> dataBean = myMessageModel.getData();
                // Refills the one mData instance that the adapter is given, so the adapter keeps
                // referring to a single list across responses.
                mData.clear();
                mData.addAll(dataBean);
                choiceCityAdapter.setData(mData);
                choiceCityAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Declared below its use, which Java allows; it is created with the instance, before any
     * callback can run.
     */
    private List<CityBean.DataBean> mData = new ArrayList<>();

}
