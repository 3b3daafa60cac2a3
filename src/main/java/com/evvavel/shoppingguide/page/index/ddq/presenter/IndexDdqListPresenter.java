package com.evvavel.shoppingguide.page.index.ddq.presenter;

import com.evvavel.shoppingguide.page.index.ddq.IndexDdqListView;

/**
 * 限时抢购列表：一个场次的商品
 */
public class IndexDdqListPresenter implements IIndexDdqListPresenter {

    private IndexDdqListView view;

    public IndexDdqListPresenter(IndexDdqListView view) {
        this.view = view;
    }

    @Override
    public void initList() {
    }

    @Override
    public void loadData(int loadType) {
    }

    @Override
    public void setCurrentPosition(int position) {
    }
}
