/*
 * Pages goods into a GoodsListAdapter for one route and tab. initList sets up the grid span rule,
 * the adapter, a scroll hook and pull-to-refresh. refresh loads page 1 and replaces the list.
 * Scrolling the footer into view loads page + 1 and appends it, but only while the footer state
 * allows. page records the last page that loaded, so it changes only on success. The home/pick
 * route returns a wrapper object and other routes a bare list, and the success callback unwraps
 * either form.
 */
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
import com.evvavel.shoppingguide.net.ApiResponse;
import com.evvavel.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 商品页：按页加载，底部到达时加载下一页，空页即到底
 */
public class GoodsListPresenter {

    public static final String PICK_ROUTE = "home/pick";

    private GoodsListPageView view;
    private String route;
    private GoodsListAdapter adapter;
    private int page;

    public GoodsListPresenter(GoodsListPageView view, String route) {
        this.view = view;
        this.route = route;
    }

    public void initList() {
        final GridLayoutManager layoutManager = view.getGridLayoutManager();
        adapter = new GoodsListAdapter(view.getHostActivity());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer, always the last row, spans the whole row while goods take one column
                // each: with 2 columns and 10 goods, position 10 spans 2.
                return position == adapter.getItemCount() - 1 ? layoutManager.getSpanCount() : 1;
            }
        });
        view.getRecyclerView().setAdapter(adapter);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 布局过程中也会回调，列表的更新放到之后
                recyclerView.post(loadMoreAtEnd);
            }
        });
        view.getRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 底部可见且可加载更多（或加载异常）时加载下一页
     */
    private final Runnable loadMoreAtEnd = new Runnable() {
        @Override
        public void run() {
            int state = adapter.getFooterState();// 1 可加载更多，4 加载异常
            if (view.getGridLayoutManager().findLastVisibleItemPosition() == adapter.getItemCount() - 1
                    && (state == 1 || state == 4)) {
                // A failure leaves page unchanged, so with page 3 and page 4 failing, the next
                // check asks for page 4 again.
                loadPage(page + 1);
            }
        }
    };

    public void refresh() {
        loadPage(1);
    }

    private void loadPage(final int next) {
        // State 0 during a request keeps loadMoreAtEnd, which only acts on 1 or 4, from starting a
        // second request for the same page.
        adapter.setFooterState(0);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode(route));
        params.put("tab", ApiParams.encode(view.getTabKey()));
        // page goes in as a plain int, while the other values go through ApiParams.encode.
        params.put("page", next);
        Map<String, String> query = ApiParams.build(params, view.getHostActivity());
        ApiClient api = ApiClient.create("http://api.shop.example/");
        // 精选返回 HomePickGoods，其他 tab 返回商品列表
        Observable<? extends ApiResponse<?>> goods = PICK_ROUTE.equals(route) ? api.getHomePick(query) : api.getTabGoods(query);
        goods.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ApiResponse<?>>() {
            @Override
            @SuppressWarnings("unchecked")
            public void call(ApiResponse<?> response) {
                Object data = response.getData();
                List<NormGoodsBean> list = data instanceof HomePickGoods ? ((HomePickGoods) data).getList() : (List<NormGoodsBean>) data;
                page = next;
                // Page 1 replaces the list; any later page is appended.
                adapter.setData(list, next > 1);
                // An empty page sets 2, which stops further automatic loads; otherwise 1 allows
                // the next page.
                adapter.setFooterState(list.isEmpty() ? 2 : 1);
                view.getRefreshLayout().setRefreshing(false);
                // 行不变时不回调 onScrolled：布局之后（post 排在布局之后）再检查一次底部
                view.getRecyclerView().post(loadMoreAtEnd);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // State 4 lets the next scroll or check retry the same next page.
                adapter.setFooterState(4);
                view.getRefreshLayout().setRefreshing(false);
                LogUtil.error("GoodsListPresenter---HTTP_ERROR->" + throwable);
            }
        });
    }
}
