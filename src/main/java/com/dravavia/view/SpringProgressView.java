/*
 * Draws a rounded track and, over it, a gradient fill whose width is the clamped ratio
 * currentCount / maxCount of the view's width. Each setter stores its value and invalidates, so
 * the next onDraw uses it. The gradient spans only the filled part, so all three colours show
 * whatever the fill length.
 */
package com.dravavia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal score bar: a grey track filled from the left by currentCount / maxCount, the fill
 * shaded through the three section colours. For example 7.5 of 10 fills three quarters.
 */
public class SpringProgressView extends View {

    private float maxCount = 100f;
    private float currentCount;
    private int[] sectionColors = {Color.parseColor("#8bdc6e"), Color.parseColor("#4cc04a"),
            Color.parseColor("#4cc04a")};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SpringProgressView(Context context) {
        super(context);
    }

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpringProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    /**
     * Colours as "#rrggbb" strings, from the start of the fill to its end.
     */
    public void setSECTION_COLORS(String start, String middle, String end) {
        // Color.parseColor throws IllegalArgumentException for an unparsable string, and the old
        // colours then stay in place.
        sectionColors = new int[]{Color.parseColor(start), Color.parseColor(middle), Color.parseColor(end)};
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 8 dp unless the parent gives an exact or smaller bound; width takes what the
        // parent offers.
        int defaultHeight = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Half the height as radius gives the track and the fill round ends.
        float radius = h / 2f;
        paint.setShader(null);
        paint.setColor(Color.parseColor("#e6e6e6"));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // A zero or negative maximum leaves only the empty track, without dividing by it.
        if (maxCount <= 0) {
            return;
        }
        // The ratio is clamped to 0 to 1: 12 of 10 fills the whole track and a negative count
        // fills nothing.
        float section = Math.max(0f, Math.min(1f, currentCount / maxCount));
        float fill = w * section;
        if (fill <= 0) {
            return;
        }
        paint.setShader(new LinearGradient(0, 0, fill, 0, sectionColors, null, Shader.TileMode.CLAMP));
        rect.set(0, 0, fill, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
