/*
 * Feeds an expandable list with two groups read from one WorkCaseBean. Group 0 holds one child per
 * finished entry, and group 1 holds a single child that stacks every unfinished entry. The child
 * counts and the header counts come from the same two lists, so the headers always match what
 * expands. Group headers and group-0 rows reuse convertView through holders kept in the view tag,
 * while the group-1 child is inflated fresh on each call. Images load through Glide, and
 * unfinished-entry avatars are shrunk to 100x100 before they are shown.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.socks.library.KLog;
import com.dravavia.R;
import com.dravavia.share.bean.WorkCaseBean;
import com.dravavia.view.RoundImageView;

public class ExpandWorkCaseAdapter extends BaseExpandableListAdapter{
    /**
     * Single source for every count and row; the bean and its data must be non-null before the
     * list asks for counts, since no method checks them.
     */
    private WorkCaseBean bean;
    /**
     * Used to inflate layouts, fetch drawables and start Glide requests.
     */
    private Context mcontext;

    public ExpandWorkCaseAdapter(Activity act,WorkCaseBean mBean){
        this.mcontext=act;
        this.bean=mBean;
    }
    @Override
    public int getGroupCount() {
        // Fixed at two groups: 0 for finished entries and 1 for unfinished ones.
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
            // For example, 3 finished entries give group 0 three rows, while group 1 reports one
            // child even when the unfinished list is empty, because that child holds the whole
            // list.
            if (groupPosition==0){
                return bean.getData().getFinish().size();
            }else if(groupPosition==1){
                return 1 ;
            }
            return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Group and child objects are not used; the views read the bean directly by position.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child reports id 0; hasStableIds returns false, so the list does not rely on these
        // ids.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
    /**
     * Holds the header text and arrow views so a reused header skips findViewById.
     */
    class ParentViewHolder{
        private TextView work_case_info;
        private ImageView work_case_expandimage;

    }
    private int TYPE_1=1;
 private int TYPE_2=2;
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ParentViewHolder holder;
        if(convertView==null){
            holder=new ParentViewHolder();
            convertView=View.inflate(mcontext,R.layout.work_case_parentview,null);
            holder.work_case_info=(TextView) convertView.findViewById(R.id.work_case_info);
            holder.work_case_expandimage=(ImageView) convertView.findViewById(R.id.work_case_expandimage);
            convertView.setTag(holder);
        }else {
            holder=(ParentViewHolder)convertView.getTag();
        }

        // Group 0 shows the finished count, with the arrow drawable following isExpanded; any
        // other group shows the unfinished count and hides the arrow, so 2 unfinished entries show
        // 未提交(2) with no arrow.
        if(groupPosition==0&&isExpanded){
            holder.work_case_info.setText("已提交("+bean.getData().getFinish().size()+")");
            holder.work_case_expandimage.setVisibility(View.VISIBLE);
            holder.work_case_expandimage.setBackground((mcontext.getResources().getDrawable(R.drawable.expand)));
        }else if(groupPosition==0&&!isExpanded){
            holder.work_case_info.setText("已提交("+bean.getData().getFinish().size()+")");
            holder.work_case_expandimage.setVisibility(View.VISIBLE);
            holder.work_case_expandimage.setBackground((mcontext.getResources().getDrawable(R.drawable.unexpand)));
        }else {
            holder.work_case_info.setText("未提交("+bean.getData().getUnfinished().size()+")");
            holder.work_case_expandimage.setVisibility(View.GONE);
        }

        return convertView;
    }
      /**
       * Holds the views of one finished-entry row for reuse in group 0.
       */
      class TopContentHoder{
          RoundedImageView img; //帖子图片
          TextView title; //帖子标题
          TextView source; //帖子来源
          TextView count;//帖子发布人
        }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;
        if (groupPosition==0){
            TopContentHoder topHolder;
            // A null or HorizontalScrollView convertView gets a fresh work_case_content1 row; any
            // other view is taken to carry a TopContentHoder tag.
            if (convertView==null | convertView instanceof  HorizontalScrollView){
                KLog.e(convertView+"11111");
                topHolder=new TopContentHoder();
                convertView=View.inflate(mcontext, R.layout.work_case_content1,null);
                topHolder.title= (TextView) convertView.findViewById(R.id.title);
                topHolder.source= (TextView) convertView.findViewById(R.id.source);
                topHolder.count= (TextView) convertView.findViewById(R.id.count);
                topHolder.img=(RoundedImageView) convertView.findViewById(R.id.img);
                convertView.setTag(topHolder);
            }else {
                KLog.e(convertView+"222222");
                topHolder= (TopContentHoder) convertView.getTag();
            }
            // childPosition indexes the finished list directly, matching the count from
            // getChildrenCount.
            topHolder.title.setText(bean.getData().getFinish().get(childPosition).getProduction_name());
            topHolder.source.setText(bean.getData().getFinish().get(childPosition).getP_intro());
            topHolder.count.setText(bean.getData().getFinish().get(childPosition).getUser_name());

            // The cover shows the placeholder while loading and also when the load fails.
            Glide.with(mcontext)
                    .load(bean.getData().getFinish().get(childPosition).getUrl())
                    .asBitmap()
                    .placeholder(R.mipmap.heard_backgroup)
                    .error(R.mipmap.heard_backgroup)
                    .into(topHolder.img);

            view=convertView;
        }else if (groupPosition==1){
           // The unfinished child is never reused: each call inflates a new container and adds one
           // work_case_content_item per unfinished entry, in list order.
           view=View.inflate(mcontext, R.layout.work_case_content2,null);
           LinearLayout work_case_content_lin= (LinearLayout) view.findViewById(R.id.work_case_content_lin);
            for (int i=0;i<bean.getData().getUnfinished().size();i++){
                View view1=View.inflate(mcontext, R.layout.work_case_content_item,null);
                // These are final so the anonymous Glide target below can set the avatar once the
                // bitmap arrives.
                final RoundImageView title_image= (RoundImageView) view1.findViewById(R.id.title_image);
                final TextView unfinish_tv= (TextView) view1.findViewById(R.id.unfinish_tv);
                Glide.with(mcontext)
                        .load(bean.getData().getUnfinished().get(i).getAvatar())
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // The bitmap is halved and then forced to 100x100, so a 400x300
                                // avatar becomes 200x150 and then 100x100, dropping its aspect
                                // ratio.
                                Matrix matrix = new Matrix();
                                matrix.setScale(0.5f, 0.5f);
                                Bitmap bm = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                                Bitmap b = Bitmap.createScaledBitmap(bm, 100, 100, true);
                                title_image.setImageBitmap(b);
                            }
                        });
                unfinish_tv.setText(bean.getData().getUnfinished().get(i).getName());
                work_case_content_lin.addView(view1);
            }
        }
       // Stays null for any group other than 0 or 1.
       return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
