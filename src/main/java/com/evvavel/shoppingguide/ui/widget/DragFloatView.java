/*
 * Frame layout the user can drag inside its parent while taps still act as clicks. A touch becomes
 * a drag once it moves farther than the system touch slop from where it went down. From then on
 * onInterceptTouchEvent takes events from children, and onTouchEvent moves the view by each step's
 * change in raw coordinates. A release without a drag calls performClick.
 */
package com.evvavel.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 可在父布局内拖动的悬浮布局，未拖动时仍是点击
 */
public class DragFloatView extends FrameLayout {

    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean isDragging;

    public DragFloatView(Context context) {
        this(context, null);
    }

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                break;
        }
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (checkDrag(ev)) {
                    // Raw screen coordinates are used because coordinates relative to the view
                    // shift as the view itself moves.
                    moveBy(ev.getRawX() - lastX, ev.getRawY() - lastY);
                    lastX = ev.getRawX();
                    lastY = ev.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isDragging) {
                    performClick();
                }
                break;
        }
        return true;
    }

    private void startTouch(MotionEvent ev) {
        downX = lastX = ev.getRawX();
        downY = lastY = ev.getRawY();
        isDragging = false;
    }

    private boolean checkDrag(MotionEvent ev) {
        // Example: with a slop of 16 px, a move 10 px right and 13 px down is about 16.4 px away,
        // which starts the drag.
        if (!isDragging && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > touchSlop) {
            isDragging = true;
        }
        return isDragging;
    }

    // 跟随手指移动，不超出父布局
    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        // Clamping keeps the view fully inside its parent: with a parent width of 1080 and a view
        // width of 200, x stays between 0 and 880.
        setX(Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth())));
        setY(Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight())));
    }
}
