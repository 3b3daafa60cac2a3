package com.evvavel.shoppingguide.net;

import com.evvavel.shoppingguide.page.index.category.bean.ResponseCategoryPro;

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

    // 咚咚抢

    // 九块九

    // 小编说
    @GET("api")
    Observable<com.evvavel.shoppingguide.page.index.editor.bean.ResponseEditorPage> getEditorPage(@QueryMap(encoded = true) Map<String, String> params);

    // 收藏

    // 个人中心
}
