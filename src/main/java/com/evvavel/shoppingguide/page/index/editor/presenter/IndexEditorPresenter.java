/*
 * Contract for the editor page: set up the WebView, load the page, refresh.
 */
package com.evvavel.shoppingguide.page.index.editor.presenter;

/**
 * 小编说的 presenter
 */
public interface IndexEditorPresenter {

    void initView();

    void loadData();

    void refresh();
}
