/*
 * Contract a flash-sale list page implements so its presenter can reach the page without knowing
 * its class. It covers the host activity, the recycler view with its layout manager and swipe
 * layout, and the round being shown. It also covers the empty, loading and error views, and the
 * header, tab, coordinator and app bar views above the list.
 */
package com.evvavel.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.evvavel.shoppingguide.model.RushBuyRoundBean;
import com.evvavel.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 限时抢购列表view
 */


public interface IndexDdqListView {

    Activity getHostActivity();

    /**
     * 获取RecyclerView
     */
    BetterRecyclerView getRecyclerView();

    /**
     * The round whose goods the list shows.
     */
    RushBuyRoundBean getRoundBean();

    String getLabelText();

    String getHintText();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyView();

    RelativeLayout getTopRelativeLayout();

    LinearLayout getTopLinearLayout();

    LinearLayout getTabLinearLayout();

    CoordinatorLayout getCoordinatorLayout();

    AppBarLayout getAppBarLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();

}
