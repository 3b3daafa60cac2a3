/*
 * Keeps a RecyclerView from taking gestures that move more sideways than up or down, so
 * horizontally scrolling children inside it can handle them.
 */
package com.evvavel.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不拦截以横向为主的滑动，让内部的横向滑动控件处理
 */
public class BetterRecyclerView extends RecyclerView {

    /**
     * Where the current gesture began, set on each ACTION_DOWN and compared with every later move.
     */
    private float downX, downY;

    public BetterRecyclerView(Context context) {
        super(context);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
            // Example: down at (100, 100), move to (130, 110): 30 sideways beats 10 vertical, so
            // the list does not intercept; an equal split falls through.
            return false;
        }
        // ACTION_DOWN also reaches this call, so RecyclerView still records the gesture's start.
        return super.onInterceptTouchEvent(e);
    }
}
