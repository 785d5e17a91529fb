/*
 * Drives a RecyclerView for editing a list of production entries: one header row with a chosen
 * picture, one row per list entry, and a trailing row with an add button. getItemViewType maps
 * positions to these three types, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills entry rows from mlist at position minus one. Header and add-row taps go
 * to the hosting RecodeVideoActivity, while edit and delete taps on entry rows go to the
 * registered OnItemClickListener.
 */
package com.dravavia.share.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravavia.R;
import com.dravavia.bean.JsonBean;
import com.dravavia.share.activity.RecodeVideoActivity;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    private int topButton=1;
    private int content=2;
    private int bottomButton=3;
    private ArrayList<JsonBean.ProductionResourceBean> mlist;
    private  RecodeVideoActivity  activity;
    private Bitmap ImagePath;
    /**
     * The context must be a RecodeVideoActivity, since the cast in the constructor throws a
     * ClassCastException otherwise; the list is kept by reference, so later changes to it show up
     * once the adapter is notified.
     */
    public  VideoAdapter(Context context, ArrayList<JsonBean.ProductionResourceBean> productionResource){
         mcontext=context;
         mlist=productionResource;
          activity=  (RecodeVideoActivity)mcontext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == topButton) {

            View topView = View.inflate(viewGroup.getContext(), R.layout.add_video_top, null);
            holder = new TOpViewHolder(topView);

        } else if (viewType == content) {
            View contentView = View.inflate(viewGroup.getContext(), R.layout.add_video_content, null);
            holder = new ContentViewHolder(contentView);
        }else if (viewType == bottomButton) {
            View bottomView = View.inflate(viewGroup.getContext(), R.layout.add_video_bottom, null);
            holder = new BottomViewHolder(bottomView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    if( viewHolder instanceof TOpViewHolder) {
        if (ImagePath != null) {
            TOpViewHolder holder = (TOpViewHolder) viewHolder;
            holder.title_image.setImageBitmap(ImagePath);
            holder.title_image_delete.setVisibility(View.VISIBLE);
        }
    }else if(viewHolder instanceof ContentViewHolder){
     // Adapter position i maps to list index i-1 because position 0 is the header; only entries
     // whose type is 2 get their text, image and buttons set.
     if (mlist.get(i-1).getType()==2){
         final   ContentViewHolder mholder = (ContentViewHolder) viewHolder;
         mholder.content_text.setText(mlist.get(i-1).getIntro());
         if (mlist.get(i-1).getUrl()!=null&&mlist.get(i-1).getUrl().length()>0){
             Glide.with(mcontext)
                     .load(mlist.get(i-1).getImg_url())
                     .placeholder(R.mipmap.heard_backgroup)
                     .error(R.mipmap.heard_backgroup )
                     .into(mholder.content_iv);
         } else {
             // Clearing first cancels any load still pending for this recycled ImageView, so an
             // older request cannot replace the placeholder later.
             Glide.clear(mholder.content_iv);
             mholder.content_iv.setImageResource(R.mipmap.heard_backgroup);
         }
         // The listeners report the adapter position, not the list index, with action 1 for edit
         // and 2 for delete; a listener subtracts one to reach mlist.
         final   int postion =i;
         mholder.edit_message.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 mOnItemClickListener.onItemClick(mholder.edit_message,postion,1);
             }
         });
         mholder.delete_message.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 mOnItemClickListener.onItemClick(mholder.delete_message,postion,2);
             }
         });
     }

    }

    }

    @Override
    public int getItemCount() {
        // One header and one add-button row surround the entries, so three entries give a count of
        // 5 and an empty list gives 2.
        return mlist.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With three entries, position 0 is the header, positions 1 to 3 are entries and position
        // 4 is the add row; with an empty list, position 1 skips the middle branch and becomes the
        // add row.
        if (position==0) {
            return topButton;
        }else  if (mlist.size()>0&&(position>=1)&&(position<=mlist.size())){
            return  content;
        }else if (position==mlist.size()+1){
            return  bottomButton;
        }
        return super.getItemViewType(position);
    }
    /**
     * Only stores the bitmap; the header shows it at its next bind, so the caller must notify the
     * adapter for position 0 to redraw.
     */
    public void setImagePath(Bitmap path) {
        ImagePath = path;
    }

    class  BottomViewHolder extends  RecyclerView.ViewHolder implements  View.OnClickListener{
        @Bind(R.id.add_image_button)
        Button add_image_button;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            add_image_button.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            activity.addNewInfo();
        }
    }

    class  ContentViewHolder extends  RecyclerView.ViewHolder {
        @Bind(R.id.content_text)
        TextView content_text;
        @Bind(R.id.edit_message)
        Button   edit_message;
        @Bind(R.id.delete_message)
        Button delete_message;
        @Bind(R.id.content_iv)
        ImageView   content_iv;
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    class TOpViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        @Bind(R.id.title_image)
        ImageView title_image;
        @Bind(R.id.title_image_delete)
        ImageView title_image_delete;
        public TOpViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            title_image.setOnClickListener(this);
            title_image_delete.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case  R.id.title_image:
                    // A tap on the picture opens the selector only while the delete icon is
                    // hidden, that is before a picture is chosen or after it was removed.
                    if (title_image_delete.getVisibility()== View.GONE){
                    activity.showSelector();
                    }
                    break;
                case  R.id.title_image_delete:
                    // Resets the header to the add icon and hides the delete icon before telling
                    // the activity, so the next tap on the picture opens the selector again.
                    title_image.setImageResource(R.mipmap.icon_add);
                    title_image_delete.setVisibility(View.GONE);
                    activity.deleteVideo();
                    break;
            }
        }
    }
    private OnItemClickListener mOnItemClickListener;
    public  void setOnItemClickListener(OnItemClickListener listener){
              this.mOnItemClickListener=listener;
    }
    public  interface  OnItemClickListener{
        void  onItemClick(View  view , int  position,int action);
    }
}
