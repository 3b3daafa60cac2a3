/*
 * Fills FixFooterViewHolder's prompt text and progress bar from required views in bind, and sets
 * both back to null in unbind.
 */
package com.evvavel.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;

public class FixFooterViewHolder$$ViewBinder<T extends FixFooterViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Reads the same two ids that FooterViewHolder's binder uses for its prompt and progress bar.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.a1r, "field 'tv_load_prompt'");
        target.tv_load_prompt = finder.castView(view, R.id.a1r, "field 'tv_load_prompt'");
        view = finder.findRequiredView(source, R.id.uc, "field 'progress'");
        target.progress = finder.castView(view, R.id.uc, "field 'progress'");
    }

    @Override public void unbind(T target) {
        target.tv_load_prompt = null;
        target.progress = null;
    }
}
