/*
 * Drives the home screen. It builds a pager whose first page is the fixed pick list and whose
 * later pages come from the tab request, wires the error-reload button and the floating ad, and
 * loads hot search words and float ad data. Every network call goes through request, which runs it
 * on the IO scheduler and delivers both callbacks on the main thread, so all view updates happen
 * there. setupViews must run before refreshTabs, initGridData or switchTab, because it creates the
 * pick page and the adapter those methods rely on. The pages list feeds the pager, the tab titles
 * and the grid alike.
 */
package com.evvavel.shoppingguide.page.index.home.presenter;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.model.db.Goods_Search_Hot_New;
import com.evvavel.shoppingguide.net.ApiClient;
import com.evvavel.shoppingguide.net.ApiParams;
import com.evvavel.shoppingguide.page.index.home.GoodsListFragment;
import com.evvavel.shoppingguide.page.index.home.HomeFragmentView;
import com.evvavel.shoppingguide.page.index.home.bean.HomeFloatBean;
import com.evvavel.shoppingguide.net.ApiResponse;
import com.evvavel.shoppingguide.page.index.home.bean.HomeTabBean;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.evvavel.shoppingguide.util.common.LogUtil;
import com.evvavel.shoppingguide.util.intent.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页的 presenter：热词、首页 tab 与各 tab 的商品页、排序面板、浮动广告
 */
public class HomeDataHolder {

    // 搜索热词，分类页也读取
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();

    private HomeFragmentView view;

    /**
     * One client serves all requests of this holder and is created together with it.
     */
    private ApiClient api = ApiClient.create("http://api.shop.example/");

    // 各 tab 的商品页，第一个是精选
    private List<GoodsListFragment> pages = new ArrayList<>();

    /**
     * Set by loadFloatData from the float response and opened when the floating view is tapped.
     */
    private String floatUrl;

