/*
 * A footer holder that binds a prompt and a progress bar through ButterKnife. It lays its row out
 * at full width with a height taken from 0 dp, unlike FooterViewHolder, whose row wraps its
 * content.
 */
package com.evvavel.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.util.common.DimenUtil;

public class FixFooterViewHolder extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context context;

    /**
     * Because it is static, one value starting at 1 is shared by every instance and by any class
     * that can see it.
     */
    public static int defaultStatus = 1;

    @Bind(R.id.a1r)
    TextView tv_load_prompt;

    @Bind(R.id.uc)
    ProgressBar progress;

    public FixFooterViewHolder(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        context = this.activity.getApplicationContext();
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(0.0));
        view.setLayoutParams(layoutParams);
    }

}
