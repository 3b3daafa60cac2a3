/*
 * Serializable item of a second-level category page, carried inside CategoryLevel2Base through
 * fragment arguments. CategoryLevel2Fg reads item_type for the layout and column span, and opens
 * jump_value as a link when the item is clicked.
 */
package com.evvavel.shoppingguide.page.index.category.bean;

import java.io.Serializable;

/**
 * 二级分类的一项：item_type 4 标题，2 广告图，1 子栏目
 */
public class CategoryLevel2 implements Serializable {

    private int parentPosition;
    private int c_id;
    /**
     * Any type besides 4 and 2 uses the sub-item layout. Only type 1 takes one of three columns,
     * and every other type spans the full row.
     */
    private int item_type;
    private String title;
    private String pic;
    private int jump_type;
    private String jump_value;

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
