/*
 * Lays out tags as a wrapping flow: setTags builds one styled TextView per string, onMeasure sizes
 * the group by placing children in rows, and onLayout places them again with the same wrap rule.
 * The same gap separates tags and rows.
 */
package com.dravavia.share.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a list of short texts as rounded tags, left to right, wrapping onto new rows.
 */
public class TagContainerLayout extends ViewGroup {

    /**
     * Spacing in pixels: 8 dp, so 16 px at density 2.
     */
    private final int gap;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces the shown tags with these; an empty list shows none.
     */
    public void setTags(List<String> tags) {
        // Old tags go first so repeated calls replace rather than append; a null list throws at
        // the loop.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (String tag : tags) {
            TextView tv = new TextView(getContext());
            tv.setText(tag);
            tv.setTextSize(12);
            tv.setTextColor(Color.parseColor("#20b5d7"));
            tv.setSingleLine(true);
            tv.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(12 * density);
            // The stroke width truncates density, so it is 1 px at density 1.5 and 3 px at density
            // 3.
            background.setStroke((int) density, Color.parseColor("#20b5d7"));
            tv.setBackground(background);
            addView(tv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int inner = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // When the width is bounded each tag is capped at the inner width, so a very long tag
            // is never wider than one row.
            child.measure(MeasureSpec.makeMeasureSpec(bounded ? inner : 0, bounded ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // A tag moves to a new row when it would pass the right edge, unless it is first in
            // its row. Example: inner 300, gap 16, widths 120, 150, 50: x becomes 136, then 302,
            // and the third tag (302 + 50 > 300) starts row two.
            if (bounded && x > 0 && x + w > inner) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += w + gap;
            // Subtracting gap drops the trailing gap after the last tag.
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int inner = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // This test must match onMeasure's, or tags land outside the measured height; it has
            // no bounded check, so it also wraps when measuring was unbounded.
            if (x > 0 && x + w > inner) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
