/*
 * Lists pixel balance changes as rows, each with a description and a signed amount. Data is
 * supplied through setData, which keeps the caller's list and does not refresh the view. A null
 * list counts as zero rows.
 */
package com.dravavia.share.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.share.bean.PixelBean;

import java.util.ArrayList;
import java.util.List;

public class PixelAdapter extends RecyclerView.Adapter<PixelAdapter.myViewHolder> {

    private List<PixelBean.DataBean> listData = new ArrayList<>();
    private Activity act;

    public PixelAdapter(Activity activity) {
        act = activity;
    }

    public void setData(List<PixelBean.DataBean> data) {
        listData = data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_share_xs_change, null);
        myViewHolder holder = new myViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
        PixelBean.DataBean dataBean = listData.get(position);
        holder.tvName.setText(dataBean.getDetil());
        // An action of 0 shows the number with a minus sign, and any other action shows it with a
        // plus. For example, action 0 with number 20 displays "-20", and action 1 with number 20
        // displays "+20".
        if (dataBean.getAction() == 0) {
            holder.tvNumber.setText("-" + dataBean.getNumber());
        } else {
            holder.tvNumber.setText("+" + dataBean.getNumber());
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setData.
        return listData == null ? 0 : listData.size();
    }

    static class myViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_pixel_name)
        TextView tvName;

        @Bind(R.id.tv_pixel_number)
        TextView tvNumber;

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
