/*
 * Response model for the nine page request. Its data holds the navigation entries shown in the
 * grid and the goods tabs that each become a pager page. Only getters are exposed.
 */
package com.evvavel.shoppingguide.page.index.nine.bean;

import com.evvavel.shoppingguide.page.index.home.bean.HomeTabBean;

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
        private List<HomeTabBean> tabs;

        public List<NavigationBean> getNavigation() {
            return navigation;
        }

        public List<HomeTabBean> getTabs() {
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

}
