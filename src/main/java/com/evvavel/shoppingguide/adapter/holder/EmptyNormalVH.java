/*
 * Holds the placeholder row shown when a list has no data. updateEmptyState either stretches the
 * row over the whole RecyclerView and shows its message, or collapses it to zero height and hides
 * it. The constructor binds the three views through ButterKnife, so it must run before
 * updateEmptyState is called.
 */
package com.evvavel.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;

import java.util.List;

public class EmptyNormalVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context context;

    @Bind(R.id.v_)
    RelativeLayout relative_empty_base;// 整个空布局

    @Bind(R.id.g5)
    ImageView img_empty_reminder;// 空布局的图片

    @Bind(R.id.a00)
    TextView tv_empty_reminder;// 空布局的文字描述

    /**
     * activity must be non-null because its application context is read right away.
     */
    public EmptyNormalVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        context = activity.getApplicationContext();


    }

    //设置空布局
    public void updateEmptyState(List<?> dataList, String emptyDesPrompt) {
        // dataList must be non-null because size() is called on it. An empty list (size 0) makes
        // the row fill its parent in both directions; any item (e.g. size 3) gives the row a
        // height of 0 pixels, so it takes no space.
        if (dataList.size() == 0) {
            relative_empty_base.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams layoutParam = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .MATCH_PARENT);
            itemView.setLayoutParams(layoutParam);
            tv_empty_reminder.setText(emptyDesPrompt);
        } else {
            RecyclerView.LayoutParams layoutParam = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            itemView.setLayoutParams(layoutParam);
            relative_empty_base.setVisibility(View.GONE);

        }
    }
}
