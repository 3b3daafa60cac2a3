/*
 * Gson target for the category response: a status plus a list of top-level categories. Each
 * category has its banner, its jump target and its own list of sub-categories.
 */
package com.evvavel.shoppingguide.page.index.category.bean;

import java.util.List;

/**
 * 分类接口 home/agg-class 的返回
 */
public class ResponseCategoryPro {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One top-level category. cid identifies it, and sub_class nests its children one level deep.
     */
    public static class DataBean {

        private int cid;
        private String name;
        private String banner;
        private int jump_type;
        private String jump_value;
        /**
         * If the key is missing from the JSON, Gson leaves this null.
         */
        private List<SubClassBean> sub_class;

        public int getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getBanner() {
            return banner;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }

        public List<SubClassBean> getSub_class() {
            return sub_class;
        }

        /**
         * Sub-category entry with a name, an icon, and its own jump type and value.
         */
        public static class SubClassBean {

            private String name;
            private String icon;
            private int jump_type;
            private String jump_value;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }
        }
    }
}
