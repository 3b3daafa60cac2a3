/*
 * Serializable group of second-level items under one first-level category id and name.
 * CategoryLevel2Fg takes its item list from fragment arguments, so the list and every item in it
 * must be Serializable too.
 */
package com.evvavel.shoppingguide.page.index.category1.bean;

import com.evvavel.shoppingguide.page.index.category.bean.CategoryLevel2;

import java.io.Serializable;
import java.util.List;

/**
 * 一个一级分类下的二级分类页
 */
public class CategoryLevel2Base implements Serializable {

    private int c_id;
    private String c_name;
    private List<CategoryLevel2> categoryLevel2;

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public List<CategoryLevel2> getCategoryLevel2() {
        return categoryLevel2;
    }

    public void setCategoryLevel2(List<CategoryLevel2> categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }
}
