/*
 * Sets EmptyViewHolder's one view field from the required view with id v_ in bind, and nulls it in
 * unbind.
 */
package com.evvavel.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;

public class EmptyViewHolder$$ViewBinder<T extends EmptyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Throws through ButterKnife if the item view has no view with this id.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.v_, "field 'relative_empty_base'");
        target.relative_empty_base = finder.castView(view, R.id.v_, "field 'relative_empty_base'");
    }

    @Override public void unbind(T target) {
        target.relative_empty_base = null;
    }
}
