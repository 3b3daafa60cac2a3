/*
 * Feeds a pager one CategoryLevel2Fg per CategoryLevel2Base, creating pages from the current list
 * on demand.
 */
package com.evvavel.shoppingguide.page.index.category1.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.evvavel.shoppingguide.page.index.category1.CategoryLevel2Fg;
import com.evvavel.shoppingguide.page.index.category1.bean.CategoryLevel2Base;

import java.util.List;

/**
 * 二级分类页的适配器：每个一级分类一页
 */
public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {

    private List<CategoryLevel2Base> data;

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel2Base> data) {
        super(fm);
        this.data = data;
    }

    public void setData(List<CategoryLevel2Base> data) {
        this.data = data;
        // Notifying makes the pager call getItemPosition. That returns POSITION_NONE, so every
        // existing page is destroyed and rebuilt from the new list.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return CategoryLevel2Fg.newInstance(data.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // 数据换了，旧页一律重建
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
