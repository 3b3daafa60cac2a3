/*
 * Supplies the vertical tab strip with one tab per CategoryLevel1, titled with that category's
 * title. Badge, height and weight are the same fixed values for every tab.
 */
package com.evvavel.shoppingguide.page.index.category1.adapter;

import android.app.Activity;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.evvavel.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabAdapter;
import com.evvavel.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;

import java.util.List;

/**
 * 分类左侧 tab：每个一级分类一个
 */
public class CategoryTabAdapter implements VerticalTabAdapter {

    private Activity activity;
    private List<CategoryLevel1> data;

    public CategoryTabAdapter(Activity activity, List<CategoryLevel1> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public VerticalTabLayout.TabTitle getTitle(int position) {
        // Two colours are read from resources on every call and passed, with the number 14,
        // exactly as given. Nothing is cached between calls.
        return new VerticalTabLayout.TabTitle(data.get(position).getTitle(),
                activity.getResources().getColor(R.color.bm), activity.getResources().getColor(R.color.aj), 14);
    }

    @Override
    public VerticalTabLayout.TabBadge getBadge(int position) {
        // The same zero-valued badge is built for every position.
        return new VerticalTabLayout.TabBadge(0);
    }

    @Override
    public int getTabHeight(int position) {
        return 0;
    }

    @Override
    public int getTabWeight(int position) {
        return 0;
    }
}
