/*
 * Contract the favorites page uses: call init, then loadData with a load type.
 */
package com.evvavel.shoppingguide.page.favorite.presenter;

/**
 * 收藏的 presenter
 */
public interface ICollectPresenter {

    void init();

    void loadData(int loadType);
}
