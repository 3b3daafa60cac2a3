/*
 * Runs the personal center. It shows the installed version, the login state and total savings,
 * opens web pages and share text from a lazily fetched app config, and checks for updates in two
 * rows. loadConfig fetches the config and caches it in config, so later page opens and shares
 * reuse it without a request. Every request runs on the IO scheduler, reports back on the main
 * thread, and is only logged if it fails. The pro row queues its download with DownloadManager,
 * while the old row hands the URL to a viewer app.
 */
package com.evvavel.shoppingguide.page.index.personal.presenter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.net.ApiClient;
import com.evvavel.shoppingguide.net.ApiParams;
import com.evvavel.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.evvavel.shoppingguide.page.index.IndexActivity;
import com.evvavel.shoppingguide.page.index.home.bean.ResponseGetCouponTimes;
import com.evvavel.shoppingguide.page.index.personal.IndexPersonalView;
import com.evvavel.shoppingguide.page.index.personal.bean.ResponseAppConfig;
import com.evvavel.shoppingguide.page.index.personal.bean.ResponseAppVersion;
import com.evvavel.shoppingguide.util.common.LogUtil;
import com.evvavel.shoppingguide.util.common.LoginHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 个人中心
 */
public class IndexPersonalPresenterImpl implements IndexPersonalPresenter {

    private IndexPersonalView view;
    /*应用配置：网页地址、下载地址*/
    private ResponseAppConfig.DataBean config;

