/*
 * Holds one item of the list carried by DdqNewDataBean, with getters and setters and no logic or
 * validation. Each item has its own scalar fields plus an optional list of ListBean children. The
 * children repeat the item's scalar fields except type and have no list of their own, so nesting
 * stops at one level. Values leave exactly as they were stored; nothing is parsed, trimmed or
 * checked for consistency here.
 */
package com.evvavel.shoppingguide.page.index.ddq.bean;

import java.util.List;

public class DdqNewListBean {

    /**
     * Money and count values such as this one, price, quan_num, quan_over and sell_num are kept as
     * strings. Any arithmetic or comparison needs parsing first, and the caller must handle a null
     * or non-numeric value.
     */
    private String coupon_value;
    private String goods_id;
    private String huodong_type;
    private String id;
    private String image;
    /**
     * Int fields like this one, overdue, tag and type default to 0 when never set, so a 0 cannot
     * be told apart from a missing value.
     */
    private int is_video;
    private String new_words;
    private int overdue;
    private String price;
    private String quan_num;
    private String quan_over;
    private String sell_num;
    /**
     * Stored as a long with no unit or conversion applied; the getter returns exactly what the
     * setter was given.
     */
    private long start_time;
    private int tag;
    private String title;
    private int type;
    /**
     * Null until setList is called, so callers that iterate it must check for null first.
     */
    private List<ListBean> list;

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getHuodong_type() {
        return huodong_type;
    }

    public void setHuodong_type(String huodong_type) {
        this.huodong_type = huodong_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public String getNew_words() {
        return new_words;
    }

    public void setNew_words(String new_words) {
        this.new_words = new_words;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuan_num() {
        return quan_num;
    }

    public void setQuan_num(String quan_num) {
        this.quan_num = quan_num;
    }

    public String getQuan_over() {
        return quan_over;
    }

    public void setQuan_over(String quan_over) {
        this.quan_over = quan_over;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this bean's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the passed list by reference without copying, so later changes by the caller show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Child entry nested under an item. It has no type field and no list of its own, so a ListBean
     * cannot hold further children.
     */
    public static class ListBean {

        private String coupon_value;
        private String goods_id;
        private String huodong_type;
        private String id;
        private String image;
        /**
         * Defaults to 0 like the outer is_video; it is read as an int, not a boolean.
         */
        private int is_video;
        private String new_words;
        private int overdue;
        private String price;
        private String quan_num;
        private String quan_over;
        private String sell_num;
        /**
         * Holds the same kind of long value as the outer start_time but is set independently;
         * nothing here keeps a child's value in step with its parent's.
         */
        private long start_time;
        private int tag;
        private String title;

        public String getCoupon_value() {
            return coupon_value;
        }

        public void setCoupon_value(String coupon_value) {
            this.coupon_value = coupon_value;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getHuodong_type() {
            return huodong_type;
        }

        public void setHuodong_type(String huodong_type) {
            this.huodong_type = huodong_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public String getNew_words() {
            return new_words;
        }

        public void setNew_words(String new_words) {
            this.new_words = new_words;
        }

        public int getOverdue() {
            return overdue;
        }

        public void setOverdue(int overdue) {
            this.overdue = overdue;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuan_num() {
            return quan_num;
        }

        public void setQuan_num(String quan_num) {
            this.quan_num = quan_num;
        }

        public String getQuan_over() {
            return quan_over;
        }

        public void setQuan_over(String quan_over) {
            this.quan_over = quan_over;
        }

        public String getSell_num() {
            return sell_num;
        }

        public void setSell_num(String sell_num) {
            this.sell_num = sell_num;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Like the other child setters, it accepts null and does no trimming.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
