/*
 * Builds the tool list for ConfirmImageInfoActivity as one RecyclerView with three row types: a
 * header with title and description fields, one row per ToolsNumber entry, and a footer button.
 * getItemViewType maps positions to these types, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills tool rows and remembers the bound header holder. The activity
 * later reads the typed title and description through getTitleInfo and getTitleDis, and the footer
 * button calls back into the activity to show its photo selector dialog.
 */
package com.dravavia.share.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.share.activity.ConfirmImageInfoActivity;

import java.util.ArrayList;

public class ToolsRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ToolsNumber> mlist;
    private Context mcontext;
    private TopViewHolder topHolder;
    /**
     * These are the view type codes. topButton also serves as the offset between an adapter
     * position and its index in mlist, because the header takes position 0.
     */
    private int topButton=1;
    private int content=2;
    private int bottomButton=3;
    private String imageTitle;//文件的title
    private String imageDis; //文件的描述
    /**
     * Holds whichever content holder was bound last; each bind overwrites it.
     */
    private ContentViewHolder mholder;
    ConfirmImageInfoActivity activity;

    public ToolsRecycleAdapter(Context context, ArrayList<ToolsNumber> list) {
        mcontext=context;
        mlist=list;
        // The context has to be a ConfirmImageInfoActivity; any other context fails this cast with
        // a ClassCastException.
        activity= (ConfirmImageInfoActivity) mcontext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        if(viewType==topButton){
            View view=View.inflate(parent.getContext(), R.layout.tool_number_top,null);
            holder=new TopViewHolder(view);
        }else if(viewType==content){
            View view=View.inflate(parent.getContext(), R.layout.tools_item,null);
            holder=new ContentViewHolder(view);
        }else if(viewType==bottomButton){
            View view=View.inflate(parent.getContext(), R.layout.tool_number_bottom,null);
            holder=new BottomViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ContentViewHolder){
            if(mlist!=null && mlist.size()>0){
                mholder = (ContentViewHolder) holder;
                // Subtracting the header offset maps position 1 to mlist index 0, position 2 to
                // index 1, and so on.
                mholder.tools_name.setText(mlist.get(position-topButton).getToolsName());
                mholder.tools_number.setText(mlist.get(position-topButton).getToolsNumber()+"个");
            }
        }else if(holder instanceof TopViewHolder){
            // Keeping the header holder lets getTitleInfo and getTitleDis read its edit fields
            // later.
            topHolder= (TopViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // There are two rows beyond the list, for header and footer. Two tools give four rows:
        // position 0 is the header, 1 and 2 are tools, and 3 is the footer.
        return mlist.size()+2;
    }


    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return topButton; //返回最头部
        }else if(mlist.size()>0 &&(position>=1&&position<=mlist.size())){
            return content; //返回内容数据
        }else if(position==mlist.size()+1){
            return  bottomButton;
        }
        return super.getItemViewType(position);
    }

    class ContentViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tools_name)
        TextView tools_name;
        @Bind(R.id.tools_number)
        TextView tools_number;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    class BottomViewHolder extends RecyclerView.ViewHolder  {
        @Bind(R.id.add_image_button)
        Button add_image_button;
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            add_image_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showSelectorDialog();  //调用主界面弹出照片对话框方法
                }
            });
        }
    }
    class TopViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image_title)
         EditText image_title;
        @Bind(R.id.image_dis)
        EditText image_dis;
        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Reads the header's current title text, trimmed. topHolder is set only when position 0 has
     * been bound, so call this after the header row has been shown.
     */
    public  String getTitleInfo(){
        imageTitle = topHolder.image_title.getText().toString().trim();
        if(imageTitle==null){
            return "";
        }
        return imageTitle;
    }

    /**
     * Works like getTitleInfo, but for the description field.
     */
    public String getTitleDis(){
        imageDis = topHolder.image_dis.getText().toString().trim();
        if(imageDis==null){
            return "";
        }
        return imageDis;
    }
}
