/*
 * Converts dp to whole pixels with the system display density; 1.5 dp at density 3 gives 5.
 */
package com.evvavel.shoppingguide.util.common;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class DimenUtil {

    public static int dp2px(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
