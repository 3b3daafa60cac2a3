package com.evvavel.shoppingguide.page.index.nine.presenter;

import com.evvavel.shoppingguide.page.index.nine.IndexNineView;

/**
 * 9块9
 */
public class IndexNinePresenter {

    private IndexNineView view;

    public IndexNinePresenter(IndexNineView view) {
        this.view = view;
    }

    public void requestData(int loadType) {
    }

    public void refresh() {
    }

    public void jumpPage(String url) {
    }
}
