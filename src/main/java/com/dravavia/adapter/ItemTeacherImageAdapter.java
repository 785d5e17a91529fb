/*
 * Lists teachers as rows with a picture, name and subtitle, one per entry in mDatas. setmDatas
 * appends to the list, and each bind loads the picture through GlideUtils.defaultImage and sets
 * both texts; rows have no click handling.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.R;
import com.dravavia.bean.TeacherImageBean;
import com.dravavia.glides.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemTeacherImageAdapter extends RecyclerView.Adapter<ItemTeacherImageAdapter.ViewHolder> {
    private ArrayList<TeacherImageBean.DataBean> mDatas = new ArrayList<>();
    private Activity act;

    public ItemTeacherImageAdapter(Activity activity) {
        this.act = activity;
    }

    /**
     * Appends rather than replaces, so repeated calls grow the list; no notify call is made here.
     */
    public void setmDatas(List<TeacherImageBean.DataBean> datas) {
        mDatas.addAll(datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacherimage_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeacherImageBean.DataBean data0Bean = mDatas.get(position);
        // Image loading goes through GlideUtils.defaultImage with the activity given to the
        // constructor.
        GlideUtils.defaultImage(act,data0Bean.getpicture(),holder.ivFirst);
        holder.tvTitler.setText(data0Bean.getName());
        holder.tvDesc.setText(data0Bean.getSub_title());

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFirst;
        TextView tvTitler;
        TextView tvDesc;

        /**
         * Looks the three views up once per holder with findViewById, so each bind only sets their
         * content.
         */
        public ViewHolder(View v) {
            super(v);
            this.ivFirst=(ImageView)v.findViewById(R.id.iv_first);
            this.tvTitler=(TextView)v.findViewById(R.id.tv_first_title);
            this.tvDesc=(TextView)v.findViewById(R.id.tv_first_desc);

        }
    }
}
