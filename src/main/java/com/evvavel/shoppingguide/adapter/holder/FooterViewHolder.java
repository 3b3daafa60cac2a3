/*
 * Drives the footer row at the bottom of a list. setFooterState maps a state code to one of three
 * private helpers. Each helper sets the visibility of all five view groups (loading, error, plain
 * end, rush end, new-year end), so at most one group is shown at a time. Codes 7 and 8 also read
 * the shared rush type from RushStatus to choose between plain end text and the new-year style.
 * The constructor binds all views through ButterKnife, so it must run before any state is set.
 */
package com.evvavel.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.setting.rush.RushStatus;

/**
 * 列表底部的 footerview ;按状态码 -1 到 16 展示加载中、加载异常和到底部之后的提示
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context context;

    /************* bindView 正常上拉正在加载的时候 **************/
    @Bind(R.id.ni)
    LinearLayout linear_foot_view_loading;// 正在加载的 LinearLayout

    @Bind(R.id.a1r)
    TextView tv_load_prompt;// 正在加载更多的提示文字

    @Bind(R.id.uc)
    ProgressBar progress;// 上滑加载的progressbar

    /************* bindView 正常上拉异常出现的时候 **************/
    @Bind(R.id.nh)
    LinearLayout linear_foot_view_error;// 加载异常的 LinearLayout

    @Bind(R.id.kt)
    ImageView iv_error_net;// 底部加载的网络异常图标

    @Bind(R.id.a1q)
    TextView tv_load_error;// 底部加载的网络异常提示

    /************* bindView 正常上拉到底部之后 **************/
    @Bind(R.id.ng)
    LinearLayout linear_foot_view_end_normal;

    @Bind(R.id.a1p)
    TextView tv_load_end_normal;

    /************* bindView 到底部之后的抢购样式 **************/
    @Bind(R.id.ne)
    LinearLayout linear_foot_view_end_every_rush;

    @Bind(R.id.nf)
    LinearLayout linear_foot_view_end_every_rush_new_year;

    /**
     * The row spans the parent's width and wraps its content height. These params replace whatever
     * layout params the inflated view had.
     */
    public FooterViewHolder(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        context = this.activity.getApplicationContext();
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
    }

    // 正在加载进来的时候；101 时隐藏加载提示
    private void showLoadingState(int loadState, String loadStatePrompt) {
        // Code 101 uses INVISIBLE rather than GONE, so the loading row keeps its space in the
        // footer while nothing shows. Any other code, such as 100, shows the row.
        if (loadState == 101) {
            linear_foot_view_loading.setVisibility(View.INVISIBLE);
            tv_load_prompt.setVisibility(View.INVISIBLE);
        } else {
            linear_foot_view_loading.setVisibility(View.VISIBLE);
            tv_load_prompt.setVisibility(View.VISIBLE);
        }
        // The other four groups are hidden so that only the loading row can be seen.
        linear_foot_view_error.setVisibility(View.GONE);
        linear_foot_view_end_normal.setVisibility(View.GONE);
        linear_foot_view_end_every_rush.setVisibility(View.GONE);
        linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
        // The text is set even when the row is hidden, so it is already current when a later call
        // shows the row.
        tv_load_prompt.setText(loadStatePrompt);

    }

    // 上拉加载时底部展示的情况：200 普通文字，201 抢购样式，202 新年抢购样式
    private void showEndState(int footStatus, String footContent) {
        // Any footStatus other than 200, 201 or 202 leaves every view untouched. Only 200 writes
        // footContent, so 201 and 202 ignore it.
        if (footStatus == 200) {
            linear_foot_view_end_normal.setVisibility(View.VISIBLE);
            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
            linear_foot_view_end_every_rush.setVisibility(View.GONE);
            linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
            tv_load_end_normal.setText(footContent);
        } else if (footStatus == 201) {
            linear_foot_view_end_normal.setVisibility(View.GONE);
            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
            linear_foot_view_end_every_rush.setVisibility(View.VISIBLE);
            linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
        } else if (footStatus == 202) {
            linear_foot_view_end_normal.setVisibility(View.GONE);
            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
            linear_foot_view_end_every_rush.setVisibility(View.GONE);
            linear_foot_view_end_every_rush_new_year.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the network error row with its fixed message.
     */
    private void showErrorState() {
        linear_foot_view_error.setVisibility(View.VISIBLE);
        linear_foot_view_loading.setVisibility(View.GONE);
        linear_foot_view_end_every_rush.setVisibility(View.GONE);
        linear_foot_view_end_normal.setVisibility(View.GONE);
        linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
        // The error text is fixed here and does not depend on any caller argument.
        iv_error_net.setVisibility(View.VISIBLE);
        tv_load_error.setText("网络似乎不太顺畅,请检查网络");

    }

    /**
     * Codes with the same effect share a helper call. For example, -1 and 0 both show the loading
     * row with the same prompt, while 1 shows that row with a different prompt.
     */
    public void setFooterState(int state, String loadStatePrompt) {
        switch (state) {
            case -1:
                showLoadingState(100, "正在加载...");
                break;
            case 0:
                showLoadingState(100, "正在加载...");
                break;
            case 1:
                showLoadingState(100, "上拉加载更多..");
                break;
            case 2:
                showEndState(200, "— 已全部加载 —");
                break;
            // Codes 3, 5 and 6 pass 101, which keeps the footer's space but shows no loading row.
            case 3:
                showLoadingState(101, "正在加载...");
                break;
            case 4:
                showErrorState();
                break;
            case 5:
                showLoadingState(101, "正在加载...");
                break;
            case 6:
                showLoadingState(101, "正在加载...");
                break;
            // Codes 7 and 8 switch to the new-year style (202) when getRushType returns 1 or 2.
            // For any other value, such as 0, they show plain end text instead, and the inner
            // break skips the 202 call.
            case 7:
                if (RushStatus.getRushType() != 1 && RushStatus.getRushType() != 2) {
                    showEndState(200, "\r\n\t都是小编精心挑选的必抢好货哦~");
                    break;
                }
                showEndState(202, "");
                break;
            case 8:
                if (RushStatus.getRushType() != 1 && RushStatus.getRushType() != 2) {
                    showEndState(200, "\r\n\t(\u0e07 \u2022\u0300_\u2022\u0301)\u0e07 亲！本场好货还在精心挑选中");
                    break;
                }
                showEndState(202, "");
                break;
            case 9:
                showEndState(200, "没有更多推荐了，明天不见不散哦(\u0e51\u2579\u25e1\u2579)\uff89\"\"\"");
                break;
            // 10 is the only code that shows the rush end style (201).
            case 10:
                showEndState(201, "");
                break;
            case 11:
                showEndState(200, "请重新刷新~");
                break;
            // 12 shows the new-year style whatever RushStatus holds.
            case 12:
                showEndState(202, "");
                break;
            // Gives the same text as code 2, but preceded by a line break and a tab.
            case 13:
                showEndState(200, "\r\n\t— 已全部加载 —");
                break;
            case 14:
                showEndState(200, "都是小编精心挑选的超值好货哦~(\uff61\uff65\u2200\uff65)\uff89\uff9e");
                break;
            // 15 shows the plain end row with empty text.
            case 15:
                showEndState(200, "");
                break;
            case 16:
                showEndState(200, "\r\n\t别拉了，我是有底线的");
                break;
            // Codes outside -1 to 16 change nothing, so the footer keeps its previous look.
            default:
                break;
        }

    }

}
