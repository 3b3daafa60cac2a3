/*
 * Feeds the favorites list: one row per collected goods item, then an empty-state row, then a
 * footer row. In manage mode each goods row shows a checkbox, and the ids of checked items are
 * kept in one set shared by the checkbox clicks, checkAll and callers through getCheckedIds.
 * Replacing the data or switching manage mode clears that set and redraws every row. setActivity
 * must be called before rows are created or bound, since the holders and bind read strings through
 * the activity.
 */
package core.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.adapter.holder.EmptyNormalVH;
import com.evvavel.shoppingguide.adapter.holder.FixFooterViewHolder;
import com.evvavel.shoppingguide.page.favorite.ResponseCollect.CollectGoods;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 收藏列表的适配器：收藏的商品、空布局（有商品时高度为 0，放在商品之后，列表才能报告到顶）、底部（不加载更多）
 */
public class CollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_FOOTER = 2;

    private Activity activity;
    /**
     * Positions 0 to size-1 are goods; the two positions after them are the fixed extra rows.
     */
    private List<CollectGoods> data = new ArrayList<>();
    /**
     * Holds goods ids, not positions, so a check stays with its item when rows are rebound.
     */
    private final Set<Integer> checkedIds = new HashSet<>();
    private boolean manage;// 管理模式：显示勾选框
    /**
     * Called after a checkbox click has updated checkedIds, so the listener can read the new
     * selection.
     */
    private View.OnClickListener onCheckListener;// 勾选某一件后

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnCheckListener(View.OnClickListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public List<CollectGoods> getData() {
        // Returns the live list, so changes made through it show only after a notify call.
        return data;
    }

    public void setData(List<CollectGoods> data) {
        this.data = data;
        checkedIds.clear();
        notifyDataSetChanged();
    }

    public void setManage(boolean manage) {
        this.manage = manage;
        checkedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Also live: callers see each later check and each clear.
     */
    public Set<Integer> getCheckedIds() {
        return checkedIds;
    }

    /**
     * 勾选或取消全部商品，invalidOnly 时只改失效的
     */
    public void checkAll(boolean checked, boolean invalidOnly) {
        for (CollectGoods goods : data) {
            // With invalidOnly, checked=false unchecks only invalid items and leaves valid ones
            // checked.
            if (!invalidOnly || goods.isInvalid()) {
                if (checked) {
                    checkedIds.add(goods.getId());
                } else {
                    checkedIds.remove(goods.getId());
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 goods, position 3 is the empty row and 4 the footer; with none, position
        // 0 is the empty row and 1 the footer.
        if (position == data.size()) {
            return TYPE_EMPTY;
        }
        return position > data.size() ? TYPE_FOOTER : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            return new EmptyNormalVH(inflater.inflate(R.layout.layout_empty, parent, false), activity);
        } else if (viewType == TYPE_FOOTER) {
            return new FixFooterViewHolder(inflater.inflate(R.layout.layout_fix_footer, parent, false), activity);
        }
        return new GoodsViewHolder(inflater.inflate(R.layout.favorite_item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders get no binding here.
        if (holder instanceof EmptyNormalVH) {
            ((EmptyNormalVH) holder).updateEmptyState(data, activity.getString(R.string.collect_empty));
        } else if (holder instanceof GoodsViewHolder) {
            ((GoodsViewHolder) holder).bind(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The two extra rows follow the goods even when the list is empty.
        return data.size() + 2;
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvExpired;

        GoodsViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.favorite_check);
            tvTitle = (TextView) view.findViewById(R.id.favorite_title);
            tvPrice = (TextView) view.findViewById(R.id.favorite_price);
            tvExpired = (TextView) view.findViewById(R.id.favorite_expired);
        }

        void bind(final CollectGoods goods) {
            tvTitle.setText(goods.getTitle());
            tvPrice.setText(activity.getString(R.string.collect_price, goods.getPrice()));
            tvExpired.setVisibility(goods.isInvalid() ? View.VISIBLE : View.GONE);
            checkBox.setVisibility(manage ? View.VISIBLE : View.GONE);
            // The checkbox is reset from the set on each bind, because a recycled view keeps the
            // last item's state.
            checkBox.setChecked(checkedIds.contains(goods.getId()));
            // A new listener captures this item and replaces the one left from the holder's
            // previous item.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By the time onClick runs, the checkbox has already toggled, so isChecked is
                    // the new state.
                    if (checkBox.isChecked()) {
                        checkedIds.add(goods.getId());
                    } else {
                        checkedIds.remove(goods.getId());
                    }
                    onCheckListener.onClick(v);
                }
            });
        }
    }
}
