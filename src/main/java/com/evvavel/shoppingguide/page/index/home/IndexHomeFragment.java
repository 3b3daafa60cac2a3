/*
 * Runs the home page: a view pager with a tab strip, a sort grid that slides in under a mask, a
 * draggable float view and error-reload views, with loading handed to a HomeDataHolder. The calls
 * have an order: initView finds the panel views, onCreateView binds the @Bind fields, initData
 * (which needs the presenter from initPresenter) wires listeners and starts loading, and
 * onDestroyView unbinds and clears the static references. The panel views, view pager and
 * presenter live in static fields, so the static back-key handler, toggleSortPanel and the getters
 * work without an instance, and each new instance's initView replaces the previous one's views.
 */
package com.evvavel.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.aapush.bean.IntentDataBean;
import com.evvavel.shoppingguide.core.tracker.EventTracker;
import com.evvavel.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.evvavel.shoppingguide.page.index.home.presenter.HomeDataHolder;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.evvavel.shoppingguide.ui.widget.DragFloatView;
import com.evvavel.shoppingguide.ui.widget.HackyViewPager;
import com.evvavel.shoppingguide.ui.widget.MyGridView;
import com.evvavel.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.evvavel.shoppingguide.util.stat.PageTracker;
import com.evvavel.shoppingguide.util.common.DimenUtil;
import com.evvavel.shoppingguide.util.common.LogUtil;

/**
 * 类的描述：首页 Fragment
 **/
