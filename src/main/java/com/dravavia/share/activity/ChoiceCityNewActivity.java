/*
 * First screen of a city picker, titled "请选择所在城市": a vertical list of entries fetched from the
 * share API, with a horizontal strip above it that holds one placeholder title. initView creates
 * both adapters and initData starts one asynchronous request. Its callback refills mData and hands
 * it to choiceCityAdapter, so that adapter must exist before a response arrives. The return
 * control leaves by reopening CreateClassActivity, and the back key leaves by finishing.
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
import com.dravavia.adapter.SchoolTitletwoAdapter;
import com.dravavia.bean.JsonBean;
import com.dravavia.listener.OnAdapterItemClickListener;
import com.dravavia.share.adapter.ChoiceCityAdapter;
import com.dravavia.share.bean.CityBean;
import com.dravavia.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceCityNewActivity extends ActivityExe {

    @Bind(R.id.rv_school_list)
    RecyclerView rvCityList;
    @Bind(R.id.rv_h)
    RecyclerView schoolTitleList;
    @Bind(R.id.rl_return)
    RelativeLayout ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_title)
    Button btnTitle;

    /**
     * schoolTitleAdapter drives the horizontal strip; choiceCityAdapter drives the vertical list
     * and is the only one the network result updates.
     */
    private SchoolTitletwoAdapter schoolTitleAdapter;
    private ChoiceCityAdapter choiceCityAdapter;
    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    /**
     * Sent unchanged as city_id in the body of every request from this screen; the later screens
     * send an id passed to them in their Intent instead.
     */
    int city_id=100000;

    /*特意添加的字符串*/
    private String SELECTOR="请选择";
    /*得到要显示的数据结合*/
    private List<CityBean.DataBean> mData = new ArrayList<>();
    /**
     * Backing list for the horizontal strip; initView adds only SELECTOR to it, so after one setup
     * it holds exactly one entry.
     */
    private ArrayList<String> stringList=new ArrayList<>();

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CreateClassActivity explicitly and closes this screen instead of relying
                // on the back stack.
                startActivity(new Intent(act, CreateClassActivity.class));
                finish();
            }
        });

        tvTitle.setText("请选择所在城市");
        rvCityList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));

        choiceCityAdapter = new ChoiceCityAdapter(act);
        rvCityList.setAdapter(choiceCityAdapter);


        //初始化选择的布局
        schoolTitleList.addItemDecoration(new SpacesItemDecoration(5));
        // HORIZONTAL orientation lays the title entries out in a row; SpacesItemDecoration(5) adds
        // spacing around each item.
        schoolTitleList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
        schoolTitleAdapter = new SchoolTitletwoAdapter(act);

        //只是添加进去一个字符串
        stringList.add(SELECTOR);

        // The adapter gets the one-entry list before it is attached to the RecyclerView, so the
        // strip shows "请选择" from its first layout.
        schoolTitleAdapter.setDatas(stringList);
        schoolTitleList.setAdapter(schoolTitleAdapter);

        // The handler body is empty, so taps on the title strip have no effect.
        schoolTitleAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }

    @Override
    protected void initData() {

        // The only request this screen makes; it is not retried, so the list shows what the first
        // successful response returned.
        getDataOfSchool();

    }


    /**
     * Builds a request whose token is the md5 of data + op + createTime + salt, in that order. The
     * hashed data is the exact string sent. If dateToStamp throws, createTime stays "" and the
     * request still goes out with an empty time.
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
        // data is both sent as a field and hashed into the token, so any change to how JsonBean
        // serializes also changes the token.
        String data = gson.toJson(jsonBean);
        String op = "getCity";
        String signInput = data + op + createTime + "API_SALT_PLACEHOLDER";
        String token = UiUtils.md5(signInput);

        // Retrofit's enqueue returns at once; on Android its callbacks run on the main thread,
        // which lets switchOfMyMessageResult update the adapter directly.
        Call<CityBean> call = MyApp.getNetShareApi().postCity(createTime,op,data,token);
        call.enqueue(new Callback<CityBean>() {
            @Override
            public void onResponse(Call<CityBean> call, Response<CityBean> response) {
                // Non-2xx responses are ignored and network failures (onFailure) only close the
                // dialog and show a message, so the list keeps its previous contents.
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


    private void switchOfMyMessageResult(CityBean myMessageModel) {
        // Only status "success" changes anything; any other status skips both closeProgressDialog
        // and the list update.
        switch (myMessageModel.getStatus()) {
            case "success":
                UiUtils.closeProgressDialog();
                List<CityBean.DataBean> dataBean = myMessageModel.getData();
                // Clears and refills the same mData instance rather than replacing it; a response
                // with 3 entries leaves mData holding exactly those 3, whatever it held before.
                mData.clear();
                mData.addAll(dataBean);
                choiceCityAdapter.setData(mData);
                choiceCityAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    //返回按钮点击事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen and returns false without calling super.onKeyDown;
        // unlike the return control, it does not open CreateClassActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
