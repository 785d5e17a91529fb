/*
 * Builds the quantity chooser in code as three fixed-width text cells in a bordered horizontal
 * row, with the outer two acting as buttons. The amount field is the single source of truth:
 * onClick moves it within 1 to goods_storage, redraws the middle cell and notifies the listener
 * only when the value actually changed, so a tap at either limit is silent.
 */
package com.dravavia.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity chooser "− amount +". The amount starts at 1, never goes below 1 and never above the
 * storage set with setGoods_storage. Each change made with the buttons is reported to the
 * OnAmountChangeListener; setAmount only shows a value and reports nothing.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    private int amount = 1;
    /**
     * Defaults to 1, so until a storage is set the increase button has no effect.
     */
    private int goods_storage = 1;
    private OnAmountChangeListener mListener;
    private final TextView btnDecrease;
    private final TextView etAmount;
    private final TextView btnIncrease;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Sizes are given in dp and multiplied by the density; at density 2 the cells are 60, 80
        // and 60 pixels wide and the border is 2 pixels.
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) density, Color.parseColor("#cccccc"));
        border.setCornerRadius(2 * density);
        setBackground(border);
        btnDecrease = cell(context, "−", (int) (30 * density));
        etAmount = cell(context, String.valueOf(amount), (int) (40 * density));
        btnIncrease = cell(context, "+", (int) (30 * density));
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        addView(btnDecrease);
        addView(etAmount);
        addView(btnIncrease);
    }

    private TextView cell(Context context, String text, int width) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new LayoutParams(width, LayoutParams.MATCH_PARENT));
        tv.setMinHeight((int) (28 * getResources().getDisplayMetrics().density));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(14);
        tv.setText(text);
        return tv;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    /**
     * The most that can be chosen, the stock left.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    /**
     * Shows the given amount, for example a cart row's saved quantity.
     */
    public void setAmount(String amount) {
        // The value is shown as given, without the 1 to storage limits the buttons keep; text that
        // is not a whole number throws NumberFormatException.
        this.amount = Integer.valueOf(amount);
        etAmount.setText(String.valueOf(this.amount));
    }

    @Override
    public void onClick(View v) {
        int old = amount;
        if (v == btnDecrease) {
            if (amount > 1) {
                amount--;
            }
        } else if (v == btnIncrease) {
            // With storage 5 and amount 5 the tap does nothing; a storage set below the current
            // amount also leaves it unchanged, while decrease still works.
            if (amount < goods_storage) {
                amount++;
            }
        }
        if (amount != old) {
            etAmount.setText(String.valueOf(amount));
            if (mListener != null) {
                mListener.onAmountChange(this, amount);
            }
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
