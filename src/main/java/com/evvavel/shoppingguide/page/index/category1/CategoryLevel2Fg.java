/*
 * Shows one first-level category's items in a three-column grid, reading them from the
 * Serializable CategoryLevel2Base that newInstance puts in the arguments. item_type decides both
 * the layout each row inflates and how many columns it spans. Every item opens its jump_value as a
 * URI when clicked. The anonymous span lookup and adapter capture the same list, built once each
 * time the view is created.
 */
package com.evvavel.shoppingguide.page.index.category1;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.evvavel.shoppingguide.page.index.category1.bean.CategoryLevel2Base;

import java.util.List;

/**
 * 一个一级分类的二级分类页：标题(4)、广告图(2)、子栏目(1，每行三个)
 */
public class CategoryLevel2Fg extends Fragment {

    public static CategoryLevel2Fg newInstance(CategoryLevel2Base base) {
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, unlike constructor values, so the data comes back
        // after the system restores the fragment.
        args.putSerializable("category_level2", base);
        CategoryLevel2Fg fragment = new CategoryLevel2Fg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<CategoryLevel2> items =
                ((CategoryLevel2Base) getArguments().getSerializable("category_level2")).getCategoryLevel2();
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setBackgroundColor(Color.WHITE);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: a title followed by four sub-items lays out as the title row, then a
                // row of three sub-items, then one sub-item alone.
                return items.get(position).getItem_type() == 1 ? 1 : 3;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Using item_type as the view type lets RecyclerView reuse holders only between
                // items of the same kind.
                return items.get(position).getItem_type();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Types other than 4 and 2 fall back to the sub-item layout.
                int layout = viewType == 4 ? R.layout.category_title
                        : viewType == 2 ? R.layout.category_banner : R.layout.category_sub;
                return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final CategoryLevel2 item = items.get(position);
                TextView name = (TextView) holder.itemView.findViewById(R.id.category_name);
                // The null check covers layouts without a category_name view; there the title is
                // not shown.
                if (name != null) {
                    name.setText(item.getTitle());
                }
                // 标题、广告图、子栏目：打开它的链接
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is captured at each bind, so a recycled holder opens the link
                        // of the item it now shows.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getJump_value())));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        return recyclerView;
    }
}
