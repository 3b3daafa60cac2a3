/*
 * A bare RecyclerView holder for an empty-state row whose only field is its base layout. The
 * protected constructor limits creation to subclasses and this package.
 */
package com.evvavel.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1241891.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.v_)
    RelativeLayout relative_empty_base;// 整个空布局

    protected EmptyViewHolder(View view) {
        super(view);
    }
}
