/*
 * Binds the fragment's annotated view fields to views in its inflated layout, and clears them
 * again. bind looks up each view by its R id with findRequiredView, then castView converts it to
 * the field's type before the assignment. unbind sets the same eight fields back to null.
 */
package com.evvavel.shoppingguide.page.index.nine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.ui.widget.HackyViewPager;

/**
 * T is bounded to IndexNineNewFragment and the class shares its package, so the code can assign
 * the fragment's package-private fields directly.
 */
public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent, so a
    // layout missing any of these ids stops binding at that step.
    view = finder.findRequiredView(source, R.id.v3, "field 'recyclerNineNewNavigation'");
    // castView casts to the declared field type; a view of another type fails here with the same
    // field description.
    target.recyclerNineNewNavigation = finder.castView(view, R.id.v3, "field 'recyclerNineNewNavigation'");
    view = finder.findRequiredView(source, R.id.y7, "field 'indicatorBase'");
    target.indicatorBase = finder.castView(view, R.id.y7, "field 'indicatorBase'");
    view = finder.findRequiredView(source, R.id.a7j, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.a7j, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.p4, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.p4, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.f6, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.a02, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.aj, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.n2, "field 'linearErrorReload'");
  }

  @Override
  public void unbind(T target) {
    // Only the references are cleared; listeners set on these views and the views themselves are
    // left as they are.
    target.recyclerNineNewNavigation = null;
    target.indicatorBase = null;
    target.viewpager = null;
    target.linearLoading = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
  }
}
