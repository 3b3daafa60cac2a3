/*
 * Base for home pages that turns pager selection, show and hide, and host pause and resume into
 * one visible flag and onVisible and onInvisible calls. onCreateView runs initPresenter, initView,
 * view binding and initData in that order, so initView must assign rootView before binding. A
 * visibility change that arrives before the view exists only records the flag. onVisible, which by
 * default calls lazyLoad, waits until rootView is set. isPrepared and isDataLoaded are never set
 * here.
 */
package com.evvavel.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 首页各页面的基类：创建视图、绑定控件，并按可见性懒加载数据
 */
public abstract class BaseChildFragment extends Fragment {

    /**
     * 宿主 Activity；首页的静态方法也要用到，所以是静态的，宿主销毁时放开
     */
    protected static Activity activity;

    protected View rootView;

    protected boolean isVisibleToUser;// 页面是否对用户可见
    protected boolean isPrepared;// 视图是否已准备好
    protected boolean isDataLoaded;// 数据是否已加载
    private boolean isPaused;// 宿主 Activity 是否被其他页面盖住过

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The shared reference is cleared only when this fragment's own host is being destroyed,
        // so a plain fragment removal, or a detach while another host is current, keeps it.
        if (activity == getActivity() && getActivity().getSupportFragmentManager().isDestroyed()) {
            activity = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        initView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initData();
        // 展示中的页面在视图创建后即为可见
        if (getUserVisibleHint() && !isHidden()) {
            changeVisibility(true);
        }
        return rootView;
    }

    /**
     * ViewPager 中的页面
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        changeVisibility(isVisibleToUser);
    }

    /**
     * Activity 显示或隐藏的页面
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeVisibility(!hidden);
    }

    /**
     * 展示中的页面随宿主 Activity 恢复、暂停而可见、不可见（启动时的第一次恢复除外）
     */
    @Override
    public void onResume() {
        super.onResume();
        // The first resume after creation is skipped because isPaused is still false then.
        if (isPaused && isVisibleToUser && rootView != null) {
            onVisible();
        }
        isPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        if (isVisibleToUser && rootView != null) {
            onInvisible();
        }
    }

    private void changeVisibility(boolean visible) {
        isVisibleToUser = visible;
        if (rootView == null) {
            return;
        }
        if (visible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    public void refreshData() {
    }

    public void initPresenter() {
    }

    protected abstract void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void lazyLoad();

    public abstract void onNewIntent(Intent intent);
}
