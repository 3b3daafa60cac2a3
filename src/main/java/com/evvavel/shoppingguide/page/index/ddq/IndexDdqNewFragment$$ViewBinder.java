/*
 * Connects the fragment's annotated view fields to the views in its inflated layout, and clears
 * them again. bind looks up eight views by resource id and casts each one to its field's type.
 * unbind sets those same eight fields back to null. The fragment's onDestroyView calls
 * ButterKnife.unbind, which reaches this unbind, so the fields are only non-null between binding
 * and view destruction.
 */
package com.evvavel.shoppingguide.page.index.ddq;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.ui.widget.HackyViewPager;
import com.evvavel.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public class IndexDdqNewFragment$$ViewBinder<T extends IndexDdqNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; each find is followed straight away by the
        // cast into its field, so the order of the pairs does not matter.
        View view;
        // findRequiredView fails with an exception if the id is missing from the source; the
        // quoted text names the field in that error message.
        view = finder.findRequiredView(source, R.id.w1, "field 'relativeTabBac'");
        target.relativeTabBac = finder.castView(view, R.id.w1, "field 'relativeTabBac'");
        view = finder.findRequiredView(source, R.id.v0, "field 'recIndicator'");
        target.recIndicator = finder.castView(view, R.id.v0, "field 'recIndicator'");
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
        // Only the fields assigned in bind are cleared here; the static views that the fragment
        // looks up itself are released in its own onDestroyView.
        target.relativeTabBac = null;
        target.recIndicator = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
