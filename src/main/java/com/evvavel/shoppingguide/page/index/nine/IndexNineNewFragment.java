/*
 * Hosts a tabbed page made of a navigation RecyclerView, a tab strip inflated into indicatorBase
 * and a ViewPager, along with loading and error-reload views. It hands data loading to
 * IndexNinePresenter, which reaches the views through the IndexNineView getters. initView inflates
 * the root layout and fills the static swipe, coordinator and app-bar references, and initData
 * relies on them when it adds the tab strip, wires pull-to-refresh and an app-bar offset listener,
 * looks up the header views and calls lazyLoad. Pull-to-refresh is enabled only while the app bar
 * is fully expanded, and onDestroyView clears every static reference.
 */
package com.evvavel.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.aapush.bean.IntentDataBean;
import com.evvavel.shoppingguide.page.index.nine.presenter.IndexNinePresenter;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.evvavel.shoppingguide.ui.widget.HackyViewPager;
import com.evvavel.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.evvavel.shoppingguide.util.common.LogUtil;
import com.evvavel.shoppingguide.util.stat.PageTracker;

public class IndexNineNewFragment extends BaseChildFragment
        implements View.OnClickListener, IndexNineView, OnRefreshListener {

    /**
     * Static, so every instance shares it and other classes can reach it; it is assigned in
     * initView and set back to null in onDestroyView.
     */
    public static SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.v3)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.y7)
    FrameLayout indicatorBase;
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
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;

    /**
     * Static and shared: the latest initPresenter call replaces it for all instances, and
     * onDestroyView nulls it.
     */
    private static IndexNinePresenter presenter;

    /**
     * AppBarLayout reports 0 when fully expanded and negative values as it collapses, for example
     * -120 after it scrolls up by 120 pixels.
     */
    public static int verticalOffset = 0;//导航栏的偏移 大于等于0 则可以刷新 否则不可以刷新

    //头部
    private static RelativeLayout relativeHeader;
    private static LinearLayout linearHeaderLeft;
    private static LinearLayout linearHeaderRight;
    private static TextView textHeaderLeft;
    private static TextView textHeaderRight;

    /**
     * These header getters return static references that are null before initData runs and after
     * onDestroyView.
     */
    public static LinearLayout getLinearHeaderLeft() {
        return linearHeaderLeft;
    }

    public static RelativeLayout getRelativeHeader() {
        return relativeHeader;
    }

    public static LinearLayout getLinearHeaderRight() {
        return linearHeaderRight;
    }

    private CustomTabLayout tabLayout;

    private String pendingUrl = "";
    /**
     * Set and cleared within a single onNewIntent call, so it reads false between calls.
     */
    private boolean hasPendingUrl = false;

    /**
     * Returns true for every key except back; the event argument is not read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /**
     * The tag goes into the arguments Bundle so it survives fragment recreation; nothing in this
     * class reads it back.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void initData() {
        // The layout is inflated against indicatorBase without attaching it, so it gets that
        // parent's layout params, and addView then attaches it once.
        indicatorBase.addView(LayoutInflater.from(getActivity())
                .inflate(R.layout.gs, indicatorBase, false));
        // The search runs inside indicatorBase, so the tab layout has to come from the strip
        // inflated just above.
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.c3);
        tabLayout.setTabTextSize(14.0F, 14.0F);
        tabLayout.setScrollOffset(5);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Refresh starts disabled, and the offset listener below turns it on once the app bar
        // reports a non-negative offset.
        swipeToLoadLayout.setRefreshEnabled(false);

        //头部
        relativeHeader = (RelativeLayout) rootView.findViewById(R.id.va);
        linearHeaderLeft = (LinearLayout) rootView.findViewById(R.id.n6);
        linearHeaderRight = (LinearLayout) rootView.findViewById(R.id.n7);
        textHeaderLeft = (TextView) rootView.findViewById(R.id.a09);
        textHeaderRight = (TextView) rootView.findViewById(R.id.a0_);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Written to the public static field so other code can read the latest app-bar
                // offset.
                verticalOffset = offset;
                // An offset of 0 (fully expanded) enables refresh, while -1 or lower disables it,
                // so a downward pull refreshes only when the header is fully shown.
                if (verticalOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });

        // 视图已准备好, 直接尝试加载
        isPrepared = true;
        // isPrepared has to be set first, because lazyLoad returns without loading while it is
        // false; if the page is not visible yet, this call loads nothing.
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new IndexNinePresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true, so a hidden page, or one whose views are not ready, skips the
        // request.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }
        // Any exception, including one from a null presenter, is caught and ignored, so lazyLoad
        // never throws.
        try {
            if (viewpager.getAdapter() == null) {//ViewPager 尚未设置数据时才请求
                presenter.requestData(70002);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Records a page-view event each time the fragment becomes visible.
        PageTracker.track(getContext(), "");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (!isVisibleToUser) {
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.debug("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        // Both extras must be present, and an intent lacking either one is only logged.
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");//推送类型 启动类型
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");//推送跳转链接
        LogUtil.debug("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (intent_from_type != null && intentBean != null) {
            pendingUrl = intentBean.getUrl();
            hasPendingUrl = true;
            LogUtil.debug("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + pendingUrl);
            // The flag was just set, so the jump always runs at once and the flag is reset within
            // the same call.
            if (hasPendingUrl) {
                presenter.jumpPage(pendingUrl);
                hasPendingUrl = false;
            }
        }
    }


    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView and the three static views are assigned here, and initData later calls methods
        // on swipeToLoadLayout and appBarLayout.
        rootView = inflater.inflate(R.layout.bm, container, false);
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.y1);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.bc);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.y);
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void onRefresh() {
        // SwipeToLoadLayout calls this on a pull, which the offset listener in initData allows
        // only while the app bar is expanded.
        presenter.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls only the @Bind fields, so the static references below need clearing
        // separately.
        ButterKnife.unbind(this);
        // 放开静态引用（连同 appBarLayout 上的监听），免得留住已销毁的视图和 Activity
        swipeToLoadLayout = null;
        coordinatorLayout = null;
        appBarLayout = null;
        presenter = null;
        relativeHeader = null;
        linearHeaderLeft = null;
        linearHeaderRight = null;
        textHeaderLeft = null;
        textHeaderRight = null;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public RecyclerView getNavigationRecycler() {
        return recyclerNineNewNavigation;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }


    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }


    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
