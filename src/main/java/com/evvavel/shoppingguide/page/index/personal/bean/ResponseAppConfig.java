/*
 * Response model for app/config. It carries a download URL used when sharing and a map from page
 * code, as a string, to a web page URL, which IndexPersonalPresenterImpl looks up with
 * String.valueOf(code).
 */
package com.evvavel.shoppingguide.page.index.personal.bean;

import java.util.Map;

/**
 * 应用配置：网页页面的地址（按页面代码）、分享用的下载地址
 */
public class ResponseAppConfig {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String download_url;
        private Map<String, String> pages;

        public String getDownload_url() {
            return download_url;
        }

        public Map<String, String> getPages() {
            return pages;
        }
    }
}
