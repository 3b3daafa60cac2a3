/*
 * Shows a two-level category screen: a vertical tab list of first-level categories beside a
 * vertical pager whose pages hold each category's second-level entries, with a search bar preset
 * to a hot keyword. initView inflates the layout, stores the pager, tab layout and activity in
 * static fields, marks the fragment prepared and calls lazyLoad. lazyLoad binds the hot word once
 * the fragment is prepared and visible, and fetches categories only while the pager has no
 * adapter. loadCategories requests data on an IO thread, turns each response item into one tab and
 * one page on the main thread, and shows a reload panel on failure. Listeners keep the selected
 * tab and the current page at the same position, and onDestroyView clears the statics.
 */
package com.evvavel.shoppingguide.page.index.category1;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.model.db.Goods_Search_Hot_New;
import com.evvavel.shoppingguide.net.ApiClient;
import com.evvavel.shoppingguide.net.ApiParams;
import com.evvavel.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.evvavel.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.evvavel.shoppingguide.page.index.category1.adapter.CategoryLevel2FgAdapter;
import com.evvavel.shoppingguide.page.index.category1.adapter.CategoryTabAdapter;
import com.evvavel.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.evvavel.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.evvavel.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.evvavel.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.evvavel.shoppingguide.page.index.category1.widget.verticaltablayout.TabItemLayout;
import com.evvavel.shoppingguide.page.index.home.presenter.HomeDataHolder;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.evvavel.shoppingguide.util.common.DimenUtil;
import com.evvavel.shoppingguide.util.common.LogUtil;
import com.evvavel.shoppingguide.util.stat.PageTracker;
import com.evvavel.shoppingguide.util.intent.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 分类页面
 */
