package com.evvavel.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvavel.shoppingguide.util.common.DimenUtil;

/**
 * 列表项之间的间距（限时抢购的会话确定 type 的含义）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int type;
    private int space;

    public SpaceItemDecoration(Context context, int type, int spaceDp) {
        this.type = type;
        this.space = DimenUtil.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
