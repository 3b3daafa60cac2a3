/*
 * Records an event name by writing it to the debug log through LogUtil, and does nothing else.
 */
package com.evvavel.shoppingguide.core.tracker;

import com.evvavel.shoppingguide.util.common.LogUtil;

/**
 * 事件统计（统计服务的替身：只写日志）
 */
public class EventTracker {

    public static void track(String event) {
        LogUtil.debug("EventTracker-track-->" + event);
    }
}
