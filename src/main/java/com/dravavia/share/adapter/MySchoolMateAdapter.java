/*
 * Shows a list of schoolmates, each with an avatar loaded by Glide and a name. Tapping a row opens
 * MyDynamicActivity for that person. The list comes in through setData, which stores the caller's
 * list without notifying the RecyclerView. The name and user id are read at bind time and captured
 * by the row's click listener, which passes them on as intent extras.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravavia.R;
import com.dravavia.share.activity.MyDynamicActivity;
import com.dravavia.share.bean.MySchoolMateBean;
import com.dravavia.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class MySchoolMateAdapter extends RecyclerView.Adapter<MySchoolMateAdapter.myViewHolder> {

    private List<MySchoolMateBean.DataBean> listData = new ArrayList<>();
    private Activity act;

    public MySchoolMateAdapter(Activity activity) {
        act = activity;
    }

    public void setData(List<MySchoolMateBean.DataBean> data) {
        listData = data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_mystudent, null);
        myViewHolder holder = new myViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, final int position) {
        final MySchoolMateBean.DataBean mySchoolMateBean = listData.get(position);
        holder.imageView.setCircle(true);
        // Glide shows herad_image while loading and manheader if the avatar fails to load, so the
        // loading image and the failure image differ.
        Glide.with(act).load(mySchoolMateBean.getAvatar()).placeholder(R.mipmap.herad_image).error(R.mipmap.manheader).into(holder.imageView);
        final String name = mySchoolMateBean.getName();
        holder.tvTitle.setText(name);
        // The name and user id are copied into final locals so the click listener keeps this row's
        // values even after the holder is bound again.
        final int user_id = mySchoolMateBean.getUser_id();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras use the keys "name" and "user_id". user_id is put as an int, so the
                // receiving activity has to read it with getIntExtra.
                Intent intent = new Intent(act, MyDynamicActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("user_id", user_id);
                act.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    static class myViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_header_mystudent)
        RoundImageView imageView;

        @Bind(R.id.tv_name_mystudent)
        TextView tvTitle;


        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