    /**
     * Shared error handler that only logs, so a failed hot-word or float load leaves the screen as
     * it was.
     */
    private Action1<Throwable> logError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            LogUtil.error("HomeDataHolder---HTTP_ERROR->" + throwable);
        }
    };

    public HomeDataHolder(HomeFragmentView view) {
        this.view = view;
    }

    public void setupViews() {
        // The pick page is added first and stays at index 0, because refreshTabs replaces only the
        // entries after it.
        pages.add(GoodsListFragment.newInstance(GoodsListPresenter.PICK_ROUTE, "pick", view.getHostActivity().getString(R.string.home_pick)));
        view.getViewPager().setAdapter(new FragmentPagerAdapter(view.getFragment().getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            // 页面换了 id 也换：换掉的 tab 页不再复用
            @Override
            public long getItemId(int position) {
                return pages.get(position).hashCode();
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE for a page no longer in the list makes
                // notifyDataSetChanged drop its fragment, while kept pages report their current
                // index.
                int position = pages.indexOf(object);
                return position < 0 ? POSITION_NONE : position;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages.get(position).getTabName();
            }
        });
        view.getTabLayout().setTabMode(TabLayout.MODE_SCROLLABLE);

        // The retry button inside the error layout runs the tab request again.
        view.getErrorReloadLayout().findViewById(R.id.aj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshTabs();
            }
        });

        // 浮窗不加载图片，用颜色占位
        view.getFloatImageView().setBackgroundResource(R.color.bm);
        view.getFloatView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(floatUrl);
            }
        });
        view.getFloatCloseLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getFloatView().setVisibility(View.GONE);
            }
        });
    }

    // 首页 tab：精选之后每个 tab 一个商品页
    public void refreshTabs() {
        // The error layout is hidden before the request, and the failure callback shows it again.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        request(api.getHomeTabs(query("home/tabs")), new Action1<ApiResponse<List<HomeTabBean>>>() {
            @Override
            public void call(ApiResponse<List<HomeTabBean>> response) {
                // 再次刷新时换掉精选之后的旧 tab 页
                pages.subList(1, pages.size()).clear();
                // Example: a response of three tabs after an earlier load of five leaves pages at
                // 1 + 3 = 4 entries, each new page using the home/goods route with the tab's key
                // and name.
                for (HomeTabBean tab : response.getData()) {
                    pages.add(GoodsListFragment.newInstance("home/goods", tab.getKey(), tab.getName()));
                }
                // The adapter is notified before the TabLayout is bound, so setupWithViewPager
                // reads the new page count and titles.
                view.getViewPager().getAdapter().notifyDataSetChanged();
                TabLayout tabLayout = view.getTabLayout();
                // setupWithViewPager recreates the tab views, so the first tab has to be hidden
                // again after every refresh.
                tabLayout.setupWithViewPager(view.getViewPager());
                // 精选在左边固定显示
                ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the old pages stay in place and the reload layout becomes visible.
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                logError.call(throwable);
            }
        });
    }

    public void loadData() {
        request(api.getHomeHotWords(query("home/hot-words")), new Action1<ApiResponse<List<Goods_Search_Hot_New>>>() {
            @Override
            public void call(ApiResponse<List<Goods_Search_Hot_New>> response) {
                // This replaces the static list that other pages read, then shows the assigned hot
                // word as the search hint; when no entry has assign 1, the hint comes from an
                // empty new entry.
                hotSearchList = response.getData();
                view.getSearchDescView().setText(hotWord().getName());
            }
        }, logError);
    }

    public void loadFloatData() {
        request(api.getHomeFloat(query("home/float")), new Action1<ApiResponse<HomeFloatBean>>() {
            @Override
            public void call(ApiResponse<HomeFloatBean> response) {
                // With null data nothing is shown and floatUrl keeps its previous value.
                if (response.getData() != null) {
                    floatUrl = response.getData().getUrl();
                    view.getFloatCloseLayout().setVisibility(View.VISIBLE);
                    view.getFloatView().setVisibility(View.VISIBLE);
                }
            }
        }, logError);
    }

    /**
     * The grid is built from the current tab names in pager order, so before refreshTabs succeeds
     * it lists only the pick tab.
     */
    public void initGridData() {
        List<String> names = new ArrayList<>();
        for (GoodsListFragment page : pages) {
            names.add(page.getTabName());
        }
        view.getGridView().setAdapter(new ArrayAdapter<>(view.getHostActivity(), android.R.layout.simple_list_item_1, names));
    }

    public void onSearchBarClick() {
        // The search page receives the same word that the search hint shows.
        IntentUtils.toSearch(view.getHostActivity(), "intent_search_from_normal_start", hotWord());
    }

    public void openUrl(String url) {
        // The URL opens in whatever app handles ACTION_VIEW for it.
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public BaseChildFragment switchTab(int position) {
        // Jumps without animation and returns the page at that index, so position must lie within
        // pages.
        view.getViewPager().setCurrentItem(position, false);
        return pages.get(position);
    }

    // 指定的热词（assign 为 1）
    private Goods_Search_Hot_New hotWord() {
        // Starting from an empty entry means callers never get null. The loop keeps the last
        // match, so with two entries marked 1 the later one wins.
        Goods_Search_Hot_New word = new Goods_Search_Hot_New();
        for (Goods_Search_Hot_New item : hotSearchList) {
            if (item.getAssign() == 1) {
                word = item;
            }
        }
        return word;
    }

    private Map<String, String> query(String route) {
        // The encoded route goes in under an empty key, and the map is passed with the host
        // activity to ApiParams.build to form the query.
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode(route));
        return ApiParams.build(params, view.getHostActivity());
    }

    private <T> void request(Observable<T> observable, Action1<T> onNext, Action1<Throwable> onError) {
        // subscribeOn moves the network call onto the IO scheduler, and observeOn brings both
        // callbacks back to the main thread so they can touch views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError);
    }
}
