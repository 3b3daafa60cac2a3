/*
 * One tab of the vertical tab list: a centered title fills the tab, and a small white-on-red badge
 * sits at its top end corner. setTitle supplies the title's text, size and two colors. setChecked
 * picks one of those colors and a white or transparent background. setTitle must run before
 * setChecked, because setChecked reads the colors from the stored TabTitle.
 */
package com.evvavel.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 竖向选项卡的一项：标题 + 角标，选中时标题变色、背景变白
 */
public class QTabView extends TabItemLayout {

    private final TextView mTitle;
    private final TextView mBadge;
    private VerticalTabLayout.TabTitle mTabTitle;
    private boolean mChecked;

    public QTabView(Context context) {
        super(context);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBadge = new TextView(context);
        mBadge.setTextSize(10);
        mBadge.setTextColor(Color.WHITE);
        mBadge.setBackgroundColor(Color.RED);
        addView(mBadge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    public void setTitle(VerticalTabLayout.TabTitle title) {
        mTabTitle = title;
        mTitle.setText(title.title);
        mTitle.setTextSize(title.textSize);
        // Reapplies the current checked state so the new TabTitle's colors show at once.
        setChecked(mChecked);
    }

    public void setBadge(VerticalTabLayout.TabBadge badge) {
        mBadge.setText(String.valueOf(badge.number));
        // A count of 0 hides the badge and frees its space; any other number, negative included,
        // is shown as text.
        mBadge.setVisibility(badge.number == 0 ? GONE : VISIBLE);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        mTitle.setTextColor(checked ? mTabTitle.colorSelected : mTabTitle.colorNormal);
        setBackgroundColor(checked ? Color.WHITE : Color.TRANSPARENT);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
