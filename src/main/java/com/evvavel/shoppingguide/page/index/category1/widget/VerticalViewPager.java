/*
 * Turns a horizontal ViewPager into a vertical one. A page transformer stacks the pages
 * vertically, and touch events have x and y swapped so the horizontal swipe logic reads vertical
 * drags.
 */
package com.evvavel.shoppingguide.page.index.category1.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖向翻页的 ViewPager：交换触摸的 x/y，页面用变换器竖向排列
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // 抵消横向位移，改为竖向位移
                page.setTranslationX(page.getWidth() * -position);
                // Example: the next page, at position 1, is moved back left by one width and down
                // by one height, so it sits directly below the current page.
                page.setTranslationY(page.getHeight() * position);
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // The axes are scaled as well as swapped. Example: on a 1080x1920 view, a touch at (270,
        // 1440) becomes (810, 480), and swapping again restores the original.
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    // 竖向翻页：能否向上、向下翻即能否竖向滚动
    @Override
    public boolean canScrollVertically(int direction) {
        return super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event is changed in place, so without this second swap the children would get
        // swapped coordinates.
        swapXY(ev); // 还原给子 View
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
