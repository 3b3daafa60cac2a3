/*
 * One tab page of goods, built in code as a pull-to-refresh layout holding a two-column grid list.
 * The fragment gives its views and arguments to a GoodsListPresenter created with the route
 * argument. The presenter sets up the list once the views exist. The first page loads only once,
 * when the page is both visible and prepared. Getters for views this page lacks return null.
 */
package com.evvavel.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.evvavel.shoppingguide.page.index.home.presenter.GoodsListPresenter;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.evvavel.shoppingguide.ui.widget.GoodsListOrderByView;
import com.evvavel.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 一个 tab 的商品页（首页、9块9 共用）
 */
public class GoodsListFragment extends BaseChildFragment implements GoodsListPageView {

    private BetterRecyclerView recyclerView;

    private GoodsListPresenter presenter;

    // route 是商品接口，参数 tab（tabKey）、page
    public static GoodsListFragment newInstance(String route, String tabKey, String tabName) {
        // These keys are read back by initPresenter (route), getTabKey (key) and getTabName
        // (name).
        Bundle args = new Bundle();
        args.putString("route", route);
        args.putString("key", tabKey);
        args.putString("name", tabName);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new GoodsListPresenter(this, getArguments().getString("route"));
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is the SwipeToLoadLayout itself, which is what getRefreshLayout casts it to.
        rootView = new SwipeToLoadLayout(getActivity());
        recyclerView = new BetterRecyclerView(getActivity());
        ((ViewGroup) rootView).addView(recyclerView);
        // Two columns; GoodsListPresenter gives the footer row the full span count, so it covers
        // both.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    protected void initData() {
        presenter.initList();
        // Set only after the presenter has its adapter, so lazyLoad cannot refresh before the list
        // exists.
        isPrepared = true;
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared && !isDataLoaded) {
            // Marked before refresh so later visibility changes do not load again.
            isDataLoaded = true;
            presenter.refresh();
        }
    }

    // 推送（首页 type 13 交给精选页）：重新加载
    @Override
    public void onNewIntent(Intent intent) {
        // Does nothing until the first load has started.
        if (isDataLoaded) {
            getRefreshLayout().setRefreshing(true);
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public String getTabName() {
        return getArguments().getString("name");
    }

    @Override
    public String getTabKey() {
        return getArguments().getString("key");
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return (SwipeToLoadLayout) rootView;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        // The cast holds because initView sets a GridLayoutManager.
        return (GridLayoutManager) recyclerView.getLayoutManager();
    }

    // 本页没有以下控件（失败由列表底部显示）

    @Override
    public RelativeLayout getFilterPanel() {
        return null;
    }

    @Override
    public LinearLayout getTabLayout() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        return null;
    }

    @Override
    public LinearLayout getLeftPanel() {
        return null;
    }

    @Override
    public LinearLayout getCenterPanel() {
        return null;
    }

    @Override
    public LinearLayout getRightPanel() {
        return null;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return null;
    }

    @Override
    public Button getErrorButton() {
        return null;
    }

    @Override
    public View getCutLineView() {
        return null;
    }
}
