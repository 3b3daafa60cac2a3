/*
 * Shows the goods list for one flash-sale round as a child page within IndexDdqNewFragment.
 * newInstance stores the round and its position in the arguments, and initView reads them back.
 * initData sets up the recycler view, marks the page prepared and calls lazyLoad, which hands list
 * building and loading to an IndexDdqListPresenter once the page is both visible and prepared. The
 * fragment serves as that presenter's IndexDdqListView, returning its own bound views and, for the
 * header area, views held statically by IndexDdqNewFragment. A touch listener decides on each
 * downward drag whether pull-to-refresh or expanding the app bar gets the gesture.
 */
package com.evvavel.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.model.RushBuyRoundBean;
import com.evvavel.shoppingguide.page.index.ddq.presenter.IIndexDdqListPresenter;
import com.evvavel.shoppingguide.page.index.ddq.presenter.IndexDdqListPresenter;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.evvavel.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.evvavel.shoppingguide.util.common.LogUtil;
import com.evvavel.shoppingguide.util.stat.PageTracker;
import com.evvavel.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * 限时秒杀列表Fragment
 */
public class IndexDdqNewListFragment extends BaseChildFragment implements
        OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener,
        IndexDdqListView {


    @Bind(R.id.y4)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.y1)
    SwipeToLoadLayout mSwipeToLoadLayout;
    //错误图片
    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    //错误文字描述
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    //错误时重新加载
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;
    @Bind(R.id.p4)
    LinearLayout linearLoading;
    @Bind(R.id.v_)
    RelativeLayout relativeEmptyBase;

    private LinearLayoutManager layoutManager;
    private IIndexDdqListPresenter presenter;

    private String roundShow;

    private RushBuyRoundBean roundBean = new RushBuyRoundBean();
    private int pageIndex, pageCounter;
    /**
     * Static, so shared by every instance: set to 0 on resume and 1 on pause.
     */
    public static int pageVisibleFlag = 0;

    /**
     * The position is stored with putSerializable as a boxed Integer and read back with getInt
     * under the same key.
     */
    public static IndexDdqNewListFragment newInstance(RushBuyRoundBean ddqBean, int mPosition) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", ddqBean);
        args.putSerializable("page_index", mPosition);

        IndexDdqNewListFragment fragment = new IndexDdqNewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageVisibleFlag = 0;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisibleToUser) {
            if (roundBean == null) {
                roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
                roundShow = roundBean.getRound_show();
                pageIndex = getArguments().getInt("page_index");
            }
            // Tracking reports the position one-based, so the first round (pageIndex 0) is sent as
            // "1".
            PageTracker.track(getContext(), "" + roundShow);
            PageTracker.trackPageEvent(getContext(), (pageIndex + 1) + "", "", roundShow, roundShow + "");
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisibleToUser) {
            if (roundBean.getRound_show() != null) {

            }
        }
    }

    @Override
    protected void lazyLoad() {
        // initData sets isPrepared just before calling this, so loading starts on the first call
        // that also finds the page visible.
        if (isVisibleToUser && isPrepared) {
            // Position defaults to 1, but when the list already has an adapter it is replaced by
            // the first visible row, so the presenter gets the current scroll position instead of
            // the list being rebuilt.
            presenter.setCurrentPosition(1);
            // A missing adapter means the list was never built, so the presenter creates it and
            // runs the first load with code 70004, distinct from the 70001 used by
            // pull-to-refresh.
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    presenter.initList();
                    presenter.loadData(70004);
                }
            } else {
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initPresenter() {
        presenter = new IndexDdqListPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View mView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Binding fills the @Bind fields from the view the base class returns; they stay null
        // until this runs.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRoundBean() {
        return roundBean;
    }

    @Override
    public String getLabelText() {
        // This page supplies no label or hint text; both getters return null.
        return null;
    }

    @Override
    public String getHintText() {
        return null;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyView() {
        return relativeEmptyBase;
    }

    @Override
    protected void initData() {
        // The layout manager must be set before lazyLoad, whose already-built branch reads its
        // first visible position.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10018, 15));
        // isPrepared must be true before lazyLoad runs, or its guard skips the first load.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Returning false leaves each event to the swipe layout's own handling; the listener only
        // records positions and toggles refresh.
        mSwipeToLoadLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int touchEventId = event.getAction();
                int mEventX = (int) event.getRawX();
                int mEventY = (int) event.getRawY();
                switch (touchEventId) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchX = mEventX;
                        lastTouchY = mEventY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Offsets use raw screen coordinates and are measured from the previous
                        // event, since the last position is updated on each move.
                        int offsetX = mEventX - lastTouchX;
                        int offsetY = mEventY - lastTouchY;
                        lastTouchX = mEventX;
                        lastTouchY = mEventY;

                        // Only downward drags matter. For a move from y 300 to 320, offsetY is 20.
                        // If the parent's scrollOffset is negative, the app bar is expanded and
                        // refresh disabled so the drag opens the header; otherwise refresh is
                        // enabled again.
                        if (offsetY > 0) {
                            if (IndexDdqNewFragment.scrollOffset < 0) {
                                IndexDdqNewFragment.appBarLayout.setExpanded(true, true);
                                mSwipeToLoadLayout.setRefreshEnabled(false);
                            } else {
                                mSwipeToLoadLayout.setRefreshEnabled(true);
                            }
                        }
                        LogUtil.debug("IndexDdqNewListFragment--mSwipeToLoadLayout-offsetY-->" + offsetY);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Reads the round, its display text and the position from the arguments for the presenter
        // and tracking.
        rootView = layoutInflater.inflate(R.layout.bj, viewGroup, false);
        roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
        roundShow = roundBean.getRound_show();
        pageIndex = getArguments().getInt("page_index");
    }

    /**
     * Last raw touch position, carried from ACTION_DOWN through ACTION_MOVE events.
     */
    int lastTouchX = 0;
    int lastTouchY = 0;

    /**
     * Header-area getters return static views held by IndexDdqNewFragment, so every list page
     * shares the same header, tab, coordinator and app bar views.
     */
    @Override
    public RelativeLayout getTopRelativeLayout() {
        return IndexDdqNewFragment.getTabBarLayout();
    }

    @Override
    public LinearLayout getTopLinearLayout() {
        return IndexDdqNewFragment.getLinearHeader();
    }

    @Override
    public LinearLayout getTabLinearLayout() {
        return IndexDdqNewFragment.getTabContainer();
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return IndexDdqNewFragment.getCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return IndexDdqNewFragment.getAppBarLayout();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through the presenter with code 70001.
        presenter.loadData(70001);
    }

    @Override
    public void onPause() {
        super.onPause();
        pageVisibleFlag = 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view, so code running after this must not touch them.
        ButterKnife.unbind(this);
    }


}
