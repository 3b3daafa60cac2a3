package com.evvavel.shoppingguide.page.index.home.presenter;

import com.evvavel.shoppingguide.model.db.Goods_Search_Hot_New;
import com.evvavel.shoppingguide.page.index.home.HomeFragmentView;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的 presenter：热词、首页 tab 与各 tab 的商品页、排序面板、浮动广告
 */
public class HomeDataHolder {

    // 搜索热词，分类页也读取
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();

    private HomeFragmentView view;

    public HomeDataHolder(HomeFragmentView view) {
        this.view = view;
    }

    public void setupViews() {
    }

    public void refreshTabs() {
    }

    public void loadData() {
    }

    public void loadFloatData() {
    }

    public void initGridData() {
    }

    public void onSearchBarClick() {
    }

    public void openUrl(String url) {
    }

    public BaseChildFragment switchTab(int position) {
        return null;
    }
}
