/*
 * Declares getters for a recycler-based page: its host Activity, the RecyclerView with its
 * GridLayoutManager, the pull-to-refresh layout, the filter, header and footer panels, title and
 * subtitle texts, and an indicator view.
 */
package com.evvavel.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface RecyclerPageView {

    Activity getHostActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getRefreshLayout();

    RelativeLayout getFilterPanel();

    LinearLayout getHeaderPanel();

    TextView getTitleView();

    TextView getSubtitleView();

    LinearLayout getFooterPanel();

    View getIndicatorView();

    GridLayoutManager getGridLayoutManager();

}
