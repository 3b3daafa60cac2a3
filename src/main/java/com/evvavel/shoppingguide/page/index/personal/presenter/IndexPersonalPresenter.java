/*
 * Actions the personal center view triggers; IndexPersonalPresenterImpl carries them out.
 */
package com.evvavel.shoppingguide.page.index.personal.presenter;

/**
 * 个人中心的 presenter
 */
public interface IndexPersonalPresenter {

    void init();

    void loadData();

    void showUserInfo();

    void toTradePage(int type);

    void toPersonalPage(int code);

    void shareApp();

    void checkUpdateOld();

    void checkUpdatePro();
}
