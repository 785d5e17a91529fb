/*
 * Shows a list of title strings from item_titletextview, hiding the text at index 5, and passes
 * row taps to an optional listener as a position. It keeps its data only through setDatas, and
 * redraws are left to the caller.
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.listener.OnAdapterItemClickListener;

import java.util.ArrayList;

public class SchoolTitletwoAdapter extends RecyclerView.Adapter<SchoolTitletwoAdapter.ViewHolder> {
    private ArrayList<String> mDatas = new ArrayList<>();
    private Activity act;
    private OnAdapterItemClickListener mOnItemClickListener = null;

    public SchoolTitletwoAdapter(Activity activity) {
        this.act = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_titletextview, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvContentSchool.setText(mDatas.get(position));
        // Only the text view is hidden, and the row stays clickable. The else branch restores
        // visibility, because a recycled holder last bound at index 5 would otherwise stay hidden.
        if (position == 5) {
            holder.tvContentSchool.setVisibility(View.GONE);
        } else {
            holder.tvContentSchool.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setDatas counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * The list is kept by reference and nothing is notified, so the caller must call a notify
     * method to redraw.
     */
    public void setDatas(ArrayList<String> firstList) {
        this.mDatas = firstList;
    }

    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_titld_school)
        TextView tvContentSchool;
        @Bind(R.id.ll_item_text)
        LinearLayout llItemText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
