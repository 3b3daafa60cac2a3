/*
 * Floating home ad; only its link URL is kept.
 */
package com.evvavel.shoppingguide.page.index.home.bean;

/**
 * 首页浮动广告（图片不加载，只用链接）
 */
public class HomeFloatBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
