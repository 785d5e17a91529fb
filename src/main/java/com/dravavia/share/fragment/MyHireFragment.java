/*
 * Lists the user's rented items and lets the user set a rental length in a dialog before moving on
 * to PayActivity. initData posts a signed user_realia request, and a success reply replaces
 * dataList, the list the adapter was given in initView. Tapping a row opens a dialog whose minus
 * and plus buttons change the month count base_date and redraw the rent total. Confirm passes the
 * row to ToConfrimHire, which starts PayActivity with the price and ids as extras. base_date is
 * fragment state shared by the dialog and ToConfrimHire.
 */
package com.dravavia.share.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.PayActivity;
import com.dravavia.bean.JsonBean;
import com.dravavia.fragment.BaseFragment;
import com.dravavia.listener.IRefreshData;
import com.dravavia.share.adapter.MyHireAdaper;
import com.dravavia.share.bean.MyHireBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyHireFragment extends BaseFragment implements IRefreshData {

    @Bind(R.id.xv_refresh_classtask_share)
    XRefreshView xRefreshView;
    @Bind(R.id.rv_worklist_classtask_share)
    RecyclerView recyclerView;

    private MyHireAdaper adapter;
    /**
     * Month count for the open dialog. Each row tap overwrites it with the row's tenancy, so the
     * default of 30 only matters before the first tap.
     */
    private int base_date = 30;
    private List<MyHireBean.DataBean> dataList = new ArrayList<>();

    public static MyHireFragment newInstance() {
        Bundle bundle = new Bundle();
        MyHireFragment friendFragment = new MyHireFragment();
        friendFragment.setArguments(bundle);
        return friendFragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_share_class;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        adapter = new MyHireAdaper(act);
        // The adapter holds dataList from the start, so rows appear once switchOfClassMateResult
        // fills it and notifies.
        adapter.setDataBeen(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyHireAdaper.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final MyHireBean.DataBean hirebean = dataList.get(position);
                // The count starts at the row's current tenancy. For example, tenancy 36 with rent
                // "5" shows a total of 180.
                base_date = hirebean.getTenancy();
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                View v = LayoutInflater.from(mContext).inflate(R.layout.base_dialog_layout, null);
                TextView dialog_pro_name = (TextView) v.findViewById(R.id.dialog_pro_name);
                final TextView dialog_pro_price = (TextView) v.findViewById(R.id.dialog_pro_price);
                final TextView dialog_date_num = (TextView) v.findViewById(R.id.dialog_date_num);
                TextView cancle = (TextView) v.findViewById(R.id.cancle);
                TextView confirm = (TextView) v.findViewById(R.id.confirm);
                Button dialog_date_delete = (Button) v.findViewById(R.id.dialog_date_delete);
                Button dialog_date_add = (Button) v.findViewById(R.id.dialog_date_add);
                dialog_pro_name.setText(hirebean.getTitle());
                // parseInt throws NumberFormatException if the rent string is not an integer. The
                // total is the int product of rent and months.
                dialog_pro_price.setText("租金:"+Integer.parseInt(hirebean.getRent())*base_date);
                final Dialog dialog = builder.create();
                dialog.show();
                // The inflated layout is set as the window content after show(), replacing the
                // default alert content.
                dialog.getWindow().setContentView(v);


                dialog_date_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Decrement stops at 30: 31 goes to 30, then further taps do nothing. A
                        // tenancy already at or below 30 can only be raised.
                        if (base_date>30){
                            base_date--;
                            dialog_pro_price.setText("租金:"+Integer.parseInt(hirebean.getRent())*base_date);
                            dialog_date_num.setText(base_date+"月");
                        }

                    }
                });
                dialog_date_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There is no upper bound: each tap adds one month and redraws both the
                        // price and the count.
                        base_date++;
                        dialog_pro_price.setText("租金:"+Integer.parseInt(hirebean.getRent())*base_date);
                        dialog_date_num.setText(base_date+"月");
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // base_date is read at confirm time, so the months chosen with the buttons
                        // are the ones sent on.
                        ToConfrimHire(hirebean);
                        dialog.dismiss();
                    }
                });

            }
        });

        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                dataList.clear();
                    initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {

                // Load-more refetches the whole list without clearing first.
                // switchOfClassMateResult clears on success, so rows are not duplicated.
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

    private void ToConfrimHire(MyHireBean.DataBean hirebean) {
        Intent intent = new Intent(act,PayActivity.class);
        intent.putExtra("title","像素未来套件");
        // The price is recomputed as rent times base_date and sent as a string; for example, rent
        // "5" for 33 months gives "165". daynumber is sent as an int.
        intent.putExtra("price",String.valueOf(Integer.parseInt(hirebean.getRent())*base_date));
        intent.putExtra("Type",10005);
        intent.putExtra("realia_id",hirebean.getRealia_id());
        intent.putExtra("daynumber",base_date);
        intent.putExtra("realia_num",hirebean.getNum());
        intent.putExtra("user_realia_id",hirebean.getUser_realia_id());
        startActivity(intent);
    }

    @Override
    protected void initData() {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        // Only sign and user_id are set on the request bean; there is no paging.
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "user_realia";
        // Same signing scheme as the other requests: MD5 over data, op, time and a fixed suffix,
        // concatenated in that order.
        String token = UiUtils.md5(data + op + time + "zhidian");
        Call<MyHireBean> call = MyApp.getNetShareApi().postMyHire(time, op, data, token);
        call.enqueue(new Callback<MyHireBean>() {
            @Override
            public void onResponse(Call<MyHireBean> call, Response<MyHireBean> response) {
                // On HTTP success only load-more is stopped here; switchOfClassMateResult then
                // stops both indicators.
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<MyHireBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfClassMateResult(MyHireBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        switch (body.getStatus()) {
            case "success":
                List<MyHireBean.DataBean> data = body.getData();
                dataList.clear();
                dataList.addAll(data);
                adapter.setDataBeen(dataList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void FragmentRefresh() {
        // Clears before reloading, so the list is empty until the reply arrives, and a failed
        // reply leaves it empty.
        dataList.clear();
            initData();
    }
}
