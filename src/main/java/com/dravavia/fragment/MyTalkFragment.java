/*
 * Shows a vertical list of message entries that callers push in through setData; the fragment
 * loads no data itself. initView sets a LinearLayoutManager, and initData only repeats that. The
 * inner MyTalkAdapter turns each message bean into a row showing avatar, name, trimmed time and
 * comment. Each row's views live in a ViewHolder that ButterKnife binds when the holder is
 * constructed.
 */
package com.dravavia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.bean.MyProductionLastBean;
import com.dravavia.glides.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTalkFragment extends BaseFragment {
    @Bind(R.id.lv_mytalk)
    RecyclerView recyclerView;
    MyTalkAdapter adapter;
    /**
     * setData stores the caller's list reference and passes that same reference to the adapter, so
     * the caller's later edits show up at the next notify.
     */
    List<MyProductionLastBean.DataBeanX.MyMessageBean> mListMessagee = new ArrayList<>();

    /**
     * Needs recyclerView bound first. Only the first call builds and attaches the adapter. Later
     * calls hand the new list to that adapter.
     */
    public void setData(List<MyProductionLastBean.DataBeanX.MyMessageBean> data) {
        mListMessagee = data;
        if (adapter == null) {
            adapter = new MyTalkAdapter(act);
            adapter.setData(mListMessagee);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(mListMessagee);
        }
    }

    public static MyTalkFragment newInstance() {
        // The arguments bundle is empty; the fragment gets its content only through setData.
        Bundle args = new Bundle();
        MyTalkFragment fragment = new MyTalkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getViewId() {

        return R.layout.fragment_mytalk;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initData() {
        // Calls initView again, which installs a fresh LinearLayoutManager; nothing is fetched
        // here.
        initView();
    }

    class MyTalkAdapter extends RecyclerView.Adapter<MyTalkAdapter.ViewHolder> {
        Context context;
        List<MyProductionLastBean.DataBeanX.MyMessageBean> mList;

        public MyTalkAdapter(Context context) {
            this.context = context;
        }

        public void setData(List<MyProductionLastBean.DataBeanX.MyMessageBean> mytalkBeanList) {
            this.mList = mytalkBeanList;
            // Makes the RecyclerView ask getItemCount again and rebind every visible row from the
            // new list.
            notifyDataSetChanged();
        }

        @Override
        public MyTalkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null parent, the root's layout_ attributes are not applied, so each row gets
            // the RecyclerView's default layout params.
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_mytalk, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (mList == null || mList.size() == 0){
                holder.tvName.setVisibility(View.GONE);
                holder.header.setVisibility(View.GONE);
                holder.tvMessage.setText("暂未留言");
            } else {
                MyProductionLastBean.DataBeanX.MyMessageBean myMessageBean = mList.get(position);
                if (myMessageBean!=null){
                    GlideUtils.circleImage(context,myMessageBean.getAvatar(),holder.header);
                    holder.tvName.setText(myMessageBean.getU_name());
                    holder.tvMessage.setText(myMessageBean.getComment());
                    // Cuts the time string at its last '.', e.g. "12:30:45.000000" gives
                    // "12:30:45".
                    String time =myMessageBean.getUpdated_at().getDate();
                    int length = time.lastIndexOf(".");
                    String newTime = time.substring(0,length);
                    holder.tvMessageTime.setText(newTime);
                }
            }

        }

        @Override
        public int getItemCount() {
            // Zero rows for a null or empty list, otherwise one row per message.
            return mList == null || mList.size() == 0 ? 0 : mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.iv_header_mytalk)
            ImageView header;
            @Bind(R.id.tv_myname)
            TextView tvName;
            @Bind(R.id.tv_mymessage_time)
            TextView tvMessageTime;
            @Bind(R.id.tv_mymessage)
            TextView tvMessage;


            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the four @Bind fields from itemView through the generated binder before
                // onBindViewHolder uses the holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
