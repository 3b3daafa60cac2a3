/*
 * Sets a title bar's background to the app color, with an alpha that rises from 0 to 255 as the
 * scroll offset t goes from 0 to 100dp.
 */
package com.evvavel.shoppingguide.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.util.common.DimenUtil;

/**
 * 滚动时标题栏背景渐显（顶部透明，滚过 100dp 后不透明）
 */
public class ScrollTitleHelper {

    public static void handleScroll(Context context, int t, int oldt, View titleBar) {
        // Example: at density 2, 100dp is 200 px, so t = 50 gives 0.25 and an alpha of 63; a
        // negative t counts as 0.
        float alpha = Math.min(1f, Math.max(0f, t / (float) DimenUtil.dp2px(100.0)));
        titleBar.setBackgroundColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.et), (int) (alpha * 255)));
    }
}
