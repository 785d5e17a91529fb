/*
 * Shows multiple-choice questions in a RecyclerView and keeps a running score as the user answers.
 * setFirstData must be called first: it supplies the questions, a caller-owned list of selected
 * letters, and a starting score, and it copies each question's correct letter into trueList.
 * Binding a row fills the question and option texts and restores the saved selection from that
 * list. Clicking an option writes its letter into the list in place, so the caller sees the
 * change, then recounts matches into points, which getPoints returns.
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
import com.dravavia.bean.SelectWorkBean;
import com.dravavia.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

//选择题适配器
public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ViewHolder> {

    private OnAdapterItemClickListener mOnItemClickListener = null;
    private List<SelectWorkBean.DataBean> mData = new ArrayList<>();
    private List<String> trueList = new ArrayList<>();//正确答案的集合
    /**
     * Indexed by row position and read on every bind, so it must be at least as long as mData; "0"
     * marks an unanswered question.
     */
    private ArrayList<String> seletList;//用户选择的答案的集合
    private Activity act;
    /**
     * Score cached after each option click; until the first click it holds the value passed to
     * setFirstData.
     */
    private int points;

    public ChoiceAdapter(Activity activity) {
        this.act = activity;

    }

    public int getPoints() {
        return points;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Binding fills texts only when questions exist; the click listeners below are attached
        // either way.
        if (!mData.isEmpty()) {

            SelectWorkBean.DataBean dataBean = mData.get(position);
            // Numbering is one-based, so the question at position 0 shows as "1." followed by its
            // content.
            holder.tvTitle.setText(position + 1 + "." + dataBean.getContent());
            holder.rbFirst.setText(dataBean.getA());
            holder.rbSecond.setText(dataBean.getB());
            holder.rbThird.setText(dataBean.getC());
            holder.rbFourth.setText(dataBean.getD());
            // A recycled holder may still show another row's checked option, so the saved
            // selection is reapplied here.
            isChecked(position, holder);
        }

        // position is captured when the row is bound, so the callback reports the index the row
        // had at that time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

        holder.rbFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Store the letter first, because setPoints reads it from seletList.
                setseletor(position, "A");
                points = setPoints();
            }
        });
        holder.rbSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setseletor(position, "B");
                points = setPoints();
            }
        });
        holder.rbThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setseletor(position, "C");
                points = setPoints();
            }
        });
        holder.rbFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setseletor(position, "D");
                points = setPoints();
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }


    /**
     * The selection list is stored by reference rather than copied, so every click edits the
     * caller's list.
     */
    public void setFirstData(List<SelectWorkBean.DataBean> data, ArrayList<String> seletList, int points) {

        this.mData = data;
        this.seletList = seletList;
        this.points = points;

        // Correct letters are appended to whatever trueList already holds, in question order.
        for (int i = 0; i < data.size(); i++) {
            trueList.add(data.get(i).getTrue_answer());
        }

    }

    /**
     * 设置点击事件监听
     */
    public void setmOnItemClickListener(OnAdapterItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    private void setseletor(int position, String selet) {
        seletList.set(position, selet);
    }

    private void isChecked(int position, ViewHolder holder) {

        // Values other than "0" or A to D leave the radio group unchanged.
        switch (seletList.get(position)) {
            case "0":
                // clearCheck removes a check left over from recycling, so an unanswered row shows
                // no option checked.
                holder.rgChoice.clearCheck();
                break;
            case "A":
                holder.rbFirst.setChecked(true);
                break;
            case "B":
                holder.rbSecond.setChecked(true);
                break;
            case "C":
                holder.rbThird.setChecked(true);
                break;
            case "D":
                holder.rbFourth.setChecked(true);
                break;

        }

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
     * Counts the positions where the selected letter equals the correct one; for example, correct
     * answers A, C, B with selections A, "0", B give 2.
     */
    private int setPoints() {
        //遍历用户完成的作业与正确的答案表,是否一致.
        int points = 0;
        // Loops over trueList, so seletList needs at least as many entries.
        for (int i = 0; i < trueList.size(); i++) {
            if (seletList.get(i).equals(trueList.get(i))) {
                points++;
            }
        }
        return points;
    }

}
