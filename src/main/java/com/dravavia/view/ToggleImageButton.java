/*
 * Draws its own round check mark unless a button drawable is set, in which case measuring and
 * drawing fall back to CompoundButton. Toggling on a tap and telling the listener come from
 * CompoundButton; the setChecked override only adds a redraw so the painted circle follows the
 * state.
 */
package com.dravavia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * A round check button: a tap flips its checked state and tells the
 * CompoundButton.OnCheckedChangeListener. Without a button drawable (android:button) it draws a
 * grey ring when unchecked and a filled circle with a tick when checked.
 */
public class ToggleImageButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public ToggleImageButton(Context context) {
        this(context, null);
    }

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(false);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getButtonDrawable() != null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The drawn circle asks for 22 dp square, for example 66 pixels at density 3, limited by
        // the parent's measure spec.
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getButtonDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius stays 1 dp inside the shorter half-side so the 1.5 dp ring stroke is not cut
        // at the view's edge.
        float r = Math.min(cx, cy) - density;
        paint.setStrokeWidth(1.5f * density);
        if (isChecked()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#20b5d7"));
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            tick.reset();
            // The tick scales with r: it starts half a radius left of centre, dips to 0.4 r below
            // centre, then rises to 0.35 r above on the right.
            tick.moveTo(cx - r * 0.5f, cy);
            tick.lineTo(cx - r * 0.1f, cy + r * 0.4f);
            tick.lineTo(cx + r * 0.5f, cy - r * 0.35f);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#bbbbbb"));
            canvas.drawCircle(cx, cy, r, paint);
        }
    }
}
