/*
 * Connects EmptyNormalVH's three view fields to views in the holder's item view, and clears them
 * again. bind must run before the holder reads those fields, and after unbind all three are null.
 */
package com.evvavel.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;

public class EmptyNormalVH$$ViewBinder<T extends EmptyNormalVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is fetched as a required view, so a layout without the id makes ButterKnife throw
     * an exception naming the quoted field. The view is then cast to the field's declared type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.v_, "field 'relative_empty_base'");
        target.relative_empty_base = finder.castView(view, R.id.v_, "field 'relative_empty_base'");
        view = finder.findRequiredView(source, R.id.g5, "field 'img_empty_reminder'");
        target.img_empty_reminder = finder.castView(view, R.id.g5, "field 'img_empty_reminder'");
        view = finder.findRequiredView(source, R.id.a00, "field 'tv_empty_reminder'");
        target.tv_empty_reminder = finder.castView(view, R.id.a00, "field 'tv_empty_reminder'");
    }

    @Override
    public void unbind(T target) {
        target.relative_empty_base = null;
        target.img_empty_reminder = null;
        target.tv_empty_reminder = null;
    }
}
