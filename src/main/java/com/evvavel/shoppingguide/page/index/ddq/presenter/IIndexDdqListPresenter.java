/*
 * Actions one round's goods page asks of its presenter: set up the list, load, store a position.
 */
package com.evvavel.shoppingguide.page.index.ddq.presenter;

/**
 * 限时抢购列表的 presenter
 */
public interface IIndexDdqListPresenter {

    void initList();

    void loadData(int loadType);

    void setCurrentPosition(int position);
}