public class IndexCategoryPro1Fg extends BaseChildFragment implements View.OnClickListener,
        com.aspsine.swipetoloadlayout.OnRefreshListener {
    /**
     * Static, so every instance shares these. The static setupTabs and setAdapterData reach the
     * widgets through them. They are set in initView and nulled in onDestroyView.
     */
    static VerticalViewPager viewPager;
    static VerticalTabLayout tabLayout;
    @Bind(R.id.sm)
    LinearLayout linearSearchKeywordBac;
    @Bind(R.id.a4q)
    TextView tvSearch;
    @Bind(R.id.p4)
    LinearLayout linearLoading;
    @Bind(R.id.mh)
    LinearLayout linearCategoryBase;

    @Bind(R.id.f6)
    ImageView imageErrorReminder;
    @Bind(R.id.a02)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.n2)
    LinearLayout linearErrorReload;


    /**
     * Supplies the fragment manager, the resources and the search launch context. It is null after
     * onDestroyView.
     */
    static FragmentActivity activity;
    private SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Chosen in bindHotSearch and passed to the search screen on tap. It stays null until
     * bindHotSearch has run.
     */
    Goods_Search_Hot_New hotSearchWord;

    /**
     * Replaced on every loadCategories call, and setAdapterData fills whichever adapter is
     * current.
     */
    static CategoryLevel2FgAdapter adapter;

    public static IndexCategoryPro1Fg newInstance() {

        Bundle args = new Bundle();

        IndexCategoryPro1Fg fragment = new IndexCategoryPro1Fg();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the bound search bar and the static tabLayout and viewPager, so view binding and
     * initView must already have run.
     */
    @Override
    protected void initData() {
        //搜索
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 跳转搜索
                IntentUtils.toSearch(activity, "intent_search_from_normal_start", hotSearchWord);

            }
        });

        initListeners();
    }

    /**
     * Pull-to-refresh rebuilds everything through loadCategories. Both request callbacks stop the
     * refresh indicator.
     */
    @Override
    public void onRefresh() {
        loadCategories();
    }

    /**
     * 设置搜索热词
     */
    private void bindHotSearch() {
        // After unbind this field is null, so the method does nothing once the view is gone.
        if (null != tvSearch) {
            List<Goods_Search_Hot_New> hotSearchList = HomeDataHolder.hotSearchList;
            // hotSearchList must not be null here, because size() and the loop below dereference
            // it.
            LogUtil.debug("IndexCategoryPro1Fg-hotSearchList-->" + hotSearchList.size());
            // A blank default gives getName below a receiver when no item is marked.
            hotSearchWord = new Goods_Search_Hot_New();
            for (Goods_Search_Hot_New item : hotSearchList) {
                // The loop does not stop at the first match, so the last marked item wins. For
                // assign values 0, 1, 1, the third item is chosen.
                if (item.getAssign() == 1) {
                    hotSearchWord = item;
                }
            }

            //设置搜索栏的关键字
            String hot_searchKeyword = hotSearchWord.getName();
            // A null or empty name clears the bar instead of leaving an older keyword.
            if (!TextUtils.isEmpty(hot_searchKeyword)) {
                tvSearch.setText(hot_searchKeyword);
            } else {
                tvSearch.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    /**
     * 加载分类数据
     */
    private void loadCategories() {
        // INVISIBLE rather than GONE keeps the content's layout space while the loading view
        // shows.
        linearLoading.setVisibility(View.VISIBLE);
        linearCategoryBase.setVisibility(View.INVISIBLE);
        // A fresh empty adapter blanks the pager until the response arrives and fills this same
        // adapter through setAdapterData.
        List<CategoryLevel2Base> categoryLevel2FgBeans = new ArrayList<>();
        adapter = new CategoryLevel2FgAdapter(activity.getSupportFragmentManager(), categoryLevel2FgBeans);
        viewPager.setAdapter(adapter);
        // Pages sit 80dp apart, with a solid color drawn in the gap.
        viewPager.setPageMargin(DimenUtil.dp2px(80.0));
        viewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources().getColor(R.color.et)));
        //数据加载错误控件初始化
        linearErrorReload.setVisibility(View.GONE);
        //加载数据
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode("home/agg-class"));
        params.put("type", ApiParams.encode("0"));
        // The request runs on the IO scheduler and both callbacks run on the main thread, where
        // touching views is allowed.
        ApiClient.create("http://api.shop.example/").getCategoryPro(ApiParams.build(params, getActivity())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseCategoryPro>() {
            @Override
            public void call(ResponseCategoryPro pro) {
                LogUtil.debug("IndexCategoryProFragment--call---->" + pro.getStatus());
                swipeToLoadLayout.setRefreshing(false);
                if (null != pro) {
                    List<ResponseCategoryPro.DataBean> listHome = pro.getData();
                    List<CategoryLevel1> categoryLevel1s = new ArrayList<>();
                    List<CategoryLevel2Base> categoryLevel2Bases = new ArrayList<>();
                    //获取一级分类数据
                    //往下就是解析集合中的数据，然后设置到相应的模型中，设置成二级分类的数据
                    for (int i = 0; i < listHome.size(); i++) {
                        ResponseCategoryPro.DataBean bean = listHome.get(i);
                        CategoryLevel1 categoryLevel1 = new CategoryLevel1();
                        categoryLevel1.setC_id(bean.getCid());
                        categoryLevel1.setTitle(bean.getName());
                        categoryLevel1s.add(categoryLevel1);
                        //接下来是设置二级分类中的数据
                        //1.首先是第一条的分类名称：all_title:CategoryLevel2Base
                        //2.然后是轮播的广告图：item_type=2
                        //3.最后是子栏目：item_type=1

                        //1.首先是第一条的分类名称：all_title:CategoryLevel2Base
                        String all_title = bean.getName();
                        CategoryLevel2Base categoryLevel2Base = new CategoryLevel2Base();
                        List<CategoryLevel2> level2s = new ArrayList<>();
                        // The type 4 header, and the page's id and name, are set only when the
                        // category name is non-empty.
                        if (!TextUtils.isEmpty(all_title)) {
                            categoryLevel2Base.setC_id(bean.getCid());
                            categoryLevel2Base.setC_name(all_title);
                            //添加全部类型数据
                            CategoryLevel2 categoryLevel2 = new CategoryLevel2();
                            categoryLevel2.setParentPosition(i);
                            categoryLevel2.setC_id(bean.getCid());
                            categoryLevel2.setItem_type(4);
                            categoryLevel2.setTitle(bean.getName());
                            categoryLevel2.setJump_type(bean.getJump_type());
                            categoryLevel2.setJump_value(bean.getJump_value());
                            level2s.add(categoryLevel2);
                        }
                        //2.然后是轮播的广告图：item 部分,标识为2
                        String slides = bean.getBanner();
                        // The type 2 banner entry is added only for a non-empty banner URL string.
                        if (!TextUtils.isEmpty(slides)) {
                            CategoryLevel2 categoryLevel2slides = new CategoryLevel2();
                            categoryLevel2slides.setParentPosition(i);
                            categoryLevel2slides.setC_id(bean.getCid());
                            categoryLevel2slides.setItem_type(2);
                            categoryLevel2slides.setTitle(bean.getName());
                            categoryLevel2slides.setPic(slides);
                            categoryLevel2slides.setJump_type(bean.getJump_type());
                            categoryLevel2slides.setJump_value(bean.getJump_value());
                            level2s.add(categoryLevel2slides);
                        }
                        //3.最后是子栏目item 标识为1
                        List<CategoryLevel2> second_list = new ArrayList<>();//子集分类
                        List<ResponseCategoryPro.DataBean.SubClassBean> subClassBeens = bean.getSub_class();
                        // sub_class must not be null. Each sub-class becomes a type 1 entry with
                        // its own title, icon and jump fields but the parent's id. For example, a
                        // named category with a banner and three sub-classes gives five entries in
                        // the order 4, 2, 1, 1, 1.
                        for (ResponseCategoryPro.DataBean.SubClassBean sbean : subClassBeens) {
                            CategoryLevel2 categoryLevel2Ban = new CategoryLevel2();
                            categoryLevel2Ban.setParentPosition(i);
                            categoryLevel2Ban.setC_id(bean.getCid());
                            categoryLevel2Ban.setItem_type(1);
                            categoryLevel2Ban.setTitle(sbean.getName());
                            categoryLevel2Ban.setPic(sbean.getIcon());
                            categoryLevel2Ban.setJump_type(sbean.getJump_type());
                            categoryLevel2Ban.setJump_value(sbean.getJump_value());
                            second_list.add(categoryLevel2Ban);
                        }
                        level2s.addAll(second_list);

                        categoryLevel2Base.setCategoryLevel2(level2s);
                        categoryLevel2Bases.add(categoryLevel2Base);
                    }
                    // The views switch only after every item is converted, so a partly built list
                    // is never shown.
                    linearLoading.setVisibility(View.GONE);
                    linearCategoryBase.setVisibility(View.VISIBLE);
                    // Tabs and pages come from lists built in the same loop, so tab i matches page
                    // i.
                    setupTabs(categoryLevel1s); //设置tab
                    setAdapterData(categoryLevel2Bases);  //设置数据

                } else {
                    // A null response shows the same reload panel as a network error.
                    showErrorReload();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                swipeToLoadLayout.setRefreshing(false);
                showErrorReload();
                LogUtil.debug("IndexCategoryProFragment_call---HTTP_ERROR->异常");
                LogUtil.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 显示分类加载错误重新加载
     */
    private void showErrorReload() {
        // Skips the panel when the views are already unbound.
        if (null != linearErrorReload) {// 显示重新加载布局
            linearLoading.setVisibility(View.GONE);
            linearErrorReload.setVisibility(View.VISIBLE);
            //点击重新加载
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadCategories();
                }
            });
        }
    }

    /**
     * Needs tabLayout and activity to be non-null. Each tab is 45dp high, and the tabs follow the
     * list order.
     */
    public static void setupTabs(List<CategoryLevel1> categoryLevel1s) {
        tabLayout.setTabHeight(DimenUtil.dp2px(45.0F));  //设置tab 高度
        CategoryTabAdapter categoryTabAdapter = new CategoryTabAdapter(activity, categoryLevel1s);
        tabLayout.setTabAdapter(categoryTabAdapter);
    }

    /**
     * Returning false leaves the back key unconsumed, and returning true reports every other key
     * as handled.
     */
    public static boolean onKey(int keyCode, KeyEvent event) {
        //返回键不拦截，其他按键均拦截
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true. isPrepared becomes true in initView, so an early call before
        // the view exists returns at once.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }

        //加载热搜
        bindHotSearch();

        //分类
        try {
            // Only the first load happens here, because later loads come from refresh or retry. An
            // exception, such as a null pager after onDestroyView, is logged instead of thrown.
            if (viewPager.getAdapter() == null) {
                loadCategories();
            }
        } catch (Exception e) {
            LogUtil.error("IndexFragments-error-->" + e.toString());
        }

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        PageTracker.track(getContext(), "");
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        if (isDataLoaded) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The widgets are found directly here rather than through the bound fields. The refresh
        // listener is registered before loading can start.
        rootView = inflater.inflate(R.layout.bg, container, false);
        tabLayout = (VerticalTabLayout) rootView.findViewById(R.id.y_);
        viewPager = (VerticalViewPager) rootView.findViewById(R.id.a6t);
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.y1);
        swipeToLoadLayout.setOnRefreshListener(this);
        activity = getActivity();
        // isPrepared is set first, so the lazyLoad guard passes when the fragment is already
        // visible.
        isPrepared = true;
        lazyLoad();

    }

    /**
     * A response that arrives after onDestroyView finds the adapter null, and its data is dropped.
     */
    public static void setAdapterData(List<CategoryLevel2Base> categoryLevel2Bases) {
        if (adapter != null) {
            adapter.setData(categoryLevel2Bases);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound views, and the statics are cleared after it.
        super.onDestroyView();
        //解除绑定
        ButterKnife.unbind(this);
        // 放开静态引用，免得留住已销毁的视图和 Activity
        viewPager = null;
        tabLayout = null;
        activity = null;
        adapter = null;
    }

    private void initListeners() {
        // A tab tap moves the pager, and a page swipe moves the tab selection, which keeps both at
        // the same index.
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabItemLayout tab, int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(TabItemLayout tab, int position) {

            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setTabSelected(position);

            }
        });
    }
}
