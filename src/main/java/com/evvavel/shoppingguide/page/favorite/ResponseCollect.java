/*
 * Gson target for both the favorites list and delete responses. The presenter hands data straight
 * to the list adapter.
 */
package com.evvavel.shoppingguide.page.favorite;

import java.util.List;

/**
 * 收藏接口 collect/list、collect/delete 的返回：用户收藏的商品
 */
public class ResponseCollect {

    private List<CollectGoods> data;

    public List<CollectGoods> getData() {
        return data;
    }

    public static class CollectGoods {

        /**
         * Used as the key in the adapter's checked-id set, and sent comma-joined as the ids of a
         * delete.
         */
        private int id;
        private String title;
        private String price;
        private boolean invalid;// 已失效

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public boolean isInvalid() {
            return invalid;
        }
    }
}
