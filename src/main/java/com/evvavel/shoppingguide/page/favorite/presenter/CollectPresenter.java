/*
 * Drives the favorites page. init wires the list adapter and the page's buttons, loadData fetches
 * the list, and a delete sends the checked ids and gets back the remaining list. Both requests go
 * through showData, which runs them on an IO thread, delivers results on the main thread and keeps
 * only the newest subscription. After data arrives or any check changes, updateCheckState recounts
 * the totals and sets the two select-all boxes. init must run before loadData or any click,
 * because the adapter is created there.
 */
package com.evvavel.shoppingguide.page.favorite.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.net.ApiClient;
import com.evvavel.shoppingguide.net.ApiParams;
import com.evvavel.shoppingguide.page.favorite.ICollectView;
import com.evvavel.shoppingguide.page.favorite.ResponseCollect;
import com.evvavel.shoppingguide.util.common.LogUtil;
import com.evvavel.shoppingguide.util.common.LoginHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import core.adapter.CollectAdapter;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 收藏：用户收藏的商品
 */
public class CollectPresenter implements ICollectPresenter {

    private ICollectView view;
    private CollectAdapter adapter;
    /**
     * Toggled by the manage button. While true, the check boxes and the bottom delete bar are
     * shown.
     */
    private boolean manage;// 管理模式
    private Subscription subscription;// 进行中的请求，新的请求取消它

    public CollectPresenter(ICollectView view) {
        this.view = view;
    }

    @Override
    public void init() {
        Activity activity = view.getHostActivity();
        adapter = new CollectAdapter();
        adapter.setActivity(activity);
        // The adapter reports item check changes here, so the counts and select-all boxes stay in
        // step with the list.
        adapter.setOnCheckListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCheckState();
            }
        });
        view.getRecyclerGoodsList().setLayoutManager(new LinearLayoutManager(activity));
        view.getRecyclerGoodsList().setAdapter(adapter);
        // 管理/完成：显示勾选框和底部栏
        view.getLinearCollectManage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manage = !manage;
                view.getTvCollectManage().setText(manage ? R.string.collect_done : R.string.collect_manage);
                int visibility = manage ? View.VISIBLE : View.GONE;
                view.getLinearInvalidBase().setVisibility(visibility);
                view.getLinearAllBase().setVisibility(visibility);
                view.getLinearCollectDelete().setVisibility(visibility);
                adapter.setManage(manage);
                updateCheckState();
            }
        });
        view.getCheckboxCollectAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled itself when onClick runs, so its new state is what
                // gets applied. Passing false here, and true from the invalid box, is the only
                // difference between the two handlers.
                adapter.checkAll(view.getCheckboxCollectAll().isChecked(), false);
                updateCheckState();
            }
        });
        view.getCheckboxCollectInvalid().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.checkAll(view.getCheckboxCollectInvalid().isChecked(), true);
                updateCheckState();
            }
        });
        view.getLinearCollectDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteChecked();
            }
        });
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry after an error loads the same way as a first load.
                loadData(70002);
            }
        });
    }

    /**
     * 70002 首次加载，70001 刷新（也是下拉刷新）；未登录时显示未登录布局
     */
    @Override
    public void loadData(int loadType) {
        Activity activity = view.getHostActivity();
        // Hidden first so that an earlier error layout does not stay behind the not-logged-in
        // layout or the loading layout.
        view.getLinearErrorReload().setVisibility(View.GONE);
        if (!LoginHelper.isLoggedIn(activity)) {
            view.getLinearNotLogin().setVisibility(View.VISIBLE);
            // Ends a pull-to-refresh that was started while logged out. No request is sent.
            view.getSwipeToLoadLayout().setRefreshing(false);
            return;
        }
        view.getLinearNotLogin().setVisibility(View.GONE);
        view.getLinearLoading().setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode("collect/list"));
        showData(ApiClient.create("http://api.shop.example/").getCollectList(ApiParams.build(params, activity)));
    }

    /**
     * 删除勾选的收藏，服务器返回剩下的
     */
    private void deleteChecked() {
        Set<Integer> ids = adapter.getCheckedIds();
        // With nothing checked, no request is sent and no loading layout is shown.
        if (ids.isEmpty()) {
            return;
        }
        view.getLinearLoading().setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode("collect/delete"));
        // Example: checked ids 3 and 7 are joined as "3,7" in the set's iteration order, then
        // encoded before ApiParams.build adds route and user.
        params.put("ids", ApiParams.encode(TextUtils.join(",", ids)));
        showData(ApiClient.create("http://api.shop.example/").deleteCollect(ApiParams.build(params, view.getHostActivity())));
    }

    private void showData(Observable<ResponseCollect> observable) {
        if (subscription != null) {
            // Unsubscribing drops the older response, so a slow list load cannot overwrite the
            // list returned by a later delete.
            subscription.unsubscribe();
        }
        // The network call runs on the IO scheduler. Both callbacks run on the main thread because
        // they touch views.
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseCollect>() {
            @Override
            public void call(ResponseCollect response) {
                view.getLinearLoading().setVisibility(View.GONE);
                view.getSwipeToLoadLayout().setRefreshing(false);
                // The response replaces the whole list, whether it came from a load or a delete.
                adapter.setData(response.getData());
                updateCheckState();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.error("CollectPresenter_call---HTTP_ERROR->" + throwable.toString());
                view.getLinearLoading().setVisibility(View.GONE);
                view.getSwipeToLoadLayout().setRefreshing(false);
                // Existing items stay in the adapter; the error layout with its reload button is
                // shown as well.
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 全选、失效的数量，以及它们是否已全部勾选
     */
    private void updateCheckState() {
        int invalid = 0;
        int checkedInvalid = 0;
        Set<Integer> checked = adapter.getCheckedIds();
        // Example: five items, two of them invalid, with only those two checked. The all box stays
        // unchecked (2 of 5), while the invalid box becomes checked (2 of 2).
        for (ResponseCollect.CollectGoods goods : adapter.getData()) {
            if (goods.isInvalid()) {
                invalid++;
                if (checked.contains(goods.getId())) {
                    checkedInvalid++;
                }
            }
        }
        int all = adapter.getData().size();
        view.getTvCollectAllNum().setText(String.valueOf(all));
        view.getTvCollectInvalidNum().setText(String.valueOf(invalid));
        // The size checks keep an empty list from showing either box as checked, which 0 == 0
        // would otherwise allow.
        view.getCheckboxCollectAll().setChecked(all > 0 && checked.size() == all);
        view.getCheckboxCollectInvalid().setChecked(invalid > 0 && checkedInvalid == invalid);
    }
}
