/*
 * Declares what a timed flash-sale host screen exposes to other code: the host activity, its
 * support FragmentManager, and the header, round ViewPager, indicator, loading, error and retry
 * views. The screen can then be driven through this interface alone.
 */
package com.evvavel.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evvavel.shoppingguide.ui.widget.HackyViewPager;
import com.evvavel.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

/**
 * 限时抢购宿主界面
 */


public interface IndexDdqHostView {

    /**
     * 获取宿主Activity
     */
    Activity getHostActivity();

    /**
     * 宿主的FragmentManager
     */
    FragmentManager getSupportFragmentManager();

    /**
     * 获取Header层
     */
    RelativeLayout getHeaderContainer();

    /**
     * 获取场次 ViewPager
     */
    HackyViewPager getViewPager();

    /**
     * 指示器
     */
    RecyclerIndicatorView getIndicatorView();

    /**
     * 获取加载中布局
     */
    LinearLayout getLoadingLayout();

    /**
     * Returns the layout used for the error-and-reload state.
     */
    LinearLayout getErrorReloadLayout();


    /**
     * 获取重试按钮
     */
    Button getRetryButton();


}
