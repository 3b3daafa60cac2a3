/*
 * Wires the ten view fields of FooterViewHolder to views in its item layout and releases them. The
 * loading, error and end-of-list groups, and the widgets inside them, are each fetched as required
 * views. Every id must therefore exist in the layout, or bind fails with an exception naming the
 * field. unbind nulls the same ten fields, which drops the holder's references to those views.
 */
package com.evvavel.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines finds a view by id in source and casts it to the field's type. A view of
     * the wrong class makes the cast fail, again naming the field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ni, "field 'linear_foot_view_loading'");
        target.linear_foot_view_loading = finder.castView(view, R.id.ni, "field 'linear_foot_view_loading'");
        view = finder.findRequiredView(source, R.id.uc, "field 'progress'");
        target.progress = finder.castView(view, R.id.uc, "field 'progress'");
        view = finder.findRequiredView(source, R.id.a1r, "field 'tv_load_prompt'");
        target.tv_load_prompt = finder.castView(view, R.id.a1r, "field 'tv_load_prompt'");
        view = finder.findRequiredView(source, R.id.nh, "field 'linear_foot_view_error'");
        target.linear_foot_view_error = finder.castView(view, R.id.nh, "field 'linear_foot_view_error'");
        view = finder.findRequiredView(source, R.id.kt, "field 'iv_error_net'");
        target.iv_error_net = finder.castView(view, R.id.kt, "field 'iv_error_net'");
        view = finder.findRequiredView(source, R.id.a1q, "field 'tv_load_error'");
        target.tv_load_error = finder.castView(view, R.id.a1q, "field 'tv_load_error'");
        // The last three groups are the end-of-list variants that showEndState switches between.
        view = finder.findRequiredView(source, R.id.ng, "field 'linear_foot_view_end_normal'");
        target.linear_foot_view_end_normal = finder.castView(view, R.id.ng, "field 'linear_foot_view_end_normal'");
        view = finder.findRequiredView(source, R.id.a1p, "field 'tv_load_end_normal'");
        target.tv_load_end_normal = finder.castView(view, R.id.a1p, "field 'tv_load_end_normal'");
        view = finder.findRequiredView(source, R.id.ne, "field 'linear_foot_view_end_every_rush'");
        target.linear_foot_view_end_every_rush = finder.castView(view, R.id.ne, "field 'linear_foot_view_end_every_rush'");
        view = finder.findRequiredView(source, R.id.nf, "field 'linear_foot_view_end_every_rush_new_year'");
        target.linear_foot_view_end_every_rush_new_year = finder.castView(view, R.id.nf, "field 'linear_foot_view_end_every_rush_new_year'");
    }

    /**
     * Clears exactly the fields bind assigned, in the same order.
     */
    @Override public void unbind(T target) {
        target.linear_foot_view_loading = null;
        target.progress = null;
        target.tv_load_prompt = null;
        target.linear_foot_view_error = null;
        target.iv_error_net = null;
        target.tv_load_error = null;
        target.linear_foot_view_end_normal = null;
        target.tv_load_end_normal = null;
        target.linear_foot_view_end_every_rush = null;
        target.linear_foot_view_end_every_rush_new_year = null;
    }
}
