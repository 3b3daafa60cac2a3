// Stand-in for the SwipeToLoadLayout library (not served by the registry): a pull-to-refresh
// layout around one content view. A downward drag past the touch slop that begins while the
// content is at its top (and refresh is enabled) sets it refreshing and calls onRefresh() once.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private final int touchSlop;
    private OnRefreshListener onRefreshListener;
    private OnTouchListener onTouchListener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private boolean atTop;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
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

    // 按下时内容在顶部，向下拖过 touchSlop 时若可刷新则开始刷新
    private boolean pulled(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            atTop = getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && atTop
                && ev.getY() - downY > touchSlop && refreshEnabled && !refreshing) {
            atTop = false;
            setRefreshing(true);
            return true;
        }
        return false;
    }
}
