/*
 * Clips everything ImageView draws to a path rebuilt on each draw from the current size, so it
 * follows any resize.
 */
package com.dravavia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView clipped to rounded corners, or to a circle after setCircle(true).
 */
public class RoundImageView extends ImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private boolean circle;
    private float cornerRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The corner radius is 6 dp, for example 18 pixels at density 3; nothing in the class
        // changes it afterwards.
        cornerRadius = 6 * getResources().getDisplayMetrics().density;
    }

    /**
     * true clips to the largest circle centred in the view; false keeps rounded corners.
     */
    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        clipPath.reset();
        if (circle) {
            // The circle's diameter is the shorter side: a 200x120 view gets radius 60 around
            // (100, 60), cutting off the long sides.
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            rect.set(0, 0, w, h);
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Saving and restoring confines the clip to ImageView's own drawing, not to what the
        // canvas draws afterwards.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
