/*
 * A child fragment that shows a list of collected goods and hands its views to a CollectPresenter,
 * which loads and manages the data. ButterKnife binds the views in onCreateView and releases them
 * in onDestroyView. In between, initData wires the refresh and login-button listeners, initialises
 * the presenter and requests the first load. Each time the fragment becomes visible it reloads,
 * runs a login check that opens the login screen at most once, and records a page-tracking event.
 * The presenter reaches the widgets only through the ICollectView getters at the end of the class.
 */
package com.evvavel.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.page.favorite.ICollectView;
import com.evvavel.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.evvavel.shoppingguide.page.favorite.presenter.ICollectPresenter;
import com.evvavel.shoppingguide.page.personal.login.UserLoginActivity;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.evvavel.shoppingguide.util.common.LogUtil;
import com.evvavel.shoppingguide.util.common.LoginHelper;
import com.evvavel.shoppingguide.util.stat.PageTracker;

import core.adapter.CollectAdapter;

/**
 * One instance serves three roles at once: the click listener, the swipe refresh listener and the
 * view the presenter drives.
 */
public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener
        , ICollectView, OnRefreshListener {

    /**
     * A new adapter is created in initView each time the view is built. The field is protected so
     * subclasses can reach it.
     */
    protected CollectAdapter adapter;

    @Bind(R.id.a0q)
    TextView tvGoodsListTitle;
    @Bind(R.id.p1)
    LinearLayout linearRightBack;
    @Bind(R.id.mm)
    LinearLayout linear_collect_manage;
    @Bind(R.id.zh)
    TextView tv_collect_manage;
    @Bind(R.id.og)
    LinearLayout linear_invalid_base;
    @Bind(R.id.oh)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.b3)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.zg)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.zd)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.zf)
    TextView tv_collect_invalid_num;
    @Bind(R.id.ze)
    TextView tv_collect_invalid_bracket2;
    @Bind(R.id.mb)
    LinearLayout linear_all_base;
    @Bind(R.id.mc)
    LinearLayout linear_all_cbx;
    @Bind(R.id.b2)
    CheckBox checkbox_collect_all;
    @Bind(R.id.zc)
    TextView tv_collect_all_remind;
    @Bind(R.id.z_)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.zb)
    TextView tv_collect_all_num;
    @Bind(R.id.za)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.ml)
    LinearLayout linear_collect_delete;
    @Bind(R.id.y4)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.y1)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.va)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.n6)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.a09)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.a0_)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.n7)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;
    @Bind(R.id.p4)
    LinearLayout linearLoading;
    @Bind(R.id.c1)
    TextView tvLoadingMessage;
    @Bind(R.id.pb)
    LinearLayout linear_not_login;
    @Bind(R.id.ao)
    TextView btn_to_login;


    /**
     * Assigned in initPresenter. initData, onVisible and onRefresh all call it without a null
     * check, so initPresenter must have run before any of them.
     */
    private ICollectPresenter presenter;


    /**
     * Starts as a placeholder and is replaced with an empty string in initData before it is shown
     * in the header.
     */
    private String title = "Title";
    /**
     * Limits checkLogin to once per fragment instance. It becomes true after the first check
     * whatever the result, so a user who comes back from the login screen without logging in is
     * not redirected again.
     */
    private boolean hasCheckedLogin = false;

    /**
     * Stores tag under the "tag" key in the arguments Bundle, so the value survives fragment
     * re-creation. Nothing in this class reads it back.
     */
    public static IndexCollectFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Requires the fragment to be attached, because it starts the login activity through
     * getActivity().
     */
    private void checkLogin() {
        if (!hasCheckedLogin) {
            // 判断用户是否已经登录，未登录则跳转到登录页面。
            if (!LoginHelper.isLoggedIn(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                hasCheckedLogin = true;
            } else {
                hasCheckedLogin = true;
            }
        }
    }

    /**
     * Gives the presenter the host Activity. Fragment.getActivity() returns null while the
     * fragment is detached.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * ----------------------------------------------------------------------------------
     * Fragment基本代码
     * ----------------------------------------------------------------------------------
     */
    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared) {
            try {
                isVisibleToUser = true;
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    /**
     * The reload, login check and tracking run only when isVisibleToUser is set. The reload comes
     * first, so a data request is issued even when checkLogin then sends the user to the login
     * screen. It uses load code 70001, the same code onRefresh uses, while the first load in
     * initData uses 70002; the presenter interprets both codes.
     */
    @Override
    protected void onVisible() {
        /*
          当前fragment可见时
         */
        super.onVisible();
        if (isVisibleToUser) {
            presenter.loadData(70001);
            LogUtil.debug("IndexPersonalFragment-onVisible->");
            checkLogin();
            PageTracker.track(getContext(), "");
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisibleToUser) {
            LogUtil.debug("IndexPersonalFragment-onInvisible->");
        }
    }

    /**
     * Binds against the view returned by the superclass. Every binding is required, so a missing
     * id makes this call fail instead of leaving a null field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootview);
        return rootview;
    }

    /**
     * Inflates layout bh without attaching it to container and stores it in the inherited rootView
     * field. A fresh CollectAdapter replaces any earlier one.
     */
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bh, container, false);
        adapter = new CollectAdapter();
    }

    /**
     * Sets isPrepared first, then registers this fragment as the swipe layout's refresh listener
     * and the login button's click listener. It dereferences bound fields, so it must run after
     * ButterKnife.bind. presenter.init() runs before the first loadData, and lazyLoad at the end
     * acts only when the fragment is already visible.
     */
    @Override
    protected void initData() {

        isPrepared = true;
        mSwipeToLoadLayout.setOnRefreshListener(this);
        btn_to_login.setOnClickListener(this);


        title = "";
        tvGoodsListTitle.setText(title);

        presenter.init();


        presenter.loadData(70002);
        lazyLoad();
    }

    /**
     * SwipeToLoadLayout calls this on pull-to-refresh. It only asks the presenter to reload and
     * does not stop the refresh indicator itself; the presenter can reach the layout through
     * getSwipeToLoadLayout.
     */
    @Override
    public void onRefresh() {
        presenter.loadData(70001);

    }

    /**
     * Unbinding after the superclass teardown nulls every bound field, so any later getter call
     * returns null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onResume() {
        super.onResume();

        if (isVisibleToUser) {
        }
        LogUtil.debug("IndexPersonalFragment-onResume->");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug("IndexPersonalFragment-onPause->");

    }

    /**
     * Only btn_to_login registers this listener in initData, so only its id is handled. Unlike
     * checkLogin, this opens the login screen on every tap and leaves hasCheckedLogin unchanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ao:
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * ----------------------------------------------------------------------------------
     * 属性方法代码
     * ----------------------------------------------------------------------------------
     */
    @Override
    public void initPresenter() {
        presenter = new CollectPresenter(this);
    }

    /**
     * Each getter returns its bound field directly, so it is null before bind and after unbind.
     */
    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public TextView getTvLoadingMessage() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }



    /**
     * The select-all and invalid-item checkboxes, their containers and their count and label views
     * are exposed here for the presenter.
     */
    @Override
    public CheckBox getCheckboxCollectAll() {
        return checkbox_collect_all;
    }

    @Override
    public CheckBox getCheckboxCollectInvalid() {
        return checkbox_collect_invalid;
    }

    @Override
    public LinearLayout getLinearAllBase() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getLinearAllCbx() {
        return linear_all_cbx;
    }

    @Override
    public LinearLayout getLinearCollectManage() {
        return linear_collect_manage;
    }

    @Override
    public LinearLayout getLinearCollectDelete() {
        return linear_collect_delete;
    }

    @Override
    public LinearLayout getLinearInvalidBase() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getLinearInvalidCbx() {
        return linear_invalid_cbx;
    }

    @Override
    public LinearLayout getLinearNotLogin() {
        return linear_not_login;
    }

    /**
     * The management label, bracket, count and remind text views follow the same pattern and
     * return their bound field unchanged.
     */
    @Override
    public TextView getTvCollectManage() {
        return tv_collect_manage;
    }

    @Override
    public TextView getTvCollectAllBracket1() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getTvCollectAllBracket2() {
        return tv_collect_all_bracket2;
    }

    @Override
    public TextView getTvCollectInvalidBracket1() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getTvCollectInvalidBracket2() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public TextView getTvCollectAllNum() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getTvCollectInvalidNum() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getTvCollectAllRemind() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getTvCollectInvalidRemind() {
        return tv_collect_invalid_remind;
    }
}
