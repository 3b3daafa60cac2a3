/*
 * Shows a vertical, scrollable column of QTabView tabs built from a VerticalTabAdapter, with at
 * most one tab checked. setTabAdapter rebuilds all tabs and selects the first one. A tap or a
 * setTabSelected call checks the chosen tab, scrolls it toward the middle after layout, and tells
 * each listener, in the order added, whether the tab is newly selected or was already selected.
 * The tabs live in one vertical LinearLayout, the single child of this ScrollView.
 */
package com.evvavel.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向可滚动的选项卡列表 (分类页左侧一级分类)
 */
public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabItemLayout tab, int position);

        void onTabReselected(TabItemLayout tab, int position);
    }

    /** 选项标题：文字、选中/未选中颜色、文字大小(sp) */
    public static class TabTitle {
        final String title;
        final int colorSelected;
        final int colorNormal;
        final int textSize;

        public TabTitle(String title, int colorSelected, int colorNormal, int textSize) {
            this.title = title;
            this.colorSelected = colorSelected;
            this.colorNormal = colorNormal;
            this.textSize = textSize;
        }
    }

    /** 选项角标：数字，0 为不显示 */
    public static class TabBadge {
        final int number;

        public TabBadge(int number) {
            this.number = number;
        }
    }

    private final LinearLayout mTabStrip;
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    /**
     * Height used for tabs added later; setTabHeight also updates the tabs already present.
     */
    private int mTabHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means nothing is selected yet, so the first setTabSelected is never treated as a
     * reselection.
     */
    private int mSelectedPosition = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabHeight(int px) {
        mTabHeight = px;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).getLayoutParams().height = px;
        }
        mTabStrip.requestLayout();
    }

    public void setTabAdapter(VerticalTabAdapter adapter) {
        mTabStrip.removeAllViews();
        // Reset before building, so the setTabSelected(0) below reports onTabSelected even if tab
        // 0 was selected under the old adapter.
        mSelectedPosition = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            QTabView tab = new QTabView(getContext());
            tab.setTitle(adapter.getTitle(i));
            tab.setBadge(adapter.getBadge(i));
            // Copied into a final so each click listener keeps its own index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mTabHeight));
        }
        // With an empty adapter no tab is selected and no listener is called.
        if (adapter.getCount() > 0) {
            setTabSelected(0);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    public void setTabSelected(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            ((TabItemLayout) mTabStrip.getChildAt(i)).setChecked(i == position);
        }
        // position must be a valid child index; if it is out of range, every tab is left unchecked
        // and getChildAt returns null.
        final TabItemLayout tab = (TabItemLayout) mTabStrip.getChildAt(position);
        // 滚动到选中项居中 (等布局完成)
        post(new Runnable() {
            @Override
            public void run() {
                // Puts the tab's center at the view's center: a tab at top 900 and 100 high in a
                // 600-high view gives 900 - (600 - 100) / 2 = 650.
                smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
            }
        });
        // Compared before mSelectedPosition is overwritten, so selecting the same position again
        // sends onTabReselected.
        boolean reselected = position == mSelectedPosition;
        mSelectedPosition = position;
        for (OnTabSelectedListener listener : mListeners) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }
}
