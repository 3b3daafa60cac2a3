/*
 * Gives the favorites presenter the page's host activity and widgets, so CollectPresenter can wire
 * listeners and toggle visibility without knowing the layout.
 */
package com.evvavel.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 收藏页面的控件
 */
public interface ICollectView {

    /**
     * Used as the Context for login checks, for request parameters and for the list's layout
     * manager.
     */
    Activity getHostActivity();

    RecyclerView getRecyclerGoodsList();

    SwipeToLoadLayout getSwipeToLoadLayout();

    Button getBtnErrorReload();

    LinearLayout getLinearErrorReload();

    TextView getTvLoadingMessage();

    LinearLayout getLinearLoading();

    /**
     * Its checked state is read on click and then rewritten by the presenter after each change, so
     * it shows whether every item is checked.
     */
    CheckBox getCheckboxCollectAll();

    CheckBox getCheckboxCollectInvalid();

    LinearLayout getLinearAllBase();

    LinearLayout getLinearAllCbx();

    LinearLayout getLinearCollectManage();

    LinearLayout getLinearCollectDelete();

    LinearLayout getLinearInvalidBase();

    LinearLayout getLinearInvalidCbx();

    LinearLayout getLinearNotLogin();

    TextView getTvCollectManage();

    TextView getTvCollectAllBracket1();

    TextView getTvCollectAllBracket2();

    TextView getTvCollectInvalidBracket1();

    TextView getTvCollectInvalidBracket2();

    TextView getTvCollectAllNum();

    TextView getTvCollectInvalidNum();

    TextView getTvCollectAllRemind();

    TextView getTvCollectInvalidRemind();
}
