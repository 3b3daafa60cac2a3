package com.evvavel.shoppingguide.page.index.home.bean;

/**
 * 首页接口的返回：{"status":1,"data":...}
 */
public class HomeResponse<T> {

    private T data;

    public T getData() {
        return data;
    }
}
