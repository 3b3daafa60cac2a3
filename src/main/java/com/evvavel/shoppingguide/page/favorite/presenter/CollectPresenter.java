package com.evvavel.shoppingguide.page.favorite.presenter;

import com.evvavel.shoppingguide.page.favorite.ICollectView;

/**
 * 收藏：用户收藏的商品
 */
public class CollectPresenter implements ICollectPresenter {

    private ICollectView view;

    public CollectPresenter(ICollectView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    @Override
    public void loadData(int loadType) {
    }
}
