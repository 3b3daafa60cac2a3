/*
 * Records page views and page events only by writing them to the debug log, for example
 * "PageTracker-event-->click|banner|home|3".
 */
package com.evvavel.shoppingguide.util.stat;

import android.content.Context;

import com.evvavel.shoppingguide.util.common.LogUtil;

/**
 * 页面统计（统计服务的替身：只写日志）
 */
public class PageTracker {

    public static void track(Context context, String page) {
        LogUtil.debug("PageTracker-track-->" + page);
    }

    public static void trackPageEvent(Context context, String event, String label, String page, String value) {
        LogUtil.debug("PageTracker-event-->" + event + "|" + label + "|" + page + "|" + value);
    }
}
