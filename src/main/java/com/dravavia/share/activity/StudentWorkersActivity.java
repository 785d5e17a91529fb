/*
 * Shows classmates' works in a two-column grid and loads them page by page from the share API.
 * Pull-to-refresh clears mlist and resets page to 0. Load-more increments page. Both then call
 * initData, which sends a signed "getProductionList" request. A successful response appends its
 * items to mlist and posts message 101 to mhandler. The handler stops the loading indicators,
 * builds the adapter on the first load and only notifies it afterwards. Tapping an item opens
 * StudentCreateActivity with that work's production id.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.StudentCreateActivity;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.adapter.StudentWorkdAdapter;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//同学作品

public class StudentWorkersActivity extends ActivityExe implements View.OnClickListener{

    @Bind(R.id.work_reflash)
    XRefreshView work_reflash;
    @Bind(R.id.work_recycleview)
    RecyclerView work_recycleview;
    @Bind(R.id.re_return)
    RelativeLayout re_return;
    @Bind(R.id.tv_title_bar)
    TextView tv_title_bar;
    @Bind(R.id.seach_works)
    EditText seach_works;

    private StudentWorkdAdapter adapter;
    /**
     * page is zero-based, and each request asks for length = 18 items, so page 2 covers items
     * 36–53.
     */
    private int page =0;
    private int length = 18;
    /**
     * The adapter receives this same list instance. For that reason a refresh clears it in place
     * rather than replacing it.
     */
    private ArrayList<SchoolMateProductBean.DataBean> mlist;

    @Override
    protected int getContentView() {
        return R.layout.activity_student_workers;
    }

    @Override
    protected void initView() {
        mlist = new ArrayList<SchoolMateProductBean.DataBean>();
        re_return.setVisibility(View.VISIBLE);
        re_return.setOnClickListener(this);
        tv_title_bar.setText("同学作品");
        work_reflash.setPullLoadEnable(true);

        work_reflash.setPullLoadEnable(true);
        work_reflash.setMoveHeadWhenDisablePullRefresh(true);
        work_reflash.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before the reload, so the first page does not get appended
                // after the old items.
                mlist.clear();
                page = 0;
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // page is advanced before the request is sent. If the request fails, page is not
                // rolled back.
                page++;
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
        ToGetWorkDate();
    }

    private void ToGetWorkDate(){

        DialogUtils.loading(act,"加载中...");
        // If dateToStamp throws, time stays empty, and that empty value still goes into both the
        // request and the token.
        String time="";
        try {
            time=UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean  bean = new JsonBean();
        bean.sign="beta";
        // Falls back to user id 0 when nothing is cached. A cached value that is not an integer
        // makes parseInt throw.
        bean.user_id=Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        bean.type=3;
        bean.page  =page;
        bean.length = length;


        Gson gson  =  new Gson();
       String  data  =   gson.toJson(bean);
        String  op  = "getProductionList";
       // The token is the MD5 of the JSON body, the operation name, the timestamp and a fixed
       // suffix, concatenated in that order. The server side must rebuild it the same way, so
       // changing any of these parts or their order breaks requests.
       String  token  = UiUtils.md5(data+op+time+"zhidian");

        Call<SchoolMateProductBean>  call   =MyApp.getNetShareApi().postAllData(time,op,data,token);

        call.enqueue(new Callback<SchoolMateProductBean>() {
            @Override
            public void onResponse(Call<SchoolMateProductBean> call, Response<SchoolMateProductBean> response) {

                if (response.isSuccessful()){

                    // The new page is appended to the existing items, so successive load-more
                    // calls accumulate results.
                    List<SchoolMateProductBean.DataBean>  data  = response.body().getData();
                    mlist.addAll(data);
                    // The adapter update and the stopping of the indicators happen in mhandler's
                    // case 101, not here.
                    mhandler.sendEmptyMessage(101);
                }else {
                    // On a non-2xx reply or a network failure, only the loading dialog and the
                    // refresh and load-more indicators are stopped, and mlist is left as it was.
                    DialogUtils.dismissLoading();
                    work_reflash.stopRefresh();
                    work_reflash.stopLoadMore();
                }


            }

            @Override
            public void onFailure(Call<SchoolMateProductBean> call, Throwable t) {
                DialogUtils.dismissLoading();
                work_reflash.stopRefresh();
                work_reflash.stopLoadMore();
            }
        });




    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.re_return) {
            finish();
        }
    }


    /**
     * Created while the activity is being constructed, so it uses that thread's looper. Returning
     * false from the callback still lets Handler's own handleMessage run afterwards.
     */
    private Handler mhandler  = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what){

                case  101:
                    KLog.e(mlist.size());
                    DialogUtils.dismissLoading();
                    work_reflash.stopRefresh();
                    work_reflash.stopLoadMore();
                    // The adapter and the two-column GridLayoutManager are set up only on the
                    // first successful load. Later loads only call notifyDataSetChanged, because
                    // the adapter already holds mlist.
                    if (adapter ==null){
                        adapter  =  new StudentWorkdAdapter(act, mlist);

                        GridLayoutManager manager  = new GridLayoutManager(act,2);
                        work_recycleview.setLayoutManager(manager);
                        work_recycleview.setAdapter(adapter);
                        adapter.setOnItemClickListener(new StudentWorkdAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                KLog.e(position);
                                Intent intent = new Intent(act, StudentCreateActivity.class);
                                // position indexes mlist directly, which is the list the adapter
                                // displays.
                                intent.putExtra("pid",mlist.get(position).getProduction_id());
                                startActivity(intent);
                            }
                        });


                    }else {

                        adapter.notifyDataSetChanged();
                    }



                    break;
            }


            return false;
        }
    });
}
