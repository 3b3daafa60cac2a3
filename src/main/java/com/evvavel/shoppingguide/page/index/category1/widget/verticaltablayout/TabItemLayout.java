/*
 * An abstract FrameLayout that also implements Checkable, so each concrete subclass must supply
 * the checked-state methods.
 */
package com.evvavel.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 分类侧拉滑动选项选项样式基类
 */
public abstract class TabItemLayout extends FrameLayout implements Checkable {

    public TabItemLayout(Context context) {
        super(context);
    }
}
