/*
 * Extends TabLayout so selected and unselected titles get separate text sizes in sp, and each
 * scroll to a tab can be shifted by a fixed pixel offset. Each added tab without a custom view
 * gets a TextView as its custom view. A selection listener registered in the constructor resizes a
 * tab's text whenever it is selected or unselected, and setTabTextSize reapplies both sizes to all
 * existing tabs.
 */
package com.evvavel.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 可分别设置选中/未选中文字大小、选中后滚动偏移的 TabLayout
 */
public class CustomTabLayout extends TabLayout {

    /**
     * Both sizes are 14 sp until setTabTextSize is called.
     */
    private float selectedTextSize = 14f;
    private float normalTextSize = 14f;
    /**
     * Pixels added to each scrollTo target; zero leaves TabLayout's own scrolling unchanged.
     */
    private int scrollOffset;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                updateTab(tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTab(tab);
            }

            // Reselecting changes no selection state, so the size stays as it is.
            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void setTabTextSize(float selectedSp, float normalSp) {
        selectedTextSize = selectedSp;
        normalTextSize = normalSp;
        for (int i = 0; i < getTabCount(); i++) {
            updateTab(getTabAt(i));
        }
    }

    public void setScrollOffset(int px) {
        scrollOffset = px;
    }

    // TabLayout 把选中项滚入视图 (动画、跟随 ViewPager) 都调用 scrollTo，在此加上偏移；
    // 布局时以当前位置调用的 scrollTo 不加，免得偏移累加
    @Override
    public void scrollTo(int x, int y) {
        // Example: with an offset of 40 and scrollX at 100, scrollTo(300, 0) lands at 340, while
        // scrollTo(100, 0) stays at 100.
        super.scrollTo(x == getScrollX() ? x : x + scrollOffset, y);
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // TabView 在 onMeasure 中会重置默认文字大小，所以用自己的 TextView (id 为 text1，标题由 Tab 填入)
        if (tab.getCustomView() == null) {
            TextView tv = new TextView(getContext());
            tv.setId(android.R.id.text1);
            tv.setGravity(Gravity.CENTER);
            // The layout's selected and unselected color list is reused, so the custom view still
            // changes color with selection.
            tv.setTextColor(getTabTextColors());
            tab.setCustomView(tv);
        }
        // Runs after super.addTab, so isSelected already reflects setSelected when the size is
        // picked.
        updateTab(tab);
    }

    private void updateTab(Tab tab) {
        // Tabs whose custom view is not a TextView are left unchanged.
        if (tab.getCustomView() instanceof TextView) {
            ((TextView) tab.getCustomView()).setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    tab.isSelected() ? selectedTextSize : normalTextSize);
        }
    }
}