    /**
     * Shared by every request here; it logs and changes no views, so a failed load leaves the
     * earlier text in place.
     */
    private final Action1<Throwable> onError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            LogUtil.error("IndexPersonalPresenter-error-->" + throwable.toString());
        }
    };

    public IndexPersonalPresenterImpl(IndexPersonalView view) {
        this.view = view;
    }

    /**
     * Looks up this app's own package by its own name, so the checked NameNotFoundException is
     * rethrown unchecked rather than handled.
     */
    private PackageInfo packageInfo() {
        Activity activity = view.getHostActivity();
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void init() {
        //当前版本名称
        String versionName = "v" + packageInfo().versionName;
        // Example: a versionName of x.y shows as vx.y in both the old and the pro row.
        view.getVersionNameOldText().setText(versionName);
        view.getVersionNameProText().setText(versionName);
    }

    @Override
    public void loadData() {
        // Prefetches the config with no follow-up, so later openWebPage and shareApp calls can use
        // the cached copy.
        loadConfig(null);
    }

    /**
     * 取应用配置（取过则直接用），再执行 next
     */
    private void loadConfig(final Action1<ResponseAppConfig.DataBean> next) {
        // Once the config is cached, next runs at once on the caller's thread with no request.
        if (config != null) {
            next.call(config);
            return;
        }
        // Two calls made before the first response each send their own request, and the later
        // response overwrites the cache.
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode("app/config"));
        ApiClient.create("http://api.shop.example/").getAppConfig(ApiParams.build(params, view.getHostActivity())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseAppConfig>() {
            @Override
            public void call(ResponseAppConfig response) {
                // The cache is filled before next runs, so the callback and all later calls see
                // the same object.
                config = response.getData();
                if (next != null) {
                    next.call(config);
                }
            }
        }, onError);
    }

    @Override
    public void showUserInfo() {
        Activity activity = view.getHostActivity();
        // Login state decides visibility: the name and the savings block show only when logged in,
        // and the login/register text only when not.
        boolean loggedIn = LoginHelper.isLoggedIn(activity);
        view.getUserNameText().setText(LoginHelper.getUserName(activity));
        view.getUserNameText().setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        view.getLoginRegisterText().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        view.getSaveMoneyBaseLayout().setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // Logged-out users get no savings request.
        if (!loggedIn) {
            return;
        }
        //累计省钱
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode("user/saving"));
        ApiClient.create("http://api.shop.example/").getSavings(ApiParams.build(params, view.getHostActivity())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseGetCouponTimes>() {
            @Override
            public void call(ResponseGetCouponTimes response) {
                // coupon_num is summed over every saving entry into a long; entries of 3 and 5
                // give 8.
                long total = 0;
                for (ResponseGetCouponTimes.DataBean.TotalSavingBean bean : response.getData().getTotal_saving()) {
                    total += bean.getCoupon_num();
                }
                // Locale.US fixes the decimal point whatever the device locale is, so the sum of 8
                // shows as 8.00.
                view.getSaveMoneyValueText().setText(String.format(Locale.US, "%.2f", (double) total));
            }
        }, onError);
    }

    /**
     * 打开配置中该代码的网页
     */
    private void openWebPage(final int code) {
        // This goes through loadConfig, so the first open may wait for the config request; the
        // code is used as a string key in the pages map.
        loadConfig(new Action1<ResponseAppConfig.DataBean>() {
            @Override
            public void call(ResponseAppConfig.DataBean config) {
                view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getPages().get(String.valueOf(code)))));
            }
        });
    }

    @Override
    public void toTradePage(int type) {
        //30002 订单，30001 购物车
        openWebPage(type);
    }

    @Override
    public void toPersonalPage(int code) {
        Activity activity = view.getHostActivity();
        switch (code) {
            // 20005 switches the host to page 5, which needs the host to be an IndexActivity, and
            // 20006 opens BrowseGoodsActivity; every other code is opened as a web page from the
            // config.
            case 20005:
                //收藏页是首页的第 5 个页面
                ((IndexActivity) activity).showPage(5);
                break;
            case 20006:
                activity.startActivity(new Intent(activity, BrowseGoodsActivity.class));
                break;
            default:
                //意见反馈、服务中心、关于我们、帮助中心
                openWebPage(code);
                break;
        }
    }

    @Override
    public void shareApp() {
        // The share text is the app name, a space and the config's download URL, offered through a
        // system chooser.
        loadConfig(new Action1<ResponseAppConfig.DataBean>() {
            @Override
            public void call(ResponseAppConfig.DataBean config) {
                Activity activity = view.getHostActivity();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + config.getDownload_url());
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.personal_share)));
            }
        });
    }

    @Override
    public void checkUpdateOld() {
        checkUpdate(false);
    }

    @Override
    public void checkUpdatePro() {
        checkUpdate(true);
    }

    /**
     * 取最新版本并与当前版本比较：有新版本则在该行显示并下载，否则提示已是最新
     */
    private void checkUpdate(final boolean pro) {
        // Sends the route and the platform name, each encoded, to get the latest release.
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode("app/latest-version"));
        params.put("platform", ApiParams.encode("android"));
        ApiClient.create("http://api.shop.example/").getLatestVersion(ApiParams.build(params, view.getHostActivity())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseAppVersion>() {
            @Override
            public void call(ResponseAppVersion response) {
                ResponseAppVersion.DataBean latest = response.getData();
                Activity activity = view.getHostActivity();
                TextView remind = pro ? view.getVersionNameRemindProText() : view.getVersionNameRemindOldText();
                // Only a strictly higher version code counts as newer: server 42 against installed
                // 41 is newer, while 41 against 41 shows the up-to-date text.
                boolean newer = latest.getVersion_code() > packageInfo().versionCode;
                (pro ? view.getVersionNameNotificationProText() : view.getVersionNameNotificationOldText()).setVisibility(newer ? View.VISIBLE : View.GONE);
                if (!newer) {
                    remind.setText(R.string.personal_up_to_date);
                    return;
                }
                // On a newer version this row's name text changes to the new version name, while
                // the other row keeps the installed one.
                remind.setText(latest.getRemind());
                (pro ? view.getVersionNameProText() : view.getVersionNameOldText()).setText("v" + latest.getVersion_name());
                Uri uri = Uri.parse(latest.getDownload_url());
                if (pro) {
                    //交给系统下载，显示下载状态栏
                    DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                    // The download is queued under the app name plus the new version as its title,
                    // and then the pro row's download status layout is shown.
                    manager.enqueue(new DownloadManager.Request(uri).setTitle(activity.getString(R.string.app_name) + " v" + latest.getVersion_name()));
                    view.getLinearDownloadStatusPro().setVisibility(View.VISIBLE);
                } else {
                    // The old row leaves the download to whatever app handles the URL.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }
        }, onError);
    }
}
