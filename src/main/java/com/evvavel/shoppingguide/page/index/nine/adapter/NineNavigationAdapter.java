/*
 * Binds the nine page's navigation entries to a RecyclerView. Each row inflates the
 * nine_navigation layout, shows the entry name, and hands the entry URL to
 * IndexNinePresenter.jumpPage when tapped.
 */
package com.evvavel.shoppingguide.page.index.nine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.page.index.nine.bean.ResponseNineData;
import com.evvavel.shoppingguide.page.index.nine.presenter.IndexNinePresenter;

import java.util.List;

// 9块9 导航入口：图标和名称，点击打开链接
public class NineNavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ResponseNineData.NavigationBean> list;
    private final IndexNinePresenter presenter;

    public NineNavigationAdapter(List<ResponseNineData.NavigationBean> list, IndexNinePresenter presenter) {
        this.list = list;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract, and
        // since it caches no views, the name view is looked up on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nine_navigation, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResponseNineData.NavigationBean bean = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.nine_navigation_name)).setText(bean.getName());
        // The listener is replaced on each bind, so a recycled row opens the URL of the entry it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.jumpPage(bean.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is kept as passed in and read directly on every bind and count.
        return list.size();
    }
}
