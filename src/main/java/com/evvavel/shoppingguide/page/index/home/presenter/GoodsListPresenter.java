package com.evvavel.shoppingguide.page.index.home.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.evvavel.shoppingguide.model.NormGoodsBean;
import com.evvavel.shoppingguide.net.ApiClient;
import com.evvavel.shoppingguide.net.ApiParams;
import com.evvavel.shoppingguide.page.index.home.GoodsListPageView;
import com.evvavel.shoppingguide.page.index.home.adapter.GoodsListAdapter;
import com.evvavel.shoppingguide.page.index.home.bean.HomePickGoods;
import com.evvavel.shoppingguide.page.index.home.bean.HomeResponse;
import com.evvavel.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 商品页的 presenter：按页请求一个标签的商品，底部显示加载中/已全部加载/加载异常
 */
public class GoodsListPresenter {

    // 精选的商品以 HomePickGoods 返回
    public static final String PICK_ROUTE = "home/pick";

    private GoodsListPageView view;
    private String route;
    private GoodsListAdapter adapter;
    private int page;// 已加载的页码

    public GoodsListPresenter(GoodsListPageView view, String route) {
        this.view = view;
        this.route = route;
    }

    public void initList() {
        final GridLayoutManager layoutManager = view.getGridLayoutManager();
        adapter = new GoodsListAdapter(view.getHostActivity());
        // 底部占满一行
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == adapter.getItemCount() - 1 ? layoutManager.getSpanCount() : 1;
            }
        });
        RecyclerView recyclerView = view.getRecyclerView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // 底部可见时加载下一页（加载中、已全部加载时不加载）
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int state = adapter.getFooterState();
                if ((state == 1 || state == 4)
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    loadPage(page + 1);
                }
            }
        });
        view.getRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    public void refresh() {
        loadPage(1);
    }

    private void loadPage(final int next) {
        adapter.setFooterState(0);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode(route));
        params.put("tab", ApiParams.encode(view.getTabKey()));
        params.put("page", next);
        Map<String, String> query = ApiParams.build(params, view.getHostActivity());
        ApiClient api = ApiClient.create("http://api.shop.example/");
        Observable<List<NormGoodsBean>> goods = PICK_ROUTE.equals(route)
                ? api.getHomePick(query).map(new Func1<HomeResponse<HomePickGoods>, List<NormGoodsBean>>() {
                    @Override
                    public List<NormGoodsBean> call(HomeResponse<HomePickGoods> response) {
                        return response.getData().getList();
                    }
                })
                : api.getTabGoods(query).map(new Func1<HomeResponse<List<NormGoodsBean>>, List<NormGoodsBean>>() {
                    @Override
                    public List<NormGoodsBean> call(HomeResponse<List<NormGoodsBean>> response) {
                        return response.getData();
                    }
                });
        goods.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<NormGoodsBean>>() {
            @Override
            public void call(List<NormGoodsBean> list) {
                page = next;
                adapter.setData(list, next > 1);
                // 空页表示已到底
                adapter.setFooterState(list.isEmpty() ? 2 : 1);
                view.getRefreshLayout().setRefreshing(false);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                adapter.setFooterState(4);
                view.getRefreshLayout().setRefreshing(false);
                LogUtil.error("GoodsListPresenter_call---HTTP_ERROR->" + route + " " + throwable);
            }
        });
    }
}
