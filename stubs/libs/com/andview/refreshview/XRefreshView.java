// Stand-in for com.andview XRefreshView (not served by any registry): a working replacement written
// from this app's callers. It wraps one content view (a RecyclerView, list or scroll view, or a
// layout holding one). Pulling the content down past a threshold while it is at its top calls
// onRefresh() and onRefresh(true); scrolling a RecyclerView to its end, dragging up at the end of
// any content, or invokeLoadMore() calls onLoadMore(false). stopRefresh()/stopLoadMore() end those
// states; no new refresh or load starts while one is running.
package com.andview.refreshview;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public class XRefreshView extends FrameLayout {
    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    private final int touchSlop;
    private final int threshold;
    private XRefreshViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean moveHeadWhenDisable = true;
    private boolean refreshing;
    private boolean loading;
    private boolean dragging;
    private float downY;
    private View target;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setMoveHeadWhenDisablePullRefresh(boolean move) {
        moveHeadWhenDisable = move;
    }

    /**
     * Only clears the flag here, with nothing on screen to hide, whereas XRefreshView scrolls its
     * header back out of view.
     */
    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loading = false;
    }

    /** Starts a load as reaching the end does, when loading is enabled and nothing runs. */
    public void invokeLoadMore() {
        if (pullLoadEnable && !loading && !refreshing && listener != null) {
            // No footer view appears while loading in this stub, unlike XRefreshView, which shows
            // a load-more footer at the end of the content.
            loading = true;
            listener.onLoadMore(false);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findTarget();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findTarget();
    }

    private View findTarget() {
        if (target == null && getChildCount() > 0) {
            View found = scrollable(getChildAt(0));
            target = found != null ? found : getChildAt(0);
            if (target instanceof RecyclerView) {
                ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            invokeLoadMore();
                        }
                    }
                });
            }
        }
        return target;
    }

    private static View scrollable(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean canPull(float dy) {
        View t = findTarget();
        return dy > touchSlop && !refreshing && (pullRefreshEnable || moveHeadWhenDisable)
                && t != null && !t.canScrollVertically(-1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY < -touchSlop) {
            View t = findTarget();
            if (t != null && !t.canScrollVertically(1)) {
                invokeLoadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && canPull(ev.getY() - downY)) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && canPull(dy)) {
                    dragging = true;
                }
                if (dragging && content != null) {
                    int offset = (int) Math.max(0, dy / 2);
                    // The drag moves the content itself down by half the finger distance, and no
                    // header view is drawn, unlike XRefreshView, which pulls a refresh header into
                    // view above the content.
                    content.setTranslationY(offset);
                    if (listener != null) {
                        listener.onHeaderMove(offset / (double) threshold, offset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && content != null) {
                    dragging = false;
                    float offset = content.getTranslationY();
                    content.setTranslationY(0);
                    if (listener != null) {
                        listener.onRelease(offset);
                        if (pullRefreshEnable && offset >= threshold
                                && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                            refreshing = true;
                            listener.onRefresh();
                            listener.onRefresh(true);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
