/*
 * Declares the getters that IndexHomeFragment implements to expose its host Activity, itself as a
 * Fragment, and its home-page widgets: the view pager, tab layout, order grid, search text,
 * error-reload layout, draggable float view with its image and close layout, and the cut line.
 * IndexHomeFragment passes itself to the HomeDataHolder constructor.
 */
package com.evvavel.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvavel.shoppingguide.ui.widget.DragFloatView;
import com.evvavel.shoppingguide.ui.widget.HackyViewPager;
import com.evvavel.shoppingguide.ui.widget.MyGridView;
import com.evvavel.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface HomeFragmentView {

    LinearLayout getErrorReloadLayout();

    DragFloatView getFloatView();

    LinearLayout getFloatCloseLayout();

    TextView getSearchDescView();

    Activity getHostActivity();

    Fragment getFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    MyGridView getGridView();

    ImageView getFloatImageView();

    View getCutLineView();

}
