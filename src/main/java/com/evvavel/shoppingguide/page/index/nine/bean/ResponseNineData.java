package com.evvavel.shoppingguide.page.index.nine.bean;

import java.util.List;

/**
 * 9块9 nine/index 的返回
 */
public class ResponseNineData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<NavigationBean> navigation;
        private List<TabBean> tabs;

        public List<NavigationBean> getNavigation() {
            return navigation;
        }

        public List<TabBean> getTabs() {
            return tabs;
        }
    }

    public static class NavigationBean {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class TabBean {

        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }
}
