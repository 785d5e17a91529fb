/*
 * Second level of the city picker, titled "市": it requests entries for the "city_id" extra and
 * lists them through ChoiceCityTwoAdapter. Tapping an entry opens ChoiceCityThreeActivity and
 * finishes this screen. It passes the tapped entry's id as "id" and this screen's city_id as
 * "city_id", so the next screen can query the entry and still rebuild this one. mData is shared by
 * the response handler, which fills it, and the click listener, which reads it by position.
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
import com.dravavia.listener.OnAdapterItemClickListener;
import com.dravavia.share.adapter.ChoiceCityTwoAdapter;
import com.dravavia.share.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceCityTwoActivity extends ActivityExe {
    /**
     * Starts at 0 and is overwritten from the Intent in initView; it is both the request's city_id
     * and the value handed on to the next screen.
     */
    int city_id = 0;
    @Bind(R.id.rv_school_list)
    RecyclerView rvCityList;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_title)
    Button btnTitle;

    private ChoiceCityTwoAdapter choiceCityAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {
        // A missing extra yields 0, and that 0 is then sent as city_id in the request.
        city_id = getIntent().getIntExtra("city_id", 0);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the first level with no extras; that screen always queries with its own
                // fixed city_id.
                startActivity(new Intent(act, ChoiceCityNewActivity.class));
                finish();
            }
        });
        tvTitle.setText("市");
        rvCityList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));

        choiceCityAdapter = new ChoiceCityTwoAdapter(act);
        rvCityList.setAdapter(choiceCityAdapter);


        choiceCityAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is used as an index into mData, the same list given to the adapter
                // with setData, so it relies on the adapter showing mData in order.
                CityBean.DataBean dataBean = mData.get(position);
                int id = dataBean.getCity_id();

                Intent intent = new Intent(act, ChoiceCityThreeActivity.class);
                // For example, if this screen was opened with city_id 5 and the tapped entry's
                // getCity_id() is 12, the next screen queries 12 and its return control reopens
                // this screen with 5.
                intent.putExtra("id", id);
                intent.putExtra("city_id", city_id);
                startActivity(intent);
                // The picker finishes each level as it moves on, so navigation between levels goes
                // through explicit Intents rather than the back stack.
                finish();
            }
        });

    }

    @Override
    protected void initData() {

        getDataOfSchool();

    }

    /**
     * Signs data + op + createTime + salt with md5. If dateToStamp throws, the request still goes
     * out with createTime "".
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
                // A non-2xx response is ignored; only onFailure closes the progress dialog and
                // shows "网络错误".
                if (response.isSuccessful()) {
                    switchOfMyMessageResult(response.body());
                }
            }
            @Override
            public void onFailure(Call<CityBean> call, Throwable t) {
                UiUtils.closeProgressDialog();
                UiUtils.showToast("网络错误");
            }
        });
    }

    /**
     * Filled only by switchOfMyMessageResult and read by the click listener; it stays the same
     * instance for the life of the activity.
     */
    private List<CityBean.DataBean> mData = new ArrayList<>();

    private void switchOfMyMessageResult(CityBean myMessageModel) {
        switch (myMessageModel.getStatus()) {
            case "success":
                UiUtils.closeProgressDialog();
                List<CityBean.DataBean> dataBean = myMessageModel.getData();
                // Clearing before addAll makes mData match the latest response exactly; a reply
                // with 4 entries leaves 4 entries and valid tap positions 0 to 3.
                mData.clear();
                mData.addAll(dataBean);
                choiceCityAdapter.setData(mData);
                choiceCityAdapter.notifyDataSetChanged();

                break;
            default:
                break;
        }
    }

}
