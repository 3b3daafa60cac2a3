package com.evvavel.shoppingguide.util;

import android.content.Context;
import android.view.View;

import com.evvavel.shoppingguide.util.common.DimenUtil;

/**
 * 滚动时标题栏渐显
 */
public class ScrollTitleHelper {

    public static void handleScroll(Context context, int t, int oldt, View titleBar) {
        float alpha = Math.min(1f, Math.max(0f, t / (float) DimenUtil.dp2px(100.0)));
        titleBar.setAlpha(alpha);
    }
}
