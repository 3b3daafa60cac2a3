package com.evvavel.shoppingguide.page.index.personal.presenter;

import com.evvavel.shoppingguide.page.index.personal.IndexPersonalView;

/**
 * 个人中心
 */
public class IndexPersonalPresenterImpl implements IndexPersonalPresenter {

    private IndexPersonalView view;

    public IndexPersonalPresenterImpl(IndexPersonalView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void showUserInfo() {
    }

    @Override
    public void toTradePage(int type) {
    }

    @Override
    public void toPersonalPage(int code) {
    }

    @Override
    public void shareApp() {
    }

    @Override
    public void checkUpdateOld() {
    }

    @Override
    public void checkUpdatePro() {
    }
}
