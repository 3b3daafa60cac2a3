/*
 * Read-only record of one rush-buy round, filled by field name from JSON. It is Serializable so it
 * can travel in a Bundle.
 */
package com.evvavel.shoppingguide.model;

import java.io.Serializable;

/**
 * 限时抢购场次
 */
public class RushBuyRoundBean implements Serializable {

    private String round;// 场次时间
    private String round_show;// 场次展示文字
    private int status;// 场次状态

    public String getRound() {
        return round;
    }

    public String getRound_show() {
        return round_show;
    }

    public int getStatus() {
        return status;
    }
}
