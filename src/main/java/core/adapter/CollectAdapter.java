package core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * 收藏列表的适配器（收藏页的会话补全）
 */
public class CollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
