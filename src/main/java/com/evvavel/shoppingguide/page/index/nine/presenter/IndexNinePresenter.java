/*
 * Loads the nine page in one request and builds its UI from the result: a four-column navigation
 * grid, and a pager with one goods list page per tab bound to the tab bar. requestData shows the
 * loading layout except on pull-to-refresh and hides the error layout. On either outcome it stops
 * the refresh spinner and hides loading. A failure shows the error layout and arms its button to
 * request again. The navigation adapter calls back into jumpPage to open entry URLs.
 */
package com.evvavel.shoppingguide.page.index.nine.presenter;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evvavel.shoppingguide.net.ApiClient;
import com.evvavel.shoppingguide.net.ApiParams;
import com.evvavel.shoppingguide.page.index.home.GoodsListFragment;
import com.evvavel.shoppingguide.page.index.home.bean.HomeTabBean;
import com.evvavel.shoppingguide.page.index.nine.IndexNineView;
import com.evvavel.shoppingguide.page.index.nine.adapter.NineNavigationAdapter;
import com.evvavel.shoppingguide.page.index.nine.bean.ResponseNineData;
import com.evvavel.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 9块9
 */
public class IndexNinePresenter {

    /**
     * Any other value, such as the 70002 the retry button passes, shows the loading layout.
     */
    private static final int LOAD_REFRESH = 70001;// 下拉刷新不显示加载中

    private IndexNineView view;

    public IndexNinePresenter(IndexNineView view) {
        this.view = view;
    }

    public void requestData(int loadType) {
        if (loadType != LOAD_REFRESH) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        view.getErrorReloadLayout().setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode("nine/index"));
        // The query map holds the encoded route under an empty key and is built with the host
        // activity; the call runs on the IO scheduler and both callbacks on the main thread.
        ApiClient.create("http://api.shop.example/").getNineData(ApiParams.build(params, view.getHostActivity())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseNineData>() {
            @Override
            public void call(ResponseNineData response) {
                // Both the spinner and the loading layout are cleared, whichever way the request
                // was started.
                view.getSwipeToLoadLayout().setRefreshing(false);
                view.getLoadingLayout().setVisibility(View.GONE);
                //导航入口
                view.getNavigationRecycler().setLayoutManager(new GridLayoutManager(view.getHostActivity(), 4));
                // A new GridLayoutManager and adapter are set on every successful load, so a
                // refresh replaces the grid. With 4 spans, 6 entries fill one row of 4 and a
                // second row of 2.
                view.getNavigationRecycler().setAdapter(new NineNavigationAdapter(response.getData().getNavigation(), IndexNinePresenter.this));
                //商品标签，每个标签一个商品页
                final List<HomeTabBean> tabs = response.getData().getTabs();
                // FragmentStatePagerAdapter creates pages on demand through getItem, so a new
                // adapter per load rebuilds every page from the latest tabs.
                view.getViewPager().setAdapter(new FragmentStatePagerAdapter(view.getChildManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        // Each page uses the nine/goods route with its tab's key and name.
                        return GoodsListFragment.newInstance("nine/goods", tabs.get(position).getKey(), tabs.get(position).getName());
                    }

                    @Override
                    public int getCount() {
                        return tabs.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return tabs.get(position).getName();
                    }
                });
                // Binding after setAdapter makes the tab bar take its titles from getPageTitle.
                view.getTabLayout().setupWithViewPager(view.getViewPager());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.error("IndexNinePresenter--HTTP_ERROR->" + throwable);
                view.getSwipeToLoadLayout().setRefreshing(false);
                view.getLoadingLayout().setVisibility(View.GONE);
                // A failure keeps whatever grid and pager the last success built and shows the
                // error layout.
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                //点击重新加载
                view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is set again on each failure. 70002 is not LOAD_REFRESH, so
                        // a retry shows the loading layout.
                        requestData(70002);
                    }
                });
            }
        });
    }

    public void refresh() {
        // This is the pull-to-refresh path: LOAD_REFRESH keeps the loading layout hidden, and the
        // callbacks end the swipe spinner.
        requestData(LOAD_REFRESH);
    }

    public void jumpPage(String url) {
        // Called by NineNavigationAdapter; the URL goes to whatever app handles ACTION_VIEW.
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
