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
 * 一个标签的商品页：两列商品，下拉刷新，到底加载下一页（首页各标签、9块9 共用）
 */
public class GoodsListFragment extends BaseChildFragment implements GoodsListPageView {

    private SwipeToLoadLayout swipeToLoadLayout;
    private BetterRecyclerView recyclerView;
    private GridLayoutManager layoutManager;

    private GoodsListPresenter presenter;

    /**
     * @param route   商品接口的路由（参数 tab、page）
     * @param tabKey  标签的 key
     * @param tabName 标签名
     */
    public static GoodsListFragment newInstance(String route, String tabKey, String tabName) {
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
        swipeToLoadLayout = new SwipeToLoadLayout(getActivity());
        recyclerView = new BetterRecyclerView(getActivity());
        swipeToLoadLayout.addView(recyclerView);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        rootView = swipeToLoadLayout;
    }

    @Override
    protected void initData() {
        presenter.initList();
        isPrepared = true;
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared && !isDataLoaded) {
            isDataLoaded = true;
            presenter.refresh();
        }
    }

    /**
     * 推送（首页 type 13 交给精选页）：重新加载
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (isDataLoaded) {
            swipeToLoadLayout.setRefreshing(true);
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
        return swipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    // 本页没有筛选栏、排序栏、错误页和分隔线：下面的控件都是 null，失败时由列表底部提示、下拉重试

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
