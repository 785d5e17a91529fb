/*
 * Lists the students held in the response bean's data pass list, one row each with a Glide-loaded
 * avatar and a name. The adapter keeps the whole bean, and setBean swaps it. Both getItemCount and
 * onBindViewHolder walk bean, getData and getPass on every call, so all three must be non-null
 * before the RecyclerView lays out. Tapping a row's base_content opens WpStudentMessageActivity
 * with the student's user_id, as a String, and name as extras. Each holder remembers its current
 * image target, so a recycled row can cancel the load it started earlier.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dravavia.R;
import com.dravavia.activity.WpStudentMessageActivity;
import com.dravavia.share.bean.ClassStudentRespondBean;
import com.dravavia.view.RoundImageView;

/**
 * 班级详情学生适配器
 */

public class ClassDetailStudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The whole response object is kept, and row data is read from getData().getPass() by index on
     * each bind.
     */
    private ClassStudentRespondBean bean;

    public ClassDetailStudentAdapter(Activity act, ClassStudentRespondBean Bean) {
        this.mcontext = act;
        this.bean = Bean;
    }

    /**
     * Replaces the bean reference only; the new bean's pass list decides the next item count.
     */
    public void setBean(ClassStudentRespondBean Bean) {
        this.bean = Bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the Activity and no parent, so the root's layout_ attributes in
        // student_detail_layout are ignored.
        View view = View.inflate(mcontext, R.layout.student_detail_layout, null);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ContentViewHolder mHolder = (ContentViewHolder) holder;
        // A recycled holder may still have a pending avatar load for an earlier position. Clearing
        // it stops that late image from landing on this row.
        if (mHolder.avatarTarget != null) {
            Glide.clear(mHolder.avatarTarget);
        }
        // into returns the SimpleTarget passed in, which is saved so the next bind of this holder
        // can clear it.
        mHolder.avatarTarget = Glide.with(mcontext)
                .load(bean.getData().getPass().get(position).getAvatar())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The bitmap is halved and then forced to 100 by 100. For example, 400x300
                        // becomes 200x150 and then 100x100, so the aspect ratio is not kept.
                        Matrix matrix = new Matrix();
                        matrix.setScale(0.5f,0.5f);
                        Bitmap bm = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                        Bitmap b=Bitmap.createScaledBitmap(bm, 100, 100, true);
                        mHolder.base_round_image.setImageBitmap(b);
                    }
                });
        // The name is read by the same position index as the avatar, so both come from one pass
        // entry.
        mHolder.base_user_name.setText(bean.getData().getPass().get(position).getName());

        mHolder.base_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mcontext,WpStudentMessageActivity.class);
                // The id is converted to a String, so the receiving Activity must read the user_id
                // extra as a String, not an int.
                String user_id = String.valueOf(bean.getData().getPass().get(position).getUser_id());
                String name = bean.getData().getPass().get(position).getName();

                intent.putExtra("user_id",user_id);
                intent.putExtra("name",name);
                mcontext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Throws if bean, its data or the pass list is null; there is no empty fallback as in the
        // other adapters.
        return bean.getData().getPass().size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.base_round_image)
        RoundImageView base_round_image;
        @Bind(R.id.base_user_name)
        TextView base_user_name;
        @Bind(R.id.base_content)
        RelativeLayout base_content;
        /**
         * Not bound by ButterKnife; it holds the Glide target most recently started for this
         * holder, and is null until the first bind.
         */
        SimpleTarget<Bitmap> avatarTarget;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
