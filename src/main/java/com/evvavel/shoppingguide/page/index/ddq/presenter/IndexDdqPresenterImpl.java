/*
 * Loads the day's flash-sale rounds and builds the host screen from them. loadData requests
 * ddq/rounds on an IO thread. On the main thread, success hides the loading layout, stores the
 * rush type in RushStatus and passes the rounds to setRounds; failure shows an error layout whose
 * retry button calls loadData again. setRounds gives the ViewPager one list fragment per round and
 * opens the current round. It also fills an indicator list whose highlight follows the pager both
 * ways: tapping a label turns the pager, and turning the pager rebinds and scrolls the indicator.
 */
package com.evvavel.shoppingguide.page.index.ddq.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.model.RushBuyRoundBean;
import com.evvavel.shoppingguide.net.ApiClient;
import com.evvavel.shoppingguide.net.ApiParams;
import com.evvavel.shoppingguide.page.index.ddq.IndexDdqHostView;
import com.evvavel.shoppingguide.page.index.ddq.IndexDdqNewListFragment;
import com.evvavel.shoppingguide.net.ApiResponse;
import com.evvavel.shoppingguide.page.index.ddq.bean.DdqRoundsBean;
import com.evvavel.shoppingguide.setting.rush.RushStatus;
import com.evvavel.shoppingguide.ui.widget.HackyViewPager;
import com.evvavel.shoppingguide.util.common.DimenUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 限时抢购宿主：加载场次
 */
public class IndexDdqPresenterImpl implements IndexDdqPresenter {

    /**
     * Indexed by each round's getStatus(), so a status outside 0 to 2 has no label.
     */
    private static final String[] STATUS = {"已开抢", "抢购中", "即将开始"};// 场次状态 0、1、2

    private IndexDdqHostView view;

    public IndexDdqPresenterImpl(IndexDdqHostView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.getErrorReloadLayout().setVisibility(View.GONE);
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode("ddq/rounds"));
        ApiClient.create("http://api.shop.example/").getDdqRounds(ApiParams.build(params, view.getHostActivity())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ApiResponse<DdqRoundsBean>>() {
            @Override
            public void call(ApiResponse<DdqRoundsBean> response) {
                view.getLoadingLayout().setVisibility(View.GONE);
                // The rush type goes into RushStatus before setRounds creates any page.
                RushStatus.setRushType(response.getData().getRush_type());
                setRounds(response.getData().getRounds(), response.getData().getCurrent_round());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                view.getRetryButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        });
    }

    // 每场一页，打开当前场次；指示器标出当前页，点一场翻到它
    private void setRounds(final List<RushBuyRoundBean> rounds, String currentRound) {
        final HackyViewPager pager = view.getViewPager();
        pager.setAdapter(new FragmentStatePagerAdapter(view.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each position gets a new fragment holding its round and index; a state pager
                // adapter may drop fragments far from the current page and rebuild them later.
                return IndexDdqNewListFragment.newInstance(rounds.get(position), position);
            }

            @Override
            public int getCount() {
                return rounds.size();
            }
        });
        // If several rounds match, the last one wins; if none does, setCurrentItem is not called
        // here. false turns the page without animation.
        for (int i = 0; i < rounds.size(); i++) {
            if (rounds.get(i).getRound().equals(currentRound)) {
                pager.setCurrentItem(i, false);
            }
        }
        final RecyclerView indicator = view.getIndicatorView();
        indicator.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                // Each label is 72 dp wide and as tall as the indicator.
                tv.setLayoutParams(new RecyclerView.LayoutParams(DimenUtil.dp2px(72), ViewGroup.LayoutParams.MATCH_PARENT));
                tv.setGravity(Gravity.CENTER);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                TextView tv = (TextView) holder.itemView;
                // The label shows the round's display text above its status word; for example, a
                // round with status 1 gets 抢购中 on its second line.
                tv.setText(rounds.get(position).getRound_show() + "\n" + STATUS[rounds.get(position).getStatus()]);
                // The highlight is read from the pager on each bind, which is why the page
                // listener below rebinds every label.
                tv.setSelected(position == pager.getCurrentItem());
                tv.setTextColor(tv.getResources().getColor(tv.isSelected() ? R.color.bm : R.color.aj));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return rounds.size();
            }
        });
        // Brings the current round's label into view once at setup; later moves go through
        // onPageSelected.
        indicator.scrollToPosition(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Rebinding all labels moves the highlight, because each bind compares its
                // position with the pager's current item.
                indicator.getAdapter().notifyDataSetChanged();
                indicator.smoothScrollToPosition(position);
            }
        });
    }
}
