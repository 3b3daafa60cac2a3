/*
 * Adds a fixed gap above every list item except the one at adapter position 0; the gap is given in
 * dp and converted once in the constructor.
 */
package com.evvavel.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvavel.shoppingguide.util.common.DimenUtil;

/**
 * 列表项之间的间距：第一行以外的每行上方留 space。type 只有 10018（限时抢的商品列表）一种
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(Context context, int type, int spaceDp) {
        this.space = DimenUtil.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: 8 dp at density 2 gives 16 px above each item from position 1 on; a view with
        // no adapter position (-1) gets no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
