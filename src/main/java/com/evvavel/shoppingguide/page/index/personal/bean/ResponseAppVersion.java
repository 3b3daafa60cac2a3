/*
 * Response model for app/latest-version. checkUpdate compares version_code with the installed
 * versionCode and, only when it is higher, shows remind and version_name and downloads from
 * download_url.
 */
package com.evvavel.shoppingguide.page.index.personal.bean;

/**
 * 最新版本
 */
public class ResponseAppVersion {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int version_code;
        private String version_name;
        private String remind;
        private String download_url;

        public int getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getRemind() {
            return remind;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
