/*
 * Declares the getters through which a goods-list page hands out its host Activity, its tab's name
 * and key strings, and its widgets: the recycler view with its grid layout manager, the
 * pull-to-refresh layout, filter and tab panels, title and subtitle texts, left, center and right
 * panels, the order-by view, the error button and a cut line.
 */
package com.evvavel.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.evvavel.shoppingguide.ui.widget.GoodsListOrderByView;
import com.evvavel.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface GoodsListPageView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getTabName();

    String getTabKey();

    SwipeToLoadLayout getRefreshLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFilterPanel();

    LinearLayout getTabLayout();

    TextView getTitleView();

    TextView getSubtitleView();

    LinearLayout getLeftPanel();

    LinearLayout getCenterPanel();

    LinearLayout getRightPanel();

    GoodsListOrderByView getOrderByView();

    Button getErrorButton();

    View getCutLineView();

}
