/*
 * Shows goods as plain two-line text rows, each opening the item's URL through an ACTION_VIEW
 * intent, followed by one footer row that is always present. The presenter feeds pages through
 * setData, replacing or appending. It sets the footer state separately, which redraws only the
 * footer row.
 */
package com.evvavel.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.adapter.holder.FooterViewHolder;
import com.evvavel.shoppingguide.model.NormGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品（点击打开链接），最后一行是 FooterViewHolder
 */
public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<NormGoodsBean> list = new ArrayList<>();
    private int footerState;

    public GoodsListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<NormGoodsBean> data, boolean append) {
        if (!append) {
            list.clear();
        }
        // Items are copied into the adapter's own list, so append keeps earlier pages: 20 goods,
        // then 20 more with append true, give 40 rows plus the footer.
        list.addAll(data);
        notifyDataSetChanged();
    }

    public int getFooterState() {
        return footerState;
    }

    public void setFooterState(int state) {
        footerState = state;
        // The footer always sits at position list.size(), so only that row is redrawn.
        notifyItemChanged(list.size());
    }

    @Override
    public int getItemCount() {
        // Always one more than the goods count, so an empty list still shows the footer.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new FooterViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_footer, parent, false), activity);
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(footerState, "");
            return;
        }
        // Made final for the click listener; its URL is parsed only when the row is tapped.
        final NormGoodsBean goods = list.get(position);
        ((TextView) holder.itemView).setText(goods.getTitle() + "\n¥" + goods.getPrice()
                + "  券" + goods.getCoupon_value() + "元  已售" + goods.getSales());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(goods.getUrl())));
            }
        });
    }
}
