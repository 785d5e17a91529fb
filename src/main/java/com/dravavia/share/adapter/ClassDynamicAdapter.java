/*
 * Shows a list of class entries in a RecyclerView, with each row inflated from the class-manage
 * item layout. Only the class name is visible; the other views of that layout are hidden. setData
 * swaps the backing list without notifying the view, so the caller has to trigger a refresh. A
 * null list counts as empty. Each holder binds its views through ButterKnife when it is
 * constructed.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.share.bean.MyGradeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级动态adapter(我的班级adapter)
 */
public class ClassDynamicAdapter extends RecyclerView.Adapter<ClassDynamicAdapter.myViewHolder> {

    /**
     * Starts as an empty list so getItemCount works before setData is called.
     */
    private List<MyGradeBean.DataBean> listData = new ArrayList<>();
    private Activity act;

    public ClassDynamicAdapter(Activity activity) {
        act = activity;
    }

    /**
     * Stores the caller's list by reference, so later changes to it appear on the next bind.
     * Passing null makes getItemCount return 0.
     */
    public void setData(List<MyGradeBean.DataBean> data) {
        listData = data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params on the item's root are not resolved against the
        // RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.item_share_classmanage, null);
        myViewHolder mMyViewHolder = new myViewHolder(view);
        return mMyViewHolder;
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {

        final MyGradeBean.DataBean dataBean = listData.get(position);


        holder.tvName.setText(dataBean.getName());
        // The people count, the image and the school name come from the shared layout but stay
        // hidden here, so only the name shows.
        holder.tvNum.setVisibility(View.GONE);
        holder.img.setVisibility(View.GONE);
        holder.tvSchoolName.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }


    static class myViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_class_name)
        TextView tvName;
        @Bind(R.id.tv_people_num)
        TextView tvNum;
        @Bind(R.id.tv_school_name)
        TextView tvSchoolName;
        @Bind(R.id.iv_erweima)
        ImageView img;

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
