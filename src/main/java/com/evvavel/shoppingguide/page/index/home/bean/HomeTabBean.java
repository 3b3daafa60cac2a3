/*
 * One home tab: a key and a display name, both read through getters.
 */
package com.evvavel.shoppingguide.page.index.home.bean;

/**
 * 首页的一个标签（分类）
 */
public class HomeTabBean {

    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
