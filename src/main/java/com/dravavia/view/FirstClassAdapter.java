/*
 * Adapts a list of first-level categories to plain TextView rows, marking one row as selected by
 * colour. The caller moves the selection with setSelectedPosition and must then have the list
 * redraw, since selectedPosition is only read when getView runs. Rows come from the shared
 * classRow factory so both category lists look alike.
 */
package com.dravavia.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravavia.bean.ClassifyBean;

import java.util.List;

/**
 * The left list of the store's category popup: first-level categories, the selected one
 * highlighted (the first at the start, matching the second list shown first).
 */
public class FirstClassAdapter extends BaseAdapter {

    private final Activity act;
    private final List<ClassifyBean.DataBean> list;
    /**
     * Not checked against the list size; a value past the end highlights no row.
     */
    private int selectedPosition = 0;

    public FirstClassAdapter(Activity act, List<ClassifyBean.DataBean> list) {
        this.act = act;
        this.list = list;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row is set to one colour pair or the other on each call, because a recycled row
        // may still carry the previous highlight.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = classRow(act);
        }
        tv.setText(list.get(position).getName());
        if (position == selectedPosition) {
            tv.setBackgroundColor(Color.WHITE);
            tv.setTextColor(Color.parseColor("#ff4747"));
        } else {
            tv.setBackgroundColor(Color.parseColor("#f2f2f2"));
            tv.setTextColor(Color.parseColor("#333333"));
        }
        return tv;
    }

    /**
     * One category row, shared with SecondClassAdapter.
     */
    static TextView classRow(Activity act) {
        float density = act.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(act);
        // AbsListView.LayoutParams because the row sits directly in a list; height is 44 dp, for
        // example 132 pixels at density 3.
        tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        tv.setTextSize(14);
        tv.setSingleLine(true);
        return tv;
    }
}
