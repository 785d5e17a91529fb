// Stand-in for com.taobao.library VerticalBannerView (not served by any registry): a working
// replacement written from this app's callers. It shows the adapter's items one at a time; after
// start() it slides the next item up into view every four seconds, until stop().
package com.taobao.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class VerticalBannerView extends FrameLayout {
    /**
     * The pause between turns and the slide time are fixed in this stub; the library's view can
     * also take them from its gap and animDuration layout attributes, which this stub ignores.
     */
    private static final int GAP = 4000;
    private static final int SLIDE = 500;
    private BaseBannerAdapter<?> adapter;
    private View current;
    private View next;
    private int position;
    private boolean started;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, GAP);
        }
    };

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        position = 0;
        next = adapter.getView(this);
        next.setVisibility(INVISIBLE);
        addView(next);
        current = adapter.getView(this);
        addView(current);
        if (adapter.getCount() > 0) {
            adapter.bind(current, 0);
        }
    }

    public void start() {
        stop();
        started = true;
        postDelayed(turn, GAP);
    }

    public void stop() {
        started = false;
        removeCallbacks(turn);
    }

    private void showNext() {
        if (adapter == null || adapter.getCount() < 2) {
            return;
        }
        position = (position + 1) % adapter.getCount();
        adapter.bind(next, position);
        int height = getHeight();
        next.setTranslationY(height);
        next.setVisibility(VISIBLE);
        current.animate().translationY(-height).setDuration(SLIDE);
        next.animate().translationY(0).setDuration(SLIDE);
        View shown = next;
        next = current;
        current = shown;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            removeCallbacks(turn);
            postDelayed(turn, GAP);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
