/*
 * Defines a second multiple-choice adapter that reuses the item_choice row layout. Its marking
 * helper colours each row's options: it resets all four to black, paints the option holding the
 * correct answer red, then checks the option the user picked and paints it green. It reads the
 * correct and user letters at the same position from trueList and userList. Row clicks are
 * forwarded to an optional listener along with the bound position.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

//选择题适配器
public class ChoiceDetailAdapter extends RecyclerView.Adapter<ChoiceDetailAdapter.ViewHolder> {

    private OnAdapterItemClickListener mOnItemClickListener = null;
    /**
     * Correct letters indexed by row position; isChecked reads the entry matching the row it is
     * marking.
     */
    private List<String> trueList = new ArrayList<>();//正确答案的集合
    /**
     * User letters aligned position for position with trueList.
     */
    private List<String> userList = new ArrayList<>();//用户选择的答案的集合
    private Activity act;

    public ChoiceDetailAdapter(Activity activity) {
        this.act = activity;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // The listener may be null, in which case clicks are ignored; the index passed on is the
        // position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return 0;
    }


    /**
     * 设置点击事件监听
     */
    public void setmOnItemClickListener(OnAdapterItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title_choice)
        TextView tvTitle;
        @Bind(R.id.rb_firstpoint)
        RadioButton rbFirst;
        @Bind(R.id.rb_secondpoint)
        RadioButton rbSecond;
        @Bind(R.id.rb_thirdpoint)
        RadioButton rbThird;
        @Bind(R.id.rb_fourthpoint)
        RadioButton rbFourth;
        @Bind(R.id.rg_choice)
        RadioGroup rgChoice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Colours the options of the row at position; both lists must have an entry at that index,
     * otherwise get throws.
     */
    private void isChecked(int position, ViewHolder holder) {

        // Every option is reset to black first, so red or green left by a previously bound row
        // does not carry over.
        holder.rbFirst.setTextColor(act.getResources().getColor(R.color.black));
        holder.rbSecond.setTextColor(act.getResources().getColor(R.color.black));
        holder.rbThird.setTextColor(act.getResources().getColor(R.color.black));
        holder.rbFourth.setTextColor(act.getResources().getColor(R.color.black));

        //标记正确答案并标记用户对错
        String tru = trueList.get(position);
        // An unknown letter matches no case, so no option is painted red.
        switch (tru) {
            case "A":
                holder.rbFirst.setTextColor(act.getResources().getColor(R.color.red));
                break;
            case "B":
                holder.rbSecond.setTextColor(act.getResources().getColor(R.color.red));
                break;
            case "C":
                holder.rbThird.setTextColor(act.getResources().getColor(R.color.red));
                break;
            case "D":
                holder.rbFourth.setTextColor(act.getResources().getColor(R.color.red));
                break;

        }

        String user = userList.get(position);
        // -1 stays for any value other than A to D, such as an unanswered entry, and then the
        // second switch does nothing.
        int userIndex = -1;
        switch (user) {
            case "A":
                userIndex = 0;
                break;
            case "B":
                userIndex = 1;
                break;
            case "C":
                userIndex = 2;
                break;
            case "D":
                userIndex = 3;
                break;
        }
        // Green is applied after red, so when the user's pick is the correct answer, that option
        // ends up green; a wrong pick shows green next to the red correct option.
        switch (userIndex) {
            case 0:
                holder.rgChoice.check(R.id.rb_firstpoint);
                holder.rbFirst.setTextColor(act.getResources().getColor(R.color.green));
                break;
            case 1:
                holder.rgChoice.check(R.id.rb_secondpoint);
                holder.rbSecond.setTextColor(act.getResources().getColor(R.color.green));
                break;
            case 2:
                holder.rgChoice.check(R.id.rb_thirdpoint);
                holder.rbThird.setTextColor(act.getResources().getColor(R.color.green));
                break;
            case 3:
                holder.rgChoice.check(R.id.rb_fourthpoint);
                holder.rbFourth.setTextColor(act.getResources().getColor(R.color.green));
                break;
        }

    }


}
