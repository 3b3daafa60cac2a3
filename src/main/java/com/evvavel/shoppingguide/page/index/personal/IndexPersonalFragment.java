/*
 * Shows the personal-centre tab of the home screen and passes user actions to a presenter.
 * onCreateView binds the views. initData then registers click listeners on the action rows,
 * initialises the presenter, attaches the scroll listener and calls lazyLoad, which runs
 * presenter.loadData at most once successfully. The fragment implements IndexPersonalView and
 * hands itself to the presenter, whose getters expose the bound widgets. Each time the tab becomes
 * visible, onVisible refreshes user info, performs the one-time login check and records a page
 * view.
 */
package com.evvavel.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.page.index.personal.presenter.IndexPersonalPresenter;
import com.evvavel.shoppingguide.page.index.personal.presenter.IndexPersonalPresenterImpl;
import com.evvavel.shoppingguide.page.personal.login.UserLoginActivity;
import com.evvavel.shoppingguide.page.personal.setting.UserSettingActivity;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.evvavel.shoppingguide.ui.widget.NotifyingScrollView;
import com.evvavel.shoppingguide.util.common.LoginHelper;
import com.evvavel.shoppingguide.util.common.LogUtil;
import com.evvavel.shoppingguide.util.stat.PageTracker;
import com.evvavel.shoppingguide.util.ScrollTitleHelper;

/**
 * 首页-个人中心
 */

