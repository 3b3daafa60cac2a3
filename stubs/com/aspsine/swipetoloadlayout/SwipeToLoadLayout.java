// Stand-in for the SwipeToLoadLayout library (not served by the registry): a pull-to-refresh
// layout around one content view. A downward drag that begins while nothing under the finger can
// scroll up is taken if refresh is enabled when it passes the touch slop (else the whole drag is
// left to the content); released past the trigger distance while refresh is still enabled, it sets
// it refreshing and calls onRefresh() once.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshListener onRefreshListener;
    private OnTouchListener onTouchListener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private boolean atTop;
    private boolean dragging;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** true 开始刷新（同原库，回调 onRefresh），false 结束刷新 */
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    // 调用方的 OnTouchListener 先收到每个事件（内容视图消费事件时也一样）
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        onTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return onTouchListener != null && onTouchListener.onTouch(this, ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pulled(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        pulled(ev);
        return true;
    }

    // 按下时内容在顶部，向下拖过 touchSlop 时可刷新则拦截（否则整个手势留给内容）；拖过触发距离松手时若可刷新则开始刷新
    private boolean pulled(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                atTop = !canScrollUp(this, ev.getX(), downY);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (atTop && ev.getY() - downY > touchSlop) {
                    dragging = refreshEnabled;
                    atTop = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging && ev.getY() - downY > triggerDistance && refreshEnabled) {
                    setRefreshing(true);
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    // 触点 (x, y) 下的视图（含子视图）是否还能向上滚动
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth()
                        && cy < child.getHeight() && canScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
