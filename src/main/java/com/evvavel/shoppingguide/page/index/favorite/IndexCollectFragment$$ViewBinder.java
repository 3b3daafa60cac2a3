/*
 * Connects each annotated view field of IndexCollectFragment to the matching view in an inflated
 * layout, and later disconnects them. bind looks up every id in the source view through the
 * ButterKnife finder, casts the found view to the field's declared type and stores it on the
 * target. unbind sets the same 34 fields back to null. ButterKnife.bind(this, rootview) in the
 * fragment's onCreateView reaches bind, and ButterKnife.unbind(this) in onDestroyView reaches
 * unbind, so the fields hold views only between those two calls.
 */
package com.evvavel.shoppingguide.page.index.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241891.R;

/**
 * The type bound lets one binder serve IndexCollectFragment and any subclass, because every
 * assignment goes through fields declared on IndexCollectFragment. Those fields are
 * package-private, so this binder has to live in the same package to write them.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Each field takes two calls. findRequiredView searches source for the id and fails with an
     * error naming the quoted field when the view is absent. castView converts the found View to
     * the field's type and fails with the same description when the types do not match. A layout
     * that lacks any of these ids, or declares one with an incompatible widget class, stops
     * binding at that field and leaves the later fields unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Scratch variable reused for every lookup; it only ever holds the most recent
        // findRequiredView result.
        View view;
        // The header title, which the fragment's initData sets to an empty string.
        view = finder.findRequiredView(source, R.id.a0q, "field 'tvGoodsListTitle'");
        target.tvGoodsListTitle = finder.castView(view, R.id.a0q, "field 'tvGoodsListTitle'");
        view = finder.findRequiredView(source, R.id.p1, "field 'linearRightBack'");
        target.linearRightBack = finder.castView(view, R.id.p1, "field 'linearRightBack'");
        // The management, invalid-item and select-all controls bound from here down to
        // linear_collect_delete are handed to the presenter through the fragment's ICollectView
        // getters.
        view = finder.findRequiredView(source, R.id.mm, "field 'linear_collect_manage'");
        target.linear_collect_manage = finder.castView(view, R.id.mm, "field 'linear_collect_manage'");
        view = finder.findRequiredView(source, R.id.zh, "field 'tv_collect_manage'");
        target.tv_collect_manage = finder.castView(view, R.id.zh, "field 'tv_collect_manage'");
        view = finder.findRequiredView(source, R.id.og, "field 'linear_invalid_base'");
        target.linear_invalid_base = finder.castView(view, R.id.og, "field 'linear_invalid_base'");
        view = finder.findRequiredView(source, R.id.oh, "field 'linear_invalid_cbx'");
        target.linear_invalid_cbx = finder.castView(view, R.id.oh, "field 'linear_invalid_cbx'");
        view = finder.findRequiredView(source, R.id.b3, "field 'checkbox_collect_invalid'");
        target.checkbox_collect_invalid = finder.castView(view, R.id.b3, "field 'checkbox_collect_invalid'");
        view = finder.findRequiredView(source, R.id.zg, "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_remind = finder.castView(view, R.id.zg, "field 'tv_collect_invalid_remind'");
        // The invalid-item count view is bound between its two bracket text views, and each of the
        // three has its own getter on the fragment.
        view = finder.findRequiredView(source, R.id.zd, "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_bracket1 = finder.castView(view, R.id.zd, "field 'tv_collect_invalid_bracket1'");
        view = finder.findRequiredView(source, R.id.zf, "field 'tv_collect_invalid_num'");
        target.tv_collect_invalid_num = finder.castView(view, R.id.zf, "field 'tv_collect_invalid_num'");
        view = finder.findRequiredView(source, R.id.ze, "field 'tv_collect_invalid_bracket2'");
        target.tv_collect_invalid_bracket2 = finder.castView(view, R.id.ze, "field 'tv_collect_invalid_bracket2'");
        view = finder.findRequiredView(source, R.id.mb, "field 'linear_all_base'");
        target.linear_all_base = finder.castView(view, R.id.mb, "field 'linear_all_base'");
        view = finder.findRequiredView(source, R.id.mc, "field 'linear_all_cbx'");
        target.linear_all_cbx = finder.castView(view, R.id.mc, "field 'linear_all_cbx'");
        view = finder.findRequiredView(source, R.id.b2, "field 'checkbox_collect_all'");
        target.checkbox_collect_all = finder.castView(view, R.id.b2, "field 'checkbox_collect_all'");
        view = finder.findRequiredView(source, R.id.zc, "field 'tv_collect_all_remind'");
        target.tv_collect_all_remind = finder.castView(view, R.id.zc, "field 'tv_collect_all_remind'");
        // Same three-part layout as the invalid group: a count view with a bracket text view on
        // each side.
        view = finder.findRequiredView(source, R.id.z_, "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_bracket1 = finder.castView(view, R.id.z_, "field 'tv_collect_all_bracket1'");
        view = finder.findRequiredView(source, R.id.zb, "field 'tv_collect_all_num'");
        target.tv_collect_all_num = finder.castView(view, R.id.zb, "field 'tv_collect_all_num'");
        view = finder.findRequiredView(source, R.id.za, "field 'tv_collect_all_bracket2'");
        target.tv_collect_all_bracket2 = finder.castView(view, R.id.za, "field 'tv_collect_all_bracket2'");
        view = finder.findRequiredView(source, R.id.ml, "field 'linear_collect_delete'");
        target.linear_collect_delete = finder.castView(view, R.id.ml, "field 'linear_collect_delete'");
        // The fragment registers itself as the refresh listener on mSwipeToLoadLayout in initData,
        // and both this list and the swipe layout are exposed to the presenter by getters.
        view = finder.findRequiredView(source, R.id.y4, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = finder.castView(view, R.id.y4, "field 'recyclerGoodsList'");
        view = finder.findRequiredView(source, R.id.y1, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.y1, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.va, "field 'relativeFloatBtn'");
        target.relativeFloatBtn = finder.castView(view, R.id.va, "field 'relativeFloatBtn'");
        view = finder.findRequiredView(source, R.id.n6, "field 'linearFloatBtnNum'");
        target.linearFloatBtnNum = finder.castView(view, R.id.n6, "field 'linearFloatBtnNum'");
        view = finder.findRequiredView(source, R.id.a09, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumCurrent = finder.castView(view, R.id.a09, "field 'tvFloatBtnNumCurrent'");
        view = finder.findRequiredView(source, R.id.a0_, "field 'tvFloatBtnNumTotal'");
        target.tvFloatBtnNumTotal = finder.castView(view, R.id.a0_, "field 'tvFloatBtnNumTotal'");
        view = finder.findRequiredView(source, R.id.n7, "field 'linearFloatBtnToTop'");
        target.linearFloatBtnToTop = finder.castView(view, R.id.n7, "field 'linearFloatBtnToTop'");
        view = finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.f6, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.a02, "field 'tvErrorReminder'");
        // The error-reload button, its container and the loading views are the views the presenter
        // receives through getters for showing error and loading states.
        view = finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.aj, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.n2, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.p4, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.p4, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.c1, "field 'tvLoadingMessage'");
        target.tvLoadingMessage = finder.castView(view, R.id.c1, "field 'tvLoadingMessage'");
        view = finder.findRequiredView(source, R.id.pb, "field 'linear_not_login'");
        target.linear_not_login = finder.castView(view, R.id.pb, "field 'linear_not_login'");
        // btn_to_login is declared as a TextView, so any TextView subclass placed under this id in
        // the layout passes the cast. The fragment sets itself as this view's click listener.
        view = finder.findRequiredView(source, R.id.ao, "field 'btn_to_login'");
        target.btn_to_login = finder.castView(view, R.id.ao, "field 'btn_to_login'");
    }

    /**
     * Clears every field that bind set, in the same order, so the fragment keeps no references to
     * a destroyed view hierarchy and those views can be garbage-collected. After this, the
     * fragment's getters return null. Listeners registered on the views in initData are not
     * touched here.
     */
    @Override
    public void unbind(T target) {
        // 释放资源
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
        target.linear_collect_manage = null;
        target.tv_collect_manage = null;
        target.linear_invalid_base = null;
        target.linear_invalid_cbx = null;
        target.checkbox_collect_invalid = null;
        target.tv_collect_invalid_remind = null;
        target.tv_collect_invalid_bracket1 = null;
        target.tv_collect_invalid_num = null;
        target.tv_collect_invalid_bracket2 = null;
        target.linear_all_base = null;
        target.linear_all_cbx = null;
        target.checkbox_collect_all = null;
        target.tv_collect_all_remind = null;
        target.tv_collect_all_bracket1 = null;
        target.tv_collect_all_num = null;
        target.tv_collect_all_bracket2 = null;
        target.linear_collect_delete = null;
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.linear_not_login = null;
        target.btn_to_login = null;
    }
}
