/*
 * Generated ButterKnife binder for IndexDdqNewListFragment. bind looks up each of eight required
 * views by resource id in the source, casts it to the field's type and stores it on the target,
 * and unbind clears the same eight fields.
 */
package com.evvavel.shoppingguide.page.index.ddq;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * DDQ——FRAGMENT的$$ViewBinder
 */

public class IndexDdqNewListFragment$$ViewBinder <T extends IndexDdqNewListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if the id is absent from the source, naming the field in its
        // message, and castView then casts to the field type, so a layout lacking any of these ids
        // fails at bind time.
        target.recyclerGoodsList = finder.castView(finder.findRequiredView(source, R.id.y4, "field 'recyclerGoodsList'"), R.id.y4, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.y1, "field 'mSwipeToLoadLayout'"), R.id.y1, "field 'mSwipeToLoadLayout'");
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'"), R.id.f6, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'"), R.id.a02, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'"), R.id.aj, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'"), R.id.n2, "field 'linearErrorReload'");
        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.p4, "field 'linearLoading'"), R.id.p4, "field 'linearLoading'");
        target.relativeEmptyBase = finder.castView(finder.findRequiredView(source, R.id.v_, "field 'relativeEmptyBase'"), R.id.v_, "field 'relativeEmptyBase'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops references to the old view tree once the fragment's view is
        // gone; the fields stay null until bind runs again.
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.relativeEmptyBase = null;
    }
}
