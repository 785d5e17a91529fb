/*
 * Lists schoolmate works in a RecyclerView with a single row type. Each entry of mlist fills one
 * card with the student's name and avatar, the work's name and picture, and its like, comment and
 * collect counts. Both images load through Glide, which shows a placeholder drawable while loading
 * and an error drawable if the load fails. Tapping a card hands its position to the listener set
 * by setOnItemClickListener.
 */
package com.dravavia.share.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravavia.R;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.view.RoundImageView;

import java.util.ArrayList;

public class StudentWorkdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    private ArrayList<SchoolMateProductBean.DataBean> mlist;
    public StudentWorkdAdapter(Context context, ArrayList<SchoolMateProductBean.DataBean> list) {
       this.mcontext=context;
       this.mlist=list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses this same layout, because getItemViewType keeps the default type.
        View view=View.inflate(parent.getContext(),R.layout.student_work_item,null);
        StudentWorkViewHolder holder=new StudentWorkViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StudentWorkViewHolder){
            if(mlist!=null && mlist.size()>0){
                SchoolMateProductBean.DataBean dataBean = mlist.get(position);
                StudentWorkViewHolder mholder= (StudentWorkViewHolder) holder;
                //同学姓名
                mholder.student_name.setText(dataBean.getUser_name());
                //作品名字
                mholder.work_name.setText(dataBean.getProduction_name());
                // Concatenating with an empty string turns each count into text, so setText
                // receives a CharSequence whatever type the getter returns.
                mholder.tv_likes_num.setText(dataBean.getLike_num()+"");
                mholder.tv_comments_num.setText(dataBean.getCom_num()+"");
                mholder.tv_starts_num.setText(dataBean.getCollect_num()+"");
                //学生头像
                Glide.with(mcontext).load(dataBean.getAvatar()).placeholder(R.mipmap.herad_image).error(R.mipmap.manheader).into(mholder.student_head_image);
                //作品图片
                Glide.with(mcontext).load(dataBean.getUrl()).placeholder(R.mipmap.heard_backgroup).error(R.mipmap.heard_backgroup).into(mholder.student_work_imageview);
                // position is fixed when this row is bound and is passed on as the index into
                // mlist.
                mholder.student_work_cardview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(position);
                    }
                });
            }
        }
    }
    @Override
    public int getItemCount() {
        // The row count equals the list size, with no extra header or footer rows.
        return mlist.size();
    }

    /**
     * Holder for one work card; ButterKnife.bind fills all eight fields from the row's ids.
     */
    class StudentWorkViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.student_work_imageview)
        ImageView student_work_imageview;
        @Bind(R.id.student_head_image)
        RoundImageView student_head_image;
        @Bind(R.id.student_name)
        TextView student_name;
        @Bind(R.id.tv_likes_num)
        TextView tv_likes_num;
        @Bind(R.id.tv_starts_num)
        TextView tv_starts_num;
        @Bind(R.id.tv_comments_num)
        TextView tv_comments_num;
        @Bind(R.id.work_name)
        TextView work_name;
        @Bind(R.id.student_work_cardview)
        CardView student_work_cardview;
        public StudentWorkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Returns the default view type for every position, matching the single layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }


    //定义接口和初始化
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    /**
     * Receives card taps. It is read inside the click handler, so set it before the user can tap a
     * card.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener=mOnItemClickListener;
    }
}
