/*
 * Fills and clears the view fields of an IndexHomeFragment that carry @Bind ids. ButterKnife.bind,
 * called from the fragment's onCreateView, reaches bind, which looks up each id in the inflated
 * view and casts it to the field's type. ButterKnife.unbind, called from onDestroyView, reaches
 * unbind, which nulls the same fields. Each id used here must match the @Bind annotation on the
 * field of the same name in the fragment.
 */
package com.evvavel.shoppingguide.page.index.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.ui.widget.DragFloatView;

/**
 * 类的描述：IndexHomeFragment 的 ButterKnife 视图绑定
 */
public class IndexHomeFragment$$ViewBinder<T extends IndexHomeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is absent from source, putting the quoted field
     * description in the message, so a layout missing any of these ids fails here instead of
     * leaving a field null; castView then casts to the field's declared type and names the field
     * if that cast fails.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.linearTitleSearchBac = finder.castView(finder.findRequiredView(source, R
                .id.sm, "field 'linearTitleSearchBac'"), R.id.sm, "field 'linearTitleSearchBac'");

        target.tvTitleSearchDesc = finder.castView(finder.findRequiredView(source, R.id
                .a4q, "field 'tvTitleSearchDesc'"), R.id.a4q, "field 'tvTitleSearchDesc'");
        target.linearTitleFoot = finder.castView(finder.findRequiredView(source, R.id.sj,
                "field 'linearTitleFoot'"),
                R.id.sj, "field 'linearTitleFoot'");
        target.linearTodayDeploy = finder.castView(finder.findRequiredView(source, R.id.sv,
                "field 'linearTodayDeploy'"),
                R.id.sv, "field 'linearTodayDeploy'");
        target.tab = finder.castView(finder.findRequiredView(source, R.id.y7, "field 'tab'"),
                R.id.y7, "field 'tab'");
        target.linearTab = finder.castView(finder.findRequiredView(source, R.id.se, "field" +
                        " 'linearTab'"),
                R.id.se, "field 'linearTab'");

        target.linear_tab_pick = finder.castView(finder.findRequiredView(source, R.id
                .sf, "field 'linear_tab_pick'"), R.id.sf, "field 'linear_tab_pick'");

        target.tv_tab_pick = finder.castView(finder.findRequiredView(source, R.id.a5o,
                "field 'tv_tab_pick'"), R.id.a5o, "field 'tv_tab_pick'");

        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id
                .f6, "field 'imageErrorReminder'"), R.id.f6, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id
                .a02, "field 'tvErrorReminder'"), R.id.a02, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.aj,
                "field 'btnErrorReload'"),
                R.id.aj, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.n2,
                "field 'linearErrorReload'"),
                R.id.n2, "field 'linearErrorReload'");

        target.dragFloatViewBase = finder.castView(finder.findRequiredView(source, R.id
                .cl, "field 'dragFloatViewBase'"), R.id.cl, "field 'dragFloatViewBase'");
        target.linearFloatClose = finder.castView(finder.findRequiredView(source, R.id.n8,
                "field 'linearFloatClose'"),
                R.id.n8, "field 'linearFloatClose'");
        target.imageFloatContent = finder.castView(finder.findRequiredView(source, R.id.f7,
                "field 'imageFloatContent'"),
                R.id.f7, "field 'imageFloatContent'");

        // viewCutLineIndicator is declared as a plain View, so the found view is assigned as it
        // is, without castView.
        target.viewCutLineIndicator = finder.findRequiredView(source, R.id.a70, "field 'viewCutLineIndicator'");
    }

    /**
     * Nulls every field that bind assigned, so a fragment that outlives its view hierarchy keeps
     * no references into it; the fields stay unusable until the next bind.
     */
    @Override
    public void unbind(T target) {
        target.linearTitleSearchBac = null;

        target.tvTitleSearchDesc = null;
        target.linearTitleFoot = null;
        target.linearTodayDeploy = null;
        target.tab = null;
        target.linearTab = null;
        target.linear_tab_pick = null;
        target.tv_tab_pick = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;

        target.dragFloatViewBase = null;
        target.linearFloatClose = null;
        target.imageFloatContent = null;

        target.viewCutLineIndicator = null;
    }
}
