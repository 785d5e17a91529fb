/*
 * Lists the students of a class, each with an avatar, a name and a toggle for picking them. The
 * picked entries are kept in a list that getChecked exposes. The constructor takes the application
 * list when the mode is 0 and the pass list otherwise; both are typed as pass entries. On each
 * bind the adapter loads the avatar through Glide into a target kept on the holder, restores the
 * toggle from the picked list, and updates that list on every change.
 */
package com.dravavia.share.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.socks.library.KLog;
import com.dravavia.R;
import com.dravavia.share.bean.ClassStudentRespondBean;
import com.dravavia.view.RoundImageView;
import com.dravavia.view.ToggleImageButton;

import java.util.ArrayList;

public class ClassTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    private ClassStudentRespondBean bean;
    private ArrayList<ClassStudentRespondBean.DataBean.PassBean> mlist;
    private int types;

    public ClassTeacherAdapter( Context context, ClassStudentRespondBean respondBean, int i) {
        this.mcontext=context;
        this.bean=respondBean;
        this.types=i;

        // Mode 0 shows the applications, and any other value shows members who have already
        // passed. Both casts require the bean to return ArrayList instances, or a
        // ClassCastException is thrown.
        if(types==0){

            mlist=(ArrayList)bean.getData().getApplication();
        }else{
            mlist=(ArrayList)bean.getData().getPass();
        }
        KLog.e(mlist.size());

        // Holds the selected entries themselves. Both contains and remove depend on the entry
        // class's equals.
        CheckPositions=new ArrayList<ClassStudentRespondBean.DataBean.PassBean>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mcontext, R.layout.teacher_detail_layout,null);
        ContentViewHolder holder=new ContentViewHolder(view);

        return holder;
    }




    /**
     * Replaces the list without notifying the RecyclerView, and drops the earlier selections.
     */
    public void setdate(ArrayList<ClassStudentRespondBean.DataBean.PassBean> list){
        this.mlist=list;
        CheckPositions.clear();

    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        // When the list is empty, nothing is bound.
        if (mlist.size() > 0) {
            KLog.e(position);

            final ContentViewHolder holder1=(ContentViewHolder)holder;
            // Clearing the previous target cancels an avatar load that may still be running for
            // the entry this holder showed before. Without it, a late result could overwrite the
            // new row's image.
            if (holder1.avatarTarget != null) {
                Glide.clear(holder1.avatarTarget);
            }
            holder1.avatarTarget = Glide.with(mcontext).load(mlist.get(position).getAvatar())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                            // Halves the bitmap, then scales the result to 100x100 pixels. For
                            // example, a 400x300 avatar becomes 200x150 and then 100x100, so a
                            // non-square source is stretched.
                            Matrix matrix = new Matrix();
                            matrix.setScale(0.5f, 0.5f);
                            Bitmap bm = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                            Bitmap b = Bitmap.createScaledBitmap(bm, 100, 100, true);

                            holder1.base_round_image1.setImageBitmap(b);
                        }
                    });


            holder1.base_user_name.setText(mlist.get(position).getName());
            // A reused row shows this pupil's selection, not the tick of the one it showed before.
            holder1.base_togglebutton.setOnCheckedChangeListener(null);
            // The checked state is restored from whether this entry is in the selection, and the
            // tick image follows it. The listener was removed just before, so this setChecked does
            // not add or remove entries.
            holder1.base_togglebutton.setChecked(CheckPositions.contains(mlist.get(position)));
            holder1.check_imageview.setVisibility(holder1.base_togglebutton.isChecked() ? View.VISIBLE : View.INVISIBLE);
            holder1.base_togglebutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        holder1.check_imageview.setVisibility(View.VISIBLE);
                        // position is captured at this bind, so the entry added or removed is the
                        // one at that index of the current list when the toggle changes.
                        CheckPositions.add(mlist.get(position));

                    }else{
                        holder1.check_imageview.setVisibility(View.INVISIBLE);
                        CheckPositions.remove(mlist.get(position));
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
    class ContentViewHolder extends  RecyclerView.ViewHolder{

        @Bind(R.id.base_round_image1)
        RoundImageView base_round_image1;
        @Bind(R.id.base_user_name)
        TextView base_user_name;
        @Bind(R.id.base_togglebutton)
        ToggleImageButton base_togglebutton;
        @Bind(R.id.base_content)
        RelativeLayout base_content;
        @Bind(R.id.check_imageview)
        ImageView check_imageview;
        /**
         * Keeps the Glide target from the last bind so the next bind on this holder can clear it.
         */
        SimpleTarget<Bitmap> avatarTarget;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }



    public interface OnItemClickListener {
        void onItemClick(int position);

    }
    private ClassDetailStudentAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(ClassDetailStudentAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private  ArrayList<ClassStudentRespondBean.DataBean.PassBean> CheckPositions;
    /**
     * Returns the live selection list, not a copy. Because setdate clears it in place, a caller
     * holding the list sees it emptied.
     */
    public ArrayList<ClassStudentRespondBean.DataBean.PassBean>  getChecked(){
        return CheckPositions;
    }
}
