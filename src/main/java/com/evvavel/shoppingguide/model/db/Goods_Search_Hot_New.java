/*
 * Read-only hot search word, as returned by the home hot-words request.
 */
package com.evvavel.shoppingguide.model.db;

/**
 * 搜索热词；assign 为 1 时是搜索栏展示的词
 */
public class Goods_Search_Hot_New {

    private String name;
    private int assign;

    public String getName() {
        return name;
    }

    public int getAssign() {
        return assign;
    }
}
