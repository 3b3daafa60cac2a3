/*
 * Loads and shows the goods of one flash-sale round. initList creates and attaches the
 * DdqGoodsAdapter, and must run before loadData, whose callbacks write into that adapter. loadData
 * requests ddq/goods for the view's round on an IO thread and handles the result on the main
 * thread. There it hides the loading and refresh indicators, toggles the empty view and hands the
 * list and a footer state to the adapter. A failure shows the error layout with a retry button.
 */
package com.evvavel.shoppingguide.page.index.ddq.presenter;

import android.view.View;

import com.evvavel.shoppingguide.net.ApiClient;
import com.evvavel.shoppingguide.net.ApiParams;
import com.evvavel.shoppingguide.page.index.ddq.IndexDdqListView;
import com.evvavel.shoppingguide.page.index.ddq.adapter.DdqGoodsAdapter;
import com.evvavel.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.evvavel.shoppingguide.net.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 限时抢购列表：一个场次的商品
 */
public class IndexDdqListPresenter implements IIndexDdqListPresenter {

    private IndexDdqListView view;
    private DdqGoodsAdapter adapter;
    private int currentPosition;// 列表当前的位置

    public IndexDdqListPresenter(IndexDdqListView view) {
        this.view = view;
    }

    @Override
    public void initList() {
        adapter = new DdqGoodsAdapter(view.getHostActivity());
        view.getRecyclerView().setAdapter(adapter);
    }

    /**
     * 70004 首次加载（显示加载中），70001 下拉刷新（结束时收起刷新）
     */
    @Override
    public void loadData(int loadType) {
        // Cleared first so a retry from the error layout starts with the old error hidden.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        if (loadType == 70004) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode("ddq/goods"));
        params.put("round", ApiParams.encode(view.getRoundBean().getRound()));
        ApiClient.create("http://api.shop.example/").getDdqGoods(ApiParams.build(params, view.getHostActivity())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ApiResponse<DdqNewDataBean>>() {
            @Override
            public void call(ApiResponse<DdqNewDataBean> response) {
                if (view.getRecyclerView() == null) {
                    return;// 页面已移出 ViewPager
                }
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getSwipeLayout().setRefreshing(false);
                DdqNewDataBean data = response.getData();
                // An empty list shows the empty view; the adapter then has no rows, not even a
                // footer.
                view.getEmptyView().setVisibility(data.getList().isEmpty() ? View.VISIBLE : View.GONE);
                // 已开抢的场次 footer 状态 7，未开抢的 8
                adapter.setData(data.getList(), data.getIs_started() == 1 ? 7 : 8);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (view.getRecyclerView() == null) {
                    return;
                }
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getSwipeLayout().setRefreshing(false);
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                // The retry repeats the load as a first load (70004), so the loading layout shows
                // again.
                view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(70004);
                    }
                });
            }
        });
    }

    @Override
    public void setCurrentPosition(int position) {
        currentPosition = position;
    }
}
