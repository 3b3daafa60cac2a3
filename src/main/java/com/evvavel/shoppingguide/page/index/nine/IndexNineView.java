/*
 * View contract for the nine page. IndexNinePresenter reaches the host activity, the child
 * fragment manager, the loading and error layouts, the refresh layout, the navigation list, the
 * pager and the tab bar through these getters.
 */
package com.evvavel.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.evvavel.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 9块9 页面的控件
 */
public interface IndexNineView {

    Activity getHostActivity();

    FragmentManager getChildManager();

    FrameLayout getIndicatorBase();

    CustomTabLayout getTabLayout();

    LinearLayout getErrorReloadLayout();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getNavigationRecycler();

    AppBarLayout getAppBarLayout();

    LinearLayout getLoadingLayout();

    ViewPager getViewPager();

    /**
     * The presenter sets this button's listener only after a load fails.
     */
    Button getErrorReloadButton();
}
