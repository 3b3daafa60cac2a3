/*
 * Contract for the flash-sale host: load its rounds.
 */
package com.evvavel.shoppingguide.page.index.ddq.presenter;

/**
 * 限时抢购宿主的 presenter
 */
public interface IndexDdqPresenter {

    void loadData();
}
