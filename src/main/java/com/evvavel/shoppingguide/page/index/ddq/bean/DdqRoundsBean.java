/*
 * Holds one ddq/rounds response: the current round's id, a rush type and the rounds list.
 * IndexDdqPresenterImpl matches the id against each round's getRound().
 */
package com.evvavel.shoppingguide.page.index.ddq.bean;

import com.evvavel.shoppingguide.model.RushBuyRoundBean;

import java.util.List;

/**
 * 当天的场次（ddq/rounds）：当前场次、抢购样式
 */
public class DdqRoundsBean {

    private String current_round;
    private int rush_type;
    private List<RushBuyRoundBean> rounds;

    public String getCurrent_round() {
        return current_round;
    }

    public int getRush_type() {
        return rush_type;
    }

    public List<RushBuyRoundBean> getRounds() {
        return rounds;
    }
}
