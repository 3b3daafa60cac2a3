/*
 * Lists the goods of one flash-sale round, followed by one footer row whose state arrives with the
 * data. Each goods row shows the title and one line with the after-coupon price, the coupon value
 * and the count sold. The footer sits at position list.size(), so view type 1 and the footer
 * holder mark that last row.
 */
package com.evvavel.shoppingguide.page.index.ddq.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.adapter.holder.FooterViewHolder;
import com.evvavel.shoppingguide.page.index.ddq.bean.DdqNewListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一场的商品，最后一行是 footer；没有商品时一行也没有
 */
public class DdqGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<DdqNewListBean> list = new ArrayList<>();
    private int footerState;

    public DdqGoodsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<DdqNewListBean> list, int footerState) {
        // Keeps the caller's list itself rather than a copy, and redraws every row.
        this.list = list;
        this.footerState = footerState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 goods, positions 0 to 4 are goods (type 0) and position 5 is the footer (type 1).
        return position == list.size() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new FooterViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_footer, parent, false), activity);
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.ddq_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(footerState, "");
            return;
        }
        DdqNewListBean bean = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.ddq_title)).setText(bean.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.ddq_info)).setText("券后¥" + bean.getPrice()
                + "   券" + bean.getCoupon_value() + "元   已抢" + bean.getSell_num() + "件");
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows at all, not even the footer; otherwise there is one extra
        // row, so 5 goods give 6.
        return list.isEmpty() ? 0 : list.size() + 1;
    }
}
