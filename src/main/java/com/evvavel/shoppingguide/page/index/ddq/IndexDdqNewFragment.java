/*
 * A child fragment that hosts a tabbed page with an indicator row, a view pager, a loading view
 * and an error-reload view, and hands these to a presenter through the IndexDdqHostView getters.
 * initView inflates the layout and stores the header, tab and app-bar views in static fields, so
 * other classes can reach them through static getters. initData then listens for app-bar offsets
 * and marks the fragment prepared. lazyLoad asks the presenter for data only when the fragment is
 * both visible and prepared, and only while the pager has no adapter. onDestroyView unbinds the
 * injected fields and nulls the statics, so the static getters return null until the next
 * initView.
 */
package com.evvavel.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.evvavel.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.evvavel.shoppingguide.ui.widget.HackyViewPager;
import com.evvavel.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.evvavel.shoppingguide.util.common.LogUtil;
import com.evvavel.shoppingguide.util.stat.PageTracker;

public class IndexDdqNewFragment extends BaseChildFragment
        implements IndexDdqHostView {

    /**
     * These package-private fields are filled by the generated binder in the same package, which
     * writes to them directly.
     */
    @Bind(R.id.w1)
    RelativeLayout relativeTabBac;
    @Bind(R.id.v0)
    RecyclerIndicatorView recIndicator;
    @Bind(R.id.a7j)
    HackyViewPager viewpager;
    @Bind(R.id.p4)
    LinearLayout linearLoading;
    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;

    /**
     * Created in initPresenter with this fragment as its host view; lazyLoad calls it, so it must
     * exist before lazyLoad gets past its guards.
     */
    private IndexDdqPresenter presenter;

    /**
     * Holds the last vertical offset reported by the app bar. It is shared statically, so the
     * value stays in place after the view is destroyed and a new instance starts from it.
     */
    public static int scrollOffset = 0;

    /**
     * The static getters return the views from the most recent initView and return null after
     * onDestroyView.
     */
    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static CoordinatorLayout coordinatorLayout;
    private static TextView tvTabTitle;
    private static TextView tvTabSubtitle;

    public static LinearLayout getTabContainer() {
        return tabContainer;
    }

    private static LinearLayout tabContainer;

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public static LinearLayout getLinearHeader() {
        return linearHeader;
    }

    private static LinearLayout linearHeader;
    public static AppBarLayout appBarLayout;

    /**
     * Returns false only for KEYCODE_BACK and true for every other key code; the event argument is
     * not read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return true;
        }

    }

    public static RelativeLayout getTabBarLayout() {
        return tabBarLayout;
    }

    private static RelativeLayout tabBarLayout;

    /**
     * The tag travels in the arguments Bundle under the key "tag", so it can be read back after
     * the fragment is recreated.
     */
    public static IndexDdqNewFragment newInstance(String tag) {
        // 新建一个Fragment对象
        IndexDdqNewFragment fragment = new IndexDdqNewFragment();
        // 设置参数
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    protected void initData() {
        // appBarLayout is set in initView, so initView must run before initData or this line
        // throws a NullPointerException.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                scrollOffset = offset;
            }
        });
        // 加载适配器，如果缺少某个条件则不加载适配器
        isPrepared = true;
        // isPrepared is set just before this call, so if the fragment is already visible, loading
        // starts at once; otherwise a later visibility change must call lazyLoad again.
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new IndexDdqPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true; returning early leaves loading for a later call.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }

        try {
            // Loading is triggered only while the pager has no adapter, so once one is set,
            // repeated visibility changes do not reload.
            if (viewpager.getAdapter() == null && viewpager != null) {
                presenter.loadData();
            }
        } catch (Exception e) {
            // Any exception from the load is logged at debug level and swallowed, so the fragment
            // stays on screen without data.
            LogUtil.debug("IndexFragments-error-->" + e.toString());
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        PageTracker.track(getContext(), "");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isDataLoaded) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated unattached; the lookups below fill the static fields that the
        // getters above return.
        rootView = inflater.inflate(R.layout.bi, container, false);
        tabBarLayout = (RelativeLayout) rootView.findViewById(R.id.va);
        linearHeader = (LinearLayout) rootView.findViewById(R.id.n6);
        tabContainer = (LinearLayout) rootView.findViewById(R.id.n7);
        tvTabTitle = (TextView) rootView.findViewById(R.id.a09);
        tvTabSubtitle = (TextView) rootView.findViewById(R.id.a0_);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.bc);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.y);//appbar
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs the binder's unbind, which nulls the injected fields such as viewpager.
        ButterKnife.unbind(this);
        // 放开静态引用，免得留住已销毁的视图和 Activity
        tabBarLayout = null;
        linearHeader = null;
        tabContainer = null;
        tvTabTitle = null;
        tvTabSubtitle = null;
        coordinatorLayout = null;
        appBarLayout = null;
    }

    @Override
    public RelativeLayout getHeaderContainer() {
        return relativeTabBac;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Gives the presenter the child fragment manager, so fragments it adds belong to this
        // fragment rather than to the activity.
        return getChildFragmentManager();
    }

    @Override
    public RecyclerIndicatorView getIndicatorView() {
        return recIndicator;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

}
