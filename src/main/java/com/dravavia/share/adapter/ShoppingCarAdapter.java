/*
 * Shows a shopping car list in a RecyclerView. Each entry of mlist becomes an item row with name,
 * tenancy, pledge and a computed payment, and one footer row follows the last entry.
 * getItemViewType picks type 1 for list positions and type 2 for the footer, and
 * onCreateViewHolder inflates the matching layout. Tapping an item's delete view reports its
 * position to the listener set through setOnItemClickListener. The footer button opens
 * BorrowBackActivity and finishes the hosting activity.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.activity.BorrowBackActivity;
import com.dravavia.share.bean.ShoppingResultBean;

import java.util.ArrayList;

public class ShoppingCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private Activity activity;
    private ArrayList<ShoppingResultBean.DataBean> mlist;
    /**
     * Replaces only the list reference; the RecyclerView shows the new data once the caller
     * notifies the adapter.
     */
    public void setData(ArrayList<ShoppingResultBean.DataBean> shoppingResultBean) {
        this.mlist=shoppingResultBean;
    }

    public ShoppingCarAdapter(Activity act, ArrayList<ShoppingResultBean.DataBean> shoppingResultBean) {
        this.activity=act;
        this.mlist=shoppingResultBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2 returns null here; getItemViewType yields only those two
        // for positions inside getItemCount.
        RecyclerView.ViewHolder holder=null;
        if (viewType==1){
            View view=View.inflate(parent.getContext(), R.layout.shop_car_item,null);
            holder=new HeardViewHodler(view);
        }else if(viewType==2){
            View view=View.inflate(parent.getContext(), R.layout.add_video_bottom,null);
            holder=new BottomViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeardViewHodler){
            HeardViewHodler heardViewHodler = (HeardViewHodler) holder;
          heardViewHodler.name.setText(mlist.get(position).getName());
            heardViewHodler.date.setText(mlist.get(position).getTenancy());
            heardViewHodler.ya_money.setText(mlist.get(position).getPledge());
            // The payment is rent times tenancy with the tenancy's last character cut off, both
            // parsed as integers. For example, a rent of "20" and a tenancy of "5" plus one
            // trailing character give 100. An empty tenancy throws from substring, and non-digit
            // text throws NumberFormatException.
            heardViewHodler.pay_money.setText(Integer.parseInt(mlist.get(position).getRent())*Integer.parseInt(mlist.get(position).getTenancy().substring(0,mlist.get(position).getTenancy().length()-1))+"");
            heardViewHodler.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound, so the listener
                    // receives that index into mlist.
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // There is one row more than the list holds, for the footer. Three entries give four rows:
        // positions 0 to 2 are items and 3 is the footer.
        return mlist.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position<mlist.size()){
            return 1;
        }else if(position==mlist.size()){
            //最后一条返回底部
            return 2;
        }
        return super.getItemViewType(position);
    }

    /**
     * Holder for an item row; ButterKnife.bind fills its five text views from the row's ids.
     */
    class HeardViewHodler extends RecyclerView.ViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.ya_money)
        TextView ya_money;
        @Bind(R.id.pay_money)
        TextView pay_money;
        @Bind(R.id.delete)
        TextView delete;
        public HeardViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
    class BottomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.add_image_button)
        Button add_image_button;
        public BottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            add_image_button.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // Finishing the current activity after starting BorrowBackActivity removes it from the
            // back stack.
            activity.startActivity(new Intent(activity, BorrowBackActivity.class));
            activity.finish();
        }
    }


    //定义接口和初始化
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    /**
     * Receives delete taps. It is read inside the click handler, so it has to be set before a
     * delete view is tapped.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener=mOnItemClickListener;
    }
}
