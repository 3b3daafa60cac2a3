/*
 * Read-only goods record whose fields Gson fills by name from the tab-goods response. Every value,
 * including price, coupon value and sales, stays a string as sent.
 */
package com.evvavel.shoppingguide.model;

/**
 * 普通商品
 */
public class NormGoodsBean {

    private String id;
    private String title;
    private String image;
    private String price;
    private String coupon_value;
    private String sales;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getSales() {
        return sales;
    }

    public String getUrl() {
        return url;
    }
}
