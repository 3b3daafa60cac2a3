/*
 * Supplies a vertical tab layout, by position, with tab count, titles, badges, heights and
 * weights.
 */
package com.evvavel.shoppingguide.page.index.category1.widget.verticaltablayout;

public interface VerticalTabAdapter {
    int getCount();

    VerticalTabLayout.TabTitle getTitle(int position);

    VerticalTabLayout.TabBadge getBadge(int position);

    int getTabHeight(int position);

    int getTabWeight(int position);
}
