/*
 * Lists the user's classes. Each row shows the class name, a count of members and pending
 * applications, the school name, and a class image loaded with Glide. Tapping the image opens a
 * zoom screen for that image URL. Tapping the row body opens either the student or the teacher
 * class-detail screen, depending on a cached user type. setData replaces the list without
 * notifying the view, and a null list counts as empty.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravavia.R;
import com.dravavia.activity.WpZoomImageActivity;
import com.dravavia.share.activity.ClassDetailStudentActivity;
import com.dravavia.share.activity.ClassDetailTeacherActivity;
import com.dravavia.share.bean.MyGradeBean;
import com.dravavia.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级管理adapter（我的班级adapter）
 */
public class ClassManageAdapter extends RecyclerView.Adapter<ClassManageAdapter.myViewHolder> {

    /**
     * Starts as an empty list so getItemCount works before setData; setData may later replace it
     * with null.
     */
    private List<MyGradeBean.DataBean> listData = new ArrayList<>();
    private Activity act;

    public ClassManageAdapter(Activity activity) {
        act = activity;
    }

    public void setData(List<MyGradeBean.DataBean> data) {
        listData = data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_share_classmanage, null);
        myViewHolder mMyViewHolder = new myViewHolder(view);
        return mMyViewHolder;
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {

        final MyGradeBean.DataBean dataBean = listData.get(position);
        holder.tvName.setText(dataBean.getName());
        int pass_num = dataBean.getPass_num();
        int review_num = dataBean.getReview_num();
        // Builds the count text from two numbers. For example, pass_num 12 and review_num 3 give
        // "(12人,3个申请)".
        holder.tvNum.setText("(" + pass_num + "人," + review_num + "个申请)");
        holder.tvSchoolName.setText(dataBean.getSchool_name());
        // The placeholder shows while the image loads; the error image takes its place if the load
        // fails.
        Glide.with(act).load(dataBean.getImg_code()).placeholder
                (R.mipmap.herad_image).error(R.mipmap.logo_new)
                .into(holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击查看大图
                Intent intent = new Intent(act, WpZoomImageActivity.class);
                Bundle bundle = new Bundle();
                // The zoom screen receives the image URL under the key imageUrl, inside a Bundle.
                bundle.putString("imageUrl", dataBean.getImg_code());
                intent.putExtras(bundle);
                act.startActivity(intent);
            }
        });
        holder.view_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a cached type of "0" selects the student screen. Any other value opens the
                // teacher screen, and that includes the default "-1" used when no type is cached.
                Intent intent;
                //判断老师和学生
                if (CacheUtil.getString(act,"type","-1").equals("0"))
                {//学生
                    intent=new Intent(act,ClassDetailStudentActivity.class);
                }else{
                    //老师
                    intent=new Intent(act,ClassDetailTeacherActivity.class);

                }
                // Both detail screens receive the same five extras: class id, class name, icon
                // URL, teacher name and teacher id.
                intent.putExtra("classId",dataBean.getId());
                intent.putExtra("className",dataBean.getName());
                intent.putExtra("classIcon",dataBean.getImg_code());
                intent.putExtra("teacher_name",dataBean.getTeacher_name());
                intent.putExtra("teacher_id", dataBean.getTeacher_id());
                act.startActivity(intent);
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
        @Bind(R.id.view_content)
        RelativeLayout view_content;

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
