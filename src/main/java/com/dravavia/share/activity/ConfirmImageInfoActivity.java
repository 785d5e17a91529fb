/*
 * Collects a title, a description and a list of picked tools with counts for a work passed in from
 * the previous screen, then submits it. initData reads the serialized JsonBean from the intent,
 * requests the platform's tool list and prepares the rows adapter. The tool reply reaches the
 * handler, which fills parallel name and id lists that showSelectorDialog uses; each pick adds a
 * ToolsNumber row. On confirm the rows become realia entries, the bean is signed and posted with
 * OkHttp, and a success status closes the screen.
 */
package com.dravavia.share.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.addapp.pickers.listeners.OnMoreItemPickListener;
import cn.addapp.pickers.picker.LinkagePicker;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.adapter.ToolsNumber;
import com.dravavia.share.adapter.ToolsRecycleAdapter;
import com.dravavia.share.bean.HttpBean;
import com.dravavia.share.bean.PlatformEquaBean;
import com.dravavia.share.bean.PostResultBean;
import com.dravavia.share.view.ToolPicker;
import com.dravavia.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 作品描述信息
 */

public class ConfirmImageInfoActivity extends ActivityExe implements View.OnClickListener {
    @Bind(R.id.tools_recycle)
    RecyclerView tools_recycle;
    @Bind(R.id.confirm)
    Button confirm;
    @Bind(R.id.re_return)
    RelativeLayout iv_return;
    @Bind(R.id.tv_title_bar)
    TextView tv_title_bar;
    private ToolsRecycleAdapter adapter;
    private JsonBean jsonbean;
    /**
     * Rows the user has picked; the adapter is constructed with this same list, so adding here and
     * notifying refreshes the display.
     */
    private ArrayList<ToolsNumber> mToolsNumbers;
    private ArrayList<JsonBean.ProductionRealiaBean> mProductionList;
    private ArrayList<PlatformEquaBean.DataBean> mlist;
    private ArrayList<String> mToolList;
    private ArrayList<String> mToolIdList;
    /**
     * The handler is built on the thread that creates the activity, so the tool list from the
     * network callback is applied there. For message 111 it replaces mlist and rebuilds mToolList
     * and mToolIdList index-aligned: the name at position 2 belongs with the id at position 2.
     */
    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 111:
                    mlist = (ArrayList<PlatformEquaBean.DataBean>) msg.obj;
                    mToolList = new ArrayList<>();
                    mToolIdList = new ArrayList<>();
                    for (PlatformEquaBean.DataBean date : mlist) {
                        mToolList.add(date.getName());
                        mToolIdList.add(date.getId());
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    @Override
    protected int getContentView() {
        return R.layout.activity_confirm_image_info1;
    }

    @Override
    protected void initView() {
        iv_return.setVisibility(View.VISIBLE);
        iv_return.setOnClickListener(this);
        tv_title_bar.setText("添加图片描述");
        confirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        initIntent();
        // The tool request is only enqueued here and its reply arrives later through the handler,
        // so the lists created below exist first and mlist is then replaced by the received data.
        ToGetToolInfo();
        mToolsNumbers = new ArrayList<>();
        mProductionList = new ArrayList<>();
        mlist = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(act);
        tools_recycle.setLayoutManager(manager);
        adapter = new ToolsRecycleAdapter(act, mToolsNumbers);
        tools_recycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                jsonbean.production_name = adapter.getTitleInfo();
                jsonbean.production_intro = adapter.getTitleDis();
                // Both texts must be non-empty: a one-character title and description pass, while
                // an empty title or description shows a toast and nothing is sent.
                if (jsonbean.production_name.length() == 0 || jsonbean.production_intro.length() == 0) {
                    ToastUtils.showMessage(act, "描述/标题不能为空");
                } else {
                    // Each picked row becomes a realia entry with its id and count.
                    mProductionList.clear();
                    for (ToolsNumber t : mToolsNumbers) {
                        JsonBean.ProductionRealiaBean bean = new JsonBean.ProductionRealiaBean();
                        bean.setRealia_id(t.getToolsId());
                        bean.setNum(t.getToolsNumber());
                        mProductionList.add(bean);
                    }
                    // Clearing before the loop keeps a repeated confirm tap from submitting the
                    // same rows twice; the rebuilt list is then attached to the bean.
                    jsonbean.production_realia = mProductionList;
                    String time = "";
                    try {
                        // If the timestamp conversion throws, the error is only printed and
                        // submission continues.
                        time = UiUtils.dateToStamp(UiUtils.getDate());
                        KLog.e(time);
                        KLog.e(System.currentTimeMillis());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    jsonbean.sign = "beta";

                    Gson gson = new Gson();
                    String data = gson.toJson(jsonbean);
                    KLog.e(data);
                    String op = "addProduction";
                    // This uses the same signature scheme as the tool request, MD5 over data, op,
                    // time and a fixed suffix, so the token must be recomputed whenever the bean
                    // changes.
                    String token = UiUtils.md5(data + op + time + "<SIGN_SALT>");

                    // Unlike the Retrofit calls, the four signed values travel together as one
                    // JSON object in the request body, posted to the share base URL with the
                    // operation name appended.
                    HttpBean httpBean = new HttpBean();
                    httpBean.time = time;
                    httpBean.op = op;
                    httpBean.data = data;
                    httpBean.token = token;
                    OkHttpClient client = new OkHttpClient();
                    String finalJson = gson.toJson(httpBean);
                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    RequestBody body = RequestBody.create(JSON, finalJson);
                    Request request = new Request.Builder()
                            .url(MyApp.getInstance().getString(R.string.share_base_url) + "addProduction")
                            .post(body)
                            .build();

                    client.newCall(request).enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            KLog.e(e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String json = response.body().string();
                            KLog.e(json);
                            Gson gson = new Gson();
                            PostResultBean resultBean = gson.fromJson(json, PostResultBean.class);
                            // Only an exact "success" status closes the screen; any other status
                            // shows a retry message and keeps the entered data.
                            if (resultBean.getStatus().equals("success")) {
                                ToastUtils.showMessage(act, "作品提交成功");
                                finish();
                            } else {
                                ToastUtils.showMessage(act, "作品提交出现问题,请稍后再试...");
                            }
                        }
                    });
                }
                break;
            case R.id.re_return:
                finish();
                break;
        }
    }

    private void initIntent() {
        // The work's bean arrives serialized under this key; the confirm handler fills in name,
        // intro, realia and sign on it before sending.
        jsonbean = (JsonBean) getIntent().getSerializableExtra("ALlValue");
    }

    private void ToGetToolInfo() {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tool request sends a bean with only the sign set, so it carries no user fields.
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "equipment";
        String token = UiUtils.md5(data + op + time + "<SIGN_SALT>");
        retrofit2.Call<PlatformEquaBean> call = MyApp.getNetShareApi().postPlatformEqua(time, op, data, token);
        call.enqueue(new retrofit2.Callback<PlatformEquaBean>() {
            @Override
            public void onResponse(retrofit2.Call<PlatformEquaBean> call, retrofit2.Response<PlatformEquaBean> response) {
                if (response.isSuccessful()) {
                    // Only a successful HTTP reply whose status is success is forwarded; anything
                    // else leaves mToolList unset, so showSelectorDialog opens nothing.
                    if (response.body().getStatus().equals("success")) {
                        List<PlatformEquaBean.DataBean> data = response.body().getData();
                        Message msg = new Message();
                        msg.what = 111;
                        msg.obj = data;
                        mhandler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<PlatformEquaBean> call, Throwable t) {
                KLog.e(t);
                ToastUtils.showMessage(act, "工具列表获取失败,请稍后再试...");
            }
        });
    }

    public void showSelectorDialog() {
        // The picker opens only after the tool list has arrived and holds at least one tool.
        if (mToolList != null) {
            int size = mToolList.size();
            if (size > 0) {
                ToolPicker picker = new ToolPicker(act, new ToolProvider(mToolList, mToolIdList));
                picker.setWeightEnable(true);
                picker.setColumnWeight(0.5f, 0.5f, 1.0f);
                picker.setWheelModeEnable(true);
                picker.setTextSize(18);
                picker.setSelectedTextColor(0xff279baa);
                picker.setUnSelectedTextColor(0xff999999);
                picker.setCanLoop(false);
                picker.setOffset(3);
                picker.setOnMoreItemPickListener(new OnMoreItemPickListener<String>() {
                    @Override
                    public void onItemPicked(String firstItem, String secondItem, String thirdItem) {
                        ToolsNumber number = new ToolsNumber();
                        String tools = "";
                        // The picked name is matched back to an id by scanning mlist. With
                        // duplicate names the last match wins, and with no match the id keeps its
                        // initial value.
                        for (int i = 0; i < mlist.size(); i++) {
                            if (mlist.get(i).getName().equals(firstItem)) {
                                tools = mlist.get(i).getId();
                            }
                        }
                        number.setToolsName(firstItem);
                        // The count is kept as the picker's string, for example "12" when that
                        // entry of the second column is chosen.
                        number.setToolsNumber(secondItem);
                        number.setToolsId(tools);
                        mToolsNumbers.add(number);
                        adapter.notifyDataSetChanged();
                    }
                });
                picker.show();
            }
        }

    }

    /**
     * Supplies the picker's columns: the tool names from the list passed in, and the same count
     * choices for every tool.
     */
    public static class ToolProvider implements LinkagePicker.DataProvider {
        private ArrayList<String> mtoolidlist;
        private ArrayList<String> mtoollist;

        public ToolProvider(ArrayList<String> toolList, ArrayList<String> toolIdList) {
            mtoollist = toolList;
        }

        @Override
        public boolean isOnlyTwo() {
            return true;
        }

        @Override
        public List<String> provideFirstData() {
            return mtoollist;
        }

        /**
         * 第二列为数量 0~299
         */
        @Override
        public List<String> provideSecondData(int index) {
            // A fresh list is built on every call and does not depend on index, so each tool
            // offers identical count choices.
            ArrayList<String> s = new ArrayList<>();
            for (int j = 0; j < 300; j++) {
                s.add("" + j);
            }
            return s;
        }

        @Override
        public List<String> provideThirdData(int firstIndex, int secondIndex) {
            return mtoolidlist;
        }
    }
}
