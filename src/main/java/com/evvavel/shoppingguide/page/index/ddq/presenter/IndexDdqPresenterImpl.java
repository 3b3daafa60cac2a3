package com.evvavel.shoppingguide.page.index.ddq.presenter;

import com.evvavel.shoppingguide.page.index.ddq.IndexDdqHostView;

/**
 * 限时抢购宿主：加载场次
 */
public class IndexDdqPresenterImpl implements IndexDdqPresenter {

    private IndexDdqHostView view;

    public IndexDdqPresenterImpl(IndexDdqHostView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
    }
}
