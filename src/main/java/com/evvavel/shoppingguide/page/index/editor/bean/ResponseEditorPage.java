/*
 * Editor page response; data holds the address the WebView loads.
 */
package com.evvavel.shoppingguide.page.index.editor.bean;

/**
 * 小编说接口 editor/page-url 的返回：网页地址
 */
public class ResponseEditorPage {

    private String data;

    public String getData() {
        return data;
    }
}
