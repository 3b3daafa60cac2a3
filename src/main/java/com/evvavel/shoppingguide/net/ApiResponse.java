/*
 * Generic wrapper that Gson fills from a response body. Only data is kept, and other fields such
 * as status are dropped.
 */
package com.evvavel.shoppingguide.net;

/**
 * 接口的返回：{"status":1,"data":...}
 */
public class ApiResponse<T> {

    private T data;

    public T getData() {
        return data;
    }
}
