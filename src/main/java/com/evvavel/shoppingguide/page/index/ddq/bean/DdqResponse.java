package com.evvavel.shoppingguide.page.index.ddq.bean;

/**
 * 限时抢接口的返回：{"status":1,"data":...}
 */
public class DdqResponse<T> {

    private T data;

    public T getData() {
        return data;
    }
}
