/*
 * Holds a push message's jump target as a numeric type and a URL. Being Serializable, it can be
 * stored in a Bundle or an Intent extra.
 */
package com.evvavel.shoppingguide.aapush.bean;

import java.io.Serializable;

/**
 * 推送跳转数据
 */
public class IntentDataBean implements Serializable {

    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
