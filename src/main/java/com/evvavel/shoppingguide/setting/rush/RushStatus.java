/*
 * Keeps the rush style type in a static field that any code can read or set; it starts at 0.
 */
package com.evvavel.shoppingguide.setting.rush;

/**
 * 抢购样式：1、2 为新年样式
 */
public class RushStatus {

    private static int rushType;

    public static int getRushType() {
        return rushType;
    }

    public static void setRushType(int type) {
        rushType = type;
    }
}