public class IndexHomeFragment extends BaseChildFragment
        implements View.OnClickListener, HomeFragmentView {

    public static boolean isLoaded = false;

    /**
     * Inflated in initData from layout gp into the tab frame and found there under id c3; null
     * until initData runs.
     */
    private CustomTabLayout tabLayout;

    // -----------------------------------------------------------------------
    @Bind(R.id.sm)
    LinearLayout linearTitleSearchBac;
    @Bind(R.id.a4q)
    TextView tvTitleSearchDesc;
    @Bind(R.id.sj)
    LinearLayout linearTitleFoot;
    @Bind(R.id.sv)
    LinearLayout linearTodayDeploy;

    @Bind(R.id.y7)
    FrameLayout tab;
    @Bind(R.id.se)
    LinearLayout linearTab;

    @Bind(R.id.sf)
    LinearLayout linear_tab_pick;
    @Bind(R.id.a5o)
    TextView tv_tab_pick;

    /**
     * This and the other static view fields are set in initView and nulled in onDestroyView, so
     * they are null before the first initView and after teardown; being static, they are shared by
     * every instance of the fragment.
     */
    private static View viewBackdrop;

    private static RelativeLayout relativeFilterPanel;

    private static LinearLayout linearTabContainer;

    private static TextView textLeftTab;
    private static TextView textRightTab;

    private static LinearLayout linearSortPanel;

    private static LinearLayout linearSearch;

    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;
    @Bind(R.id.cl)
    DragFloatView dragFloatViewBase;

    @Bind(R.id.n8)
    LinearLayout linearFloatClose;
    @Bind(R.id.f7)
    ImageView imageFloatContent;
    @Bind(R.id.a70)
    View viewCutLineIndicator;

    // ---

    private static LinearLayout linearMaskLayout;

    private static ImageView imageArrowIcon;

    private static MyGridView gridOrderItems;

    private static TextView textTitleHint;

    private static View viewMaskClose;

    /**
     * toggleSortPanel calls animArrow.reset() before reloading it, so animArrow must already hold
     * an animation whenever that method expands, or collapses with the mask showing; the deploy
     * listener in initData loads it before each toggle.
     */
    private static Animation animArrow, animGrid;

    private static Animation animOverlay;

    // -----------------------------------------------------------------------

    public static HackyViewPager viewPager;
    /**
     * 0 when collapsed, 1 when expanded; collapse sets 0 when the exit animation starts, not when
     * it ends.
     */
    private static int panelState;// 0=collapsed, 1=expanded

    /**
     * Created in initPresenter and nulled in onDestroyView; every method that calls it, the static
     * refreshTabs included, needs it set.
     */
    private static HomeDataHolder presenter;

    /**
     * 创建首页 Fragment 的方法
     * params tagName 页面标签
     */
    public static IndexHomeFragment newInstance(String tagName) {
        // The tag name goes into the arguments bundle under the key "tag", which Android keeps
        // when it re-creates the fragment.
        IndexHomeFragment indexHomeFragment = new IndexHomeFragment();
        Bundle args = new Bundle();
        args.putString("tag", tagName);
        indexHomeFragment.setArguments(args);
        return indexHomeFragment;
    }

    /**
     * These static getters return the views found in initView, or null before it and after
     * onDestroyView.
     */
    public static View getBackdropView() {
        return viewBackdrop;
    }

    public static RelativeLayout getFilterPanel() {
        return relativeFilterPanel;
    }

    public static LinearLayout getTabContainer() {
        return linearTabContainer;
    }

    public static TextView getLeftTabText() {
        return textLeftTab;
    }

    public static TextView getRightTabText() {
        return textRightTab;
    }

    public static LinearLayout getSortPanel() {
        return linearSortPanel;
    }

    /**
     * Works only while a fragment sits between initPresenter and onDestroyView.
     */
    public static void refreshTabs() {
        presenter.refreshTabs();
    }

    /**
     * 功能描述：折叠排序面板并切换到指定页面
     *
     * @params position 被切换的页码
     */
    private void selectPage(int position) {
        // Collapse first so that picking a grid item or the pick tab never leaves the mask over
        // the new page.
        toggleSortPanel(false);
        viewPager.setCurrentItem(position, true);
    }

    /**
     * 功能描述：点击后退
     *
     * @params keyCode =  keycode == 4,表示返回键
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Starts true, so any key other than BACK is reported as handled; for BACK the result is
        // true only when the mask was showing and gets collapsed, and false when the mask is
        // hidden.
        boolean isHandle = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // isShown also checks the ancestors' visibility, so a mask inside a hidden parent
            // counts as not shown; linearMaskLayout must be set by initView.
            if (linearMaskLayout.isShown()) {
                toggleSortPanel(false);
            } else {
                isHandle = false;
            }
        }
        return isHandle;
    }

    /**
     * GridView 点击事件 Listener
     */
    private void setupSortGrid() {
        // Runs again on every expansion from state 0, so the grid data is set up afresh and the
        // listener below replaces the earlier one.
        presenter.initGridData();

        // -----------------------------------------------------------------------

        gridOrderItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int indexItem, long id) {
                // The grid index is used as the page index: tapping the third cell (index 2)
                // collapses the panel and scrolls to page 2, so the grid must list pages in pager
                // order.
                selectPage(indexItem);

                relativeFilterPanel.setVisibility(View.GONE);
            }
        });
    }

    private void openSearch() {
        toggleSortPanel(false);

        presenter.onSearchBarClick();
    }


    /**
     * 跳转到浏览记录页面
     */
    private void openBrowseHistory() {
        toggleSortPanel(false);

        Intent intent = new Intent(getContext(), BrowseGoodsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 功能描述：展开或折叠排序面板
     *
     * @param expand 是否展开,true为展开，false作折叠
     */
    private static void toggleSortPanel(boolean expand) {

        // Because this method is static, activity here must be a static field of the base class.
        // Expanding does not check panelState and restarts the animations each time.
        if (expand) {
            animArrow.reset();
            animArrow = AnimationUtils.loadAnimation(activity, R.anim.a4);
            imageArrowIcon.startAnimation(animArrow);
            linearMaskLayout.setVisibility(View.VISIBLE);

            // Contents
            animGrid = AnimationUtils.loadAnimation(activity, R.anim.a1);
            gridOrderItems.startAnimation(animGrid);

            // Name title
            textTitleHint.setVisibility(View.VISIBLE);

            panelState = 1;

            relativeFilterPanel.setVisibility(View.GONE);

        } else {
            // Collapse does anything only while the mask is on screen, so selectPage, openSearch,
            // openBrowseHistory and onNewIntent can call it when the panel is closed.
            if (linearMaskLayout.isShown()) {
                animArrow.reset();
                animArrow = AnimationUtils.loadAnimation(activity, R.anim.a6);
                imageArrowIcon.startAnimation(animArrow);

                // Content
                animGrid = AnimationUtils.loadAnimation(activity, R.anim.a0);
                gridOrderItems.startAnimation(animGrid);

                // Backdrop
                animOverlay = AnimationUtils.loadAnimation(activity, R.anim.y);

                animGrid.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        textTitleHint.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewMaskClose.setClickable(true);

                        // The mask is hidden only when the grid's exit animation ends, so that
                        // animation stays visible; the hint title is hidden as soon as it starts.
                        linearMaskLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                panelState = 0;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    protected void initData() {
        // Inflating with attachToRoot false returns the inflated root with layout params from the
        // tab frame; the root is then added by hand.
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.gp, tab, false);
        tab.addView(root);
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.c3);

        tabLayout.setTabTextSize(14f, 14f);

        int offset = -DimenUtil.dp2px(28.0);
        tabLayout.setScrollOffset(offset);

        // These four calls dereference the static presenter, so initPresenter must have run before
        // initData.
        presenter.setupViews();
        presenter.refreshTabs();
        presenter.loadData();
        presenter.loadFloatData();

        // Both views route to onClick, which tells them apart by id.
        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);

        // Reset because the static state outlives a destroyed view, and a previous instance may
        // have left it at 1.
        panelState = 0;

        viewMaskClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSortPanel(false);
            }
        });

        linearMaskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSortPanel(false);
            }
        });

        // 展开或折叠排序面板
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Loads animArrow before any toggleSortPanel call so that its reset() has an
                // object to act on; setAnimation only attaches it, and toggleSortPanel then
                // replaces it and starts the new one.
                animArrow = AnimationUtils.loadAnimation(activity, R.anim.a4);
                imageArrowIcon.setAnimation(animArrow);

                if (panelState == 0) {
                    setupSortGrid();
                    toggleSortPanel(true);
                } else if (panelState == 1) {
                    toggleSortPanel(false);
                    viewPager.setFocusable(false);
                }

            }
        });

        viewPager.setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int index) {
                        // Page 0 gives the pick tab color bm and any other page gives it color aj,
                        // so the tab's color follows the pager even when a page is reached by
                        // swiping.
                        if (index == 0) {
                            tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.bm));
                        } else {
                            tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.aj));

                        }
                    }
                });

        // 点击精选标签
        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabLayout.scrollTo(0, 0);
                selectPage(0);
            }
        });

    }

    @Override
    public void initPresenter() {
        presenter = new HomeDataHolder(this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        PageTracker.track(getContext(), "");

        // The listener is notified only when it is set; onInvisible does the same with false.
        if (listener != null) {
            listener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (listener != null) {
            listener.onVisibilityChanged(false);
        }

        if (isPrepared) {
            LogUtil.debug("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public DragFloatView getFloatView() {
        return dragFloatViewBase;
    }

    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.bind must follow super.onCreateView, since the @Bind fields are looked up in
        // the view it returns through IndexHomeFragment$$ViewBinder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        LogUtil.debug("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }

    @Override
    public TextView getSearchDescView() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 在这里处理 Push 消息
     */
    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.debug("IndexHomeFragment---onNewIntent--push--intent-->" + intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.debug("IndexHomeFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        // Both extras must be present, or the intent is only logged. Type 6 collapses the panel
        // and has the presenter open the bean's URL; type 13 moves to page 0 and forwards the
        // intent to whatever presenter.switchTab(0) returns; any other type is ignored.
        if (intent_from_type != null && intentBean != null) {
            int mType = intentBean.getType();
            if (mType == 6) {
                String url = intentBean.getUrl();
                toggleSortPanel(false);
                presenter.openUrl(url);
            } else if (mType == 13) {
                // The pager switches first, with no animation, so page 0 is current before the
                // intent is passed on.
                viewPager.setCurrentItem(0, false);
                presenter.switchTab(0).onNewIntent(intent);
            }
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is the base class's field; findViewById returns null for an id that layout bl
        // lacks, which would leave the matching static field null.
        rootView = inflater.inflate(R.layout.bl, container, false);

        viewPager = (HackyViewPager) rootView.findViewById(R.id.a7j);

        linearMaskLayout = (LinearLayout) rootView.findViewById(R.id.m0);
        imageArrowIcon = (ImageView) rootView.findViewById(R.id.hb);
        gridOrderItems = (MyGridView) rootView.findViewById(R.id.ek);
        textTitleHint = (TextView) rootView.findViewById(R.id.a5v);
        viewMaskClose = rootView.findViewById(R.id.a78);
        textLeftTab = (TextView) rootView.findViewById(R.id.a09);
        textRightTab = (TextView) rootView.findViewById(R.id.a0_);
        linearTabContainer = (LinearLayout) rootView.findViewById(R.id.n6);
        linearSortPanel = (LinearLayout) rootView.findViewById(R.id.n7);
        relativeFilterPanel = (RelativeLayout) rootView.findViewById(R.id.va);
        linearSearch = (LinearLayout) rootView.findViewById(R.id.sn);
        viewBackdrop = rootView.findViewById(R.id.a6z);
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the @Bind fields through IndexHomeFragment$$ViewBinder.
        ButterKnife.unbind(this);
        EventTracker.track("-1");

        isLoaded = false;
        // 放开静态引用，免得留住已销毁的视图和 Activity
        viewBackdrop = null;
        relativeFilterPanel = null;
        linearTabContainer = null;
        textLeftTab = null;
        textRightTab = null;
        linearSortPanel = null;
        linearSearch = null;
        linearMaskLayout = null;
        imageArrowIcon = null;
        gridOrderItems = null;
        textTitleHint = null;
        viewMaskClose = null;
        // From here on, the static helpers and getters have nothing to work on until a new
        // instance runs initView and initPresenter.
        viewPager = null;
        presenter = null;

        LogUtil.debug("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public MyGridView getGridView() {
        return gridOrderItems;
    }

    @Override
    public ImageView getFloatImageView() {
        return imageFloatContent;
    }

    @Override
    public View getCutLineView() {
        return viewCutLineIndicator;
    }

    @Override
    public void onClick(View v) {
        // linearTitleFoot (sj) opens browse history and linearTitleSearchBac (sm) opens search;
        // initData registers these two views with this listener.
        switch (v.getId()) {
            case R.id.sj:
                openBrowseHistory();
                break;
            case R.id.sm:
                openSearch();
                break;
        }
    }

    private VisibilityListener listener;

    /**
     * Receives true from onVisible and false from onInvisible, and only when the listener field is
     * non-null.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

}
