/*
 * Lists works from the same school, each with a title, an intro, the author's name and a
 * Glide-loaded image, and can switch into a pick mode. After isShowButton(true), each row shows a
 * toggle, and the picks are kept as IssueBean entries holding user id and work name; getList
 * returns them. Outside pick mode, a tap on the row body passes the position to the item click
 * listener. Every row reads from the bean's data list by position.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravavia.R;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.share.bean.SendPixToStudent;
import com.dravavia.view.ToggleImageButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 同校作品adapter
 */
public class CollengeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private SchoolMateProductBean mBean;
    /**
     * Holds the selected works as IssueBean values. Each bind and each toggle builds a new
     * instance, so matching depends on IssueBean.equals.
     */
    private ArrayList<SendPixToStudent.IssueBean> mCheckPosition;

    public CollengeAdapter( Activity act, SchoolMateProductBean bean) {
        this.mcontext=act;
        this.mBean=bean;
        mCheckPosition=new ArrayList<SendPixToStudent.IssueBean>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mcontext, R.layout.challenge_item,null);
        RecyclerView.ViewHolder holder = new CollengeViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CollengeViewHolder){
            final CollengeViewHolder mholder = (CollengeViewHolder)holder;
            mholder.title.setText(mBean.getData().get(position).getProduction_name());
            mholder.source.setText(mBean.getData().get(position).getP_intro());
            mholder.count.setText(mBean.getData().get(position).getUser_name());
            Glide.with(mcontext).load(mBean.getData().get(position).getUrl()).asBitmap().placeholder(R.mipmap.heard_backgroup).error(R.mipmap.heard_backgroup).into(mholder.img);
            // isShow is read at bind time. After isShowButton, the caller must refresh the list
            // before rows show or hide the toggle.
            if (isShow){
                mholder.check_imageView.setVisibility(View.VISIBLE);
                // The listener is removed before setChecked, so restoring state on a reused row
                // does not add or remove entries.
                mholder.check_imageView.setOnCheckedChangeListener(null);
                // Builds a key from user id and work name only to test whether this work is
                // already selected.
                SendPixToStudent.IssueBean current=new SendPixToStudent.IssueBean();
                current.setUser_id(mBean.getData().get(position).getUser_id());
                current.setProduction_name(mBean.getData().get(position).getProduction_name());
                mholder.check_imageView.setChecked(mCheckPosition.contains(current));
                mholder.check_imageView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Builds a fresh key on each change; remove deletes the first entry that
                        // equals it.
                        SendPixToStudent.IssueBean bean=new SendPixToStudent.IssueBean();
                        bean.setUser_id(mBean.getData().get(position).getUser_id());
                        bean.setProduction_name(mBean.getData().get(position).getProduction_name());
                        if (isChecked){
                            mCheckPosition.add(bean);

                        }else{
                            mCheckPosition.remove(bean);

                        }

                    }
                });
            }else {
                // When pick mode is off, the toggle is only hidden. Its earlier listener stays on
                // the view, and the selection list is not cleared.
                mholder.check_imageView.setVisibility(View.GONE);


            }
            mholder.base_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored in pick mode. Outside it, the listener must have been set,
                    // or the tap throws a NullPointerException.
                    if (!isShow){
                        mOnItemClickListener.onItemClick(position);

                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mBean.getData().size();
    }

    @Override
    public int getItemViewType(int position) {


        // Every row reports type 1, so onCreateViewHolder always creates a CollengeViewHolder and
        // the instanceof check in bind always passes.
        return 1;
    }

    private Boolean isShow=false;
    public void isShowButton( Boolean isShows){
        this.isShow=isShows;
    }
    //返回已选中的作品
    public List<SendPixToStudent.IssueBean>  getList(){
        // Returns the live selection list, not a copy, so changes made through later toggles show
        // up in it.
        return mCheckPosition;

    }


    class CollengeViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.img)
        com.makeramen.roundedimageview.RoundedImageView img;
        @Bind(R.id.check_imageView)
        ToggleImageButton check_imageView;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.source)
        TextView source;
        @Bind(R.id.count)
        TextView count;
        @Bind(R.id.base_content)
        RelativeLayout base_content;


        public CollengeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener=mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }
    private OnItemClickListener mOnItemClickListener;

}
