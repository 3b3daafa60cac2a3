/*
 * Declares the shop's HTTP endpoints for Retrofit and builds an implementation of them. Every
 * method is a GET on the same relative path "api", and the server tells requests apart by the
 * route value inside the query map. So the map built by ApiParams.build decides which endpoint is
 * hit, not the method name. Because each QueryMap is marked encoded, Retrofit sends the values as
 * they are, and callers must encode them first with ApiParams.encode. Each call returns an RxJava
 * Observable that performs the request when subscribed and emits the Gson-parsed body.
 */
package com.evvavel.shoppingguide.net;

import com.evvavel.shoppingguide.model.NormGoodsBean;
import com.evvavel.shoppingguide.model.db.Goods_Search_Hot_New;
import com.evvavel.shoppingguide.page.favorite.ResponseCollect;
import com.evvavel.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.evvavel.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.evvavel.shoppingguide.page.index.ddq.bean.DdqRoundsBean;
import com.evvavel.shoppingguide.page.index.editor.bean.ResponseEditorPage;
import com.evvavel.shoppingguide.page.index.home.bean.HomeFloatBean;
import com.evvavel.shoppingguide.page.index.home.bean.HomePickGoods;
import com.evvavel.shoppingguide.page.index.home.bean.HomeTabBean;
import com.evvavel.shoppingguide.page.index.home.bean.ResponseGetCouponTimes;
import com.evvavel.shoppingguide.page.index.nine.bean.ResponseNineData;
import com.evvavel.shoppingguide.page.index.personal.bean.ResponseAppConfig;
import com.evvavel.shoppingguide.page.index.personal.bean.ResponseAppVersion;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 商城接口：所有请求都是 GET api?route=...，参数由 ApiParams.build 生成（已编码）
 */
public interface ApiClient {

    /** 系统属性 api.base.url 优先于调用方给的地址 */
    static ApiClient create(String baseUrl) {
        // Retrofit needs the base URL to end with a slash for "api" to resolve under it. A set
        // system property replaces the argument entirely. Each call builds a fresh Retrofit
        // instance and proxy, sharing nothing with earlier calls.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiClient.class);
    }

    // 每个页面的请求各占一块，都用 @GET("api")

    // 分类 home/agg-class
    @GET("api")
    Observable<ResponseCategoryPro> getCategoryPro(@QueryMap(encoded = true) Map<String, String> params);

    // 首页
    @GET("api")
    Observable<ApiResponse<List<Goods_Search_Hot_New>>> getHomeHotWords(@QueryMap(encoded = true) Map<String, String> params);

    /**
     * As with every method here, the data that comes back depends on the route placed in params.
     * This body is read through ApiResponse.getData().
     */
    @GET("api")
    Observable<ApiResponse<List<HomeTabBean>>> getHomeTabs(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<HomeFloatBean>> getHomeFloat(@QueryMap(encoded = true) Map<String, String> params);

    // 商品页（9块9 也用）：参数 tab、page
    @GET("api")
    Observable<ApiResponse<List<NormGoodsBean>>> getTabGoods(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<HomePickGoods>> getHomePick(@QueryMap(encoded = true) Map<String, String> params);

    // 咚咚抢
    // ddq/rounds 当天的场次，ddq/goods 一场的商品
    @GET("api")
    Observable<ApiResponse<DdqRoundsBean>> getDdqRounds(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<DdqNewDataBean>> getDdqGoods(@QueryMap(encoded = true) Map<String, String> params);

    // 九块九
    @GET("api")
    Observable<ResponseNineData> getNineData(@QueryMap(encoded = true) Map<String, String> params);

    // 小编说
    @GET("api")
    Observable<ResponseEditorPage> getEditorPage(@QueryMap(encoded = true) Map<String, String> params);

    // 收藏
    @GET("api")
    Observable<ResponseCollect> getCollectList(@QueryMap(encoded = true) Map<String, String> params);

    /**
     * Shares its response type with getCollectList, so a delete yields the remaining list rather
     * than a status, and the caller can show it directly.
     */
    @GET("api")
    Observable<ResponseCollect> deleteCollect(@QueryMap(encoded = true) Map<String, String> params);

    // 个人中心
    // user/saving（需要 user）、app/config、app/latest-version
    @GET("api")
    Observable<ResponseGetCouponTimes> getSavings(@QueryMap(encoded = true) Map<String, String> params);

    /**
     * Like the other personal-centre calls, this parses the body straight into its own response
     * class instead of ApiResponse.
     */
    @GET("api")
    Observable<ResponseAppConfig> getAppConfig(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ResponseAppVersion> getLatestVersion(@QueryMap(encoded = true) Map<String, String> params);
}
