/*
 * Shows one user's profile details as a single row in a list. The fragment loads nothing itself: a
 * caller hands it an info object through setInfo, which builds the adapter on first use and passes
 * the object on. The adapter then fills its one row from that object. initData is empty, so
 * FragmentRefresh does not change what is shown.
 */
package com.dravavia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.bean.MyProductionLastBean;
import com.dravavia.listener.IRefreshData;

/**
 * 我的消息
 */

public class MyMessageFragment extends BaseFragment implements IRefreshData {


    @Bind(R.id.rv_mymessage)
    RecyclerView recyclerView;

    MyProductionLastBean.DataBeanX.InfoBean info;
    MyMessageAdapter adapter;

    public static MyMessageFragment newInstance() {
        Bundle args = new Bundle();
        MyMessageFragment fragment = new MyMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called after initView has bound the list, since the first call attaches the adapter
     * to recyclerView; later calls reuse that adapter and only swap the data.
     */
    public void setInfo(MyProductionLastBean.DataBeanX.InfoBean info) {
        this.info = info;
        if (adapter == null) {
            adapter = new MyMessageAdapter(act);
            recyclerView.setAdapter(adapter);
        }
        adapter.setMYMessage(info);
    }


    @Override
    protected int getViewId() {
        return R.layout.fragment_mymessage;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    protected void initData() {

    }

    @Override
    public void FragmentRefresh() {
        initData();
    }

    class MyMessageAdapter extends RecyclerView.Adapter<MyMessageAdapter.ViewHolder> {
        Context context;
        MyProductionLastBean.DataBeanX.InfoBean info;

        public MyMessageAdapter(Context ctx) {
            context = ctx;
        }

        public void setMYMessage(MyProductionLastBean.DataBeanX.InfoBean info) {
            this.info = info;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_message, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
                // Before any info is set, the one row keeps the layout's own texts.
                if(info!=null){
                    holder.tvInfoName.setText(info.getName());
                    holder.tvInfoSchool.setText(info.getSchool());
                    // Joins grade and class with the Chinese words for grade and class; for
                    // example, 3 and 2 give "3年级2班". Province and city below are joined with no
                    // separator.
                    holder.tvInfoGroup.setText(info.getGrade_year()+"年级"+info.getClassX()+"班");
                    holder.tvInfoCity.setText(info.getProvince()+info.getCity());
                }

        }

        @Override
        public int getItemCount() {
            // Always one row, whether or not info has been set.
            return 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_info_name)
            TextView tvInfoName;
            @Bind(R.id.tv_info_school)
            TextView tvInfoSchool;
            @Bind(R.id.tv_info_group)
            TextView tvInfoGroup;
            @Bind(R.id.tv_info_city)
            TextView tvInfoCity;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