public class IndexPersonalFragment extends BaseChildFragment implements View.OnClickListener,
        IndexPersonalView {
    /**
     * Becomes true after the first check, whether or not the user was logged in. This flag is
     * never reset, including in onDestroyView, so the login screen is launched at most once per
     * fragment instance.
     */
    private boolean loginRedirected = false;

    /**
     * Example: the tab is first shown while logged out, so UserLoginActivity starts and the flag
     * is set. If the user returns to the tab still logged out, nothing is launched again. If the
     * first check finds the user logged in, later logouts are never redirected either.
     */
    private void checkLoginRedirect() {
        if (!loginRedirected) {
            if (!LoginHelper.isLoggedIn(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginRedirected = true;
            } else {
                loginRedirected = true;
            }
        }
    }

    /**
     * Needs the fragment to be attached, because getActivity() is dereferenced. It is reached only
     * from onClick on the settings row.
     */
    private void openSettings() {
        Intent intent = new Intent(getActivity(), UserSettingActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Null until initPresenter runs. initData and lazyLoad dereference it, so initPresenter must
     * have been called before them.
     */
    private IndexPersonalPresenter presenter;

    @Bind(R.id.pz)
    LinearLayout linear_personal_title_base;
    @Bind(R.id.q0)
    LinearLayout linear_personal_to_setting;
    /*滚动控件*/
    @Bind(R.id.wm)
    NotifyingScrollView scrollPersonal;
    /*用户头像 、 注册 、 用户名称*/
    @Bind(R.id.gl)
    ImageView img_personal_user_logo;
    @Bind(R.id.a2d)
    TextView tv_personal_login_register;
    @Bind(R.id.a2f)
    TextView tv_personal_user_name;
    /*累计省钱*/
    @Bind(R.id.pv)
    LinearLayout linear_personal_save_money_base;
    @Bind(R.id.a2e)
    TextView tv_personal_save_money_value;
    /*订单、购物车*/
    @Bind(R.id.sr)
    LinearLayout linearToMyOrder;
    @Bind(R.id.sq)
    LinearLayout linearToMyCar;
    /**
     * 收藏、足迹、意见反馈、服务中心、帮助中心
     */
    @Bind(R.id.pr)
    LinearLayout linear_personal_favorite;
    @Bind(R.id.ps)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.py)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.pw)
    LinearLayout linearPersonalService;
    @Bind(R.id.pt)
    LinearLayout linear_personal_help;
    /**
     * 分享好友
     */
    @Bind(R.id.px)
    LinearLayout linearPersonalShare;
    @Bind(R.id.q1)
    LinearLayout linearPersonalUpdateOld;
    @Bind(R.id.ta)
    LinearLayout linearVersionNameOld;
    @Bind(R.id.a2k)
    TextView tvPersonalVersionNameRemindOld;
    /*版本名称*/
    @Bind(R.id.a2i)
    TextView tvPersonalVersionNameOld;
    /*版本更新提醒*/
    @Bind(R.id.a2g)
    TextView tvPersonalVersionNameNotificationOld;
    /**
     * 检查版本升级_新版
     */
    @Bind(R.id.q2)
    LinearLayout linearPersonalUpdatePro;
    @Bind(R.id.tb)
    LinearLayout linearVersionNamePro;
    @Bind(R.id.a2l)
    TextView tvPersonalVersionNameRemindPro;
    /*版本名称*/
    @Bind(R.id.a2j)
    TextView tvPersonalVersionNamePro;
    /*版本更新提醒*/
    @Bind(R.id.a2h)
    TextView tvPersonalVersionNameNotificationPro;
    /**
     * 下载状态栏
     */
    @Bind(R.id.mz)
    LinearLayout linearDownloadStatusPro;
    @Bind(R.id.a2b)
    TextView tv_personal_app_update_download_status;
    /**
     * 关于我们
     */
    @Bind(R.id.po)
    LinearLayout linearPersonalAboutUs;


    /**
     * Passes this fragment as the presenter's IndexPersonalView, so the presenter reaches the
     * widgets and host activity only through the interface getters.
     */
    @Override
    public void initPresenter() {
        presenter = new IndexPersonalPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Builds the fragment through the no-argument constructor and stores the tag in the arguments
     * Bundle. This lets Android recreate the fragment with the same arguments.
     */
    public static IndexPersonalFragment newInstance(
            String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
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
     * Unbinds after the base class has torn down the view. From here on, the widget fields and
     * getters are null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Inflates with attachToRoot false. The fragment system attaches the returned hierarchy to
     * container itself, and attaching here as well would add it twice.
     */
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bq,
                container, false);
    }

    /**
     * Dereferences the bound widgets and the presenter. It must therefore run only after
     * ButterKnife.bind and initPresenter, or the first setOnClickListener fails on null.
     */
    @Override
    protected void initData() {
        linear_personal_to_setting.setOnClickListener(this);

        linearToMyOrder.setOnClickListener(this);
        linearToMyCar.setOnClickListener(this);

        linear_personal_favorite.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linear_personal_help.setOnClickListener(this);

        linearPersonalShare.setOnClickListener(this);

        linearPersonalUpdateOld.setOnClickListener(this);
        linearPersonalUpdatePro.setOnClickListener(this);

        // init is called before lazyLoad, so loadData always follows init.
        presenter.init();
        setupScrollListener();

        // isPrepared is set only after the listeners and presenter are ready, which lets lazyLoad
        // proceed from this call.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Loads only when views are prepared and no earlier load has succeeded. Repeated calls
        // after a successful load do nothing.
        if (!isDataLoaded && isPrepared) {
            try {
                presenter.loadData();
                // The flag is set only if loadData returns normally. An exception is logged and
                // leaves it false, so the next lazyLoad call retries.
                isDataLoaded = true;
            } catch (Exception ex) {
                LogUtil.error("IndexFragments-error-->" + ex.toString());
            }
        }
    }

    /**
     * Links the scroll view to the title bar, so the title layout reacts to vertical scrolling.
     */
    private void setupScrollListener() {
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                // Passes the new vertical offset t and the previous one, oldt, together with the
                // title layout. The horizontal offsets l and oldl are ignored.
                ScrollTitleHelper.handleScroll(getContext(), t, oldt, linear_personal_title_base);
            }
        });
    }


    /**
     * Runs its work only when isVisibleToUser is true. User info is refreshed on every appearance,
     * while the login redirect happens only on the first.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisibleToUser) {
            LogUtil.debug("IndexPersonalFragment-onVisible->");
            //用户信息展示
            presenter.showUserInfo();
            /*登录状态*/
            checkLoginRedirect();
            //页面展示统计
            PageTracker.track(getContext(), "");
        }
    }

    /**
     * Only logs, and only while isVisibleToUser is still true. Nothing is paused or released here.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisibleToUser) {
            LogUtil.debug("IndexPersonalFragment-onInvisible->");
        }
    }

    /**
     * Returns null when the fragment is not attached. The presenter has to tolerate that.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }


    /**
     * Each getter returns the bound field unchanged, so every getter yields null before binding
     * and after onDestroyView.
     */
    @Override
    public ImageView getUserLogo() {
        return img_personal_user_logo;
    }

    @Override
    public TextView getLoginRegisterText() {
        return tv_personal_login_register;
    }

    @Override
    public TextView getUserNameText() {
        return tv_personal_user_name;
    }

    @Override
    public LinearLayout getSaveMoneyBaseLayout() {
        return linear_personal_save_money_base;
    }

    @Override
    public TextView getSaveMoneyValueText() {
        return tv_personal_save_money_value;
    }

    @Override
    public LinearLayout getLinearPersonalShare() {
        return linearPersonalShare;
    }

    @Override
    public LinearLayout getLinearPersonalUpdateOld() {
        return linearPersonalUpdateOld;
    }

    @Override
    public TextView getVersionNameRemindOldText() {
        return tvPersonalVersionNameRemindOld;
    }

    @Override
    public TextView getVersionNameOldText() {
        return tvPersonalVersionNameOld;
    }

    @Override
    public TextView getVersionNameNotificationOldText() {
        return tvPersonalVersionNameNotificationOld;
    }

    @Override
    public LinearLayout getLinearPersonalUpdatePro() {
        return linearPersonalUpdatePro;
    }

    @Override
    public LinearLayout getLinearVersionNamePro() {
        return linearVersionNamePro;
    }

    @Override
    public TextView getVersionNameRemindProText() {
        return tvPersonalVersionNameRemindPro;
    }

    @Override
    public TextView getVersionNameProText() {
        return tvPersonalVersionNamePro;
    }

    @Override
    public TextView getVersionNameNotificationProText() {
        return tvPersonalVersionNameNotificationPro;
    }

    @Override
    public LinearLayout getLinearDownloadStatusPro() {
        return linearDownloadStatusPro;
    }

    @Override
    public TextView getAppUpdateDownloadStatusText() {
        return tv_personal_app_update_download_status;
    }

    /**
     * Only the rows registered in initData deliver clicks here. Any other id reaches default and
     * is ignored. The title bar and scroll view are never routed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.q0:
                openSettings();
                break;

            // The order and cart rows go through toTradePage, while the content rows below use
            // toPersonalPage. Each row passes its own fixed code.
            case R.id.sr:
                //我的订单
                presenter.toTradePage(30002);
                break;

            case R.id.sq:
                //我的购物车
                presenter.toTradePage(30001);
                break;

            case R.id.pr:
                //商品收藏
                presenter.toPersonalPage(20005);
                break;

            case R.id.ps:
                //我的足迹
                presenter.toPersonalPage(20006);
                break;

            case R.id.py:
                //意见反馈
                presenter.toPersonalPage(20007);
                break;

            case R.id.pw:
                //服务中心
                presenter.toPersonalPage(20008);
                break;

            case R.id.pt:
                //帮助中心
                presenter.toPersonalPage(20010);
                break;
            case R.id.po:
                //关于我们
                presenter.toPersonalPage(20009);
                break;

            case R.id.px:
                //分享好友
                presenter.shareApp();
                break;

            // The Old and Pro rows start separate presenter update checks. Each row has its own
            // id, so both checks can coexist in the layout.
            case R.id.q1:
                //版本更新
                presenter.checkUpdateOld();
                break;
            case R.id.q2:
                //UI优化版本更新
                presenter.checkUpdatePro();
                break;
            default:
                break;
        }
    }

    /**
     * Returns false only for the back key and true for every other key code. For example,
     * KEYCODE_BACK gives false and KEYCODE_MENU gives true. The event argument is not read.
     */
    public static boolean shouldPassKey(
            int keyCode,
            KeyEvent event) {
        boolean pass = false;
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            pass = true;
        }
        return pass;
    }
}
