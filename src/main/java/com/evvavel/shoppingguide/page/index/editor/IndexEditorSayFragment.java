/*
 * Shows a titled web page inside a pull-to-refresh layout. Loading, refreshing and error handling
 * go to an IndexEditorPresenterImpl, which is given this fragment and can reach the widgets
 * through the IndexEditorView getters. initData dereferences presenter and the bound views, so
 * initPresenter and view binding must both have run before it. Visibility changes pause and resume
 * the web view, and onDestroy unbinds the views and destroys it.
 */
package com.evvavel.shoppingguide.page.index.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.page.index.editor.presenter.IndexEditorPresenter;
import com.evvavel.shoppingguide.page.index.editor.presenter.IndexEditorPresenterImpl;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.evvavel.shoppingguide.util.common.LogUtil;

import im.delight.android.webview.AdvancedWebView;

/**
 * 小编说：每个实例有自己的 webView 和 presenter
 */
public class IndexEditorSayFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener,
        IndexEditorView{

    @Bind(R.id.tv_web_title)
    TextView tvWebTitle;
    @Bind(R.id.progress_bar_web)
    ProgressBar progressBarWeb;
    /**
     * This is not bound by ButterKnife; initView looks it up and assigns it.
     */
    AdvancedWebView webView;
    @Bind(R.id.swipe_to_load_layout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Created in initPresenter and null until then, so every call through it depends on that
     * order.
     */
    private IndexEditorPresenter presenter;

    //错误重载模块
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initData() {
        tvWebTitle.setText("小编说");
        // Registering this fragment as the refresh listener routes pull gestures to onRefresh,
        // which calls presenter.refresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        presenter.initView();
        presenter.loadData();
    }

    @Override
    public void initPresenter() {
        presenter = new IndexEditorPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        if (!isVisibleToUser||isPrepared) {
            return;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // webView is null until initView runs, so visibility changes before the layout exists are
        // ignored.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // An Exception thrown while pausing is caught and only logged at debug level, so hiding
        // the fragment does not pass it on.
        try {
            if (webView != null) {
                webView.onPause();
            }
        }catch (Exception e){
            LogUtil.debug("IndexPersonalFragment-->"+e.toString());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {


    }

    @Override
    public Activity getHostActivity() {
        // Hands the base class's activity field to the presenter unchanged.
        return activity;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters; the view is not
        // added to it here.
        rootView =inflater.inflate(R.layout.fragment_index_editor_say, container, false);
        // The cast throws ClassCastException if the layout's web_view is not an AdvancedWebView.
        webView = (AdvancedWebView) rootView.findViewById(R.id.web_view);
        // isPrepared is set before lazyLoad so that call sees the layout as ready.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public AdvancedWebView getWebView() {
        return webView;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBarWeb;
    }

    /**
     * Called by mSwipeToLoadLayout once initData has registered this fragment as its listener.
     */
    @Override
    public void onRefresh() {
        //刷新
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the seven bound fields, so getters such as getProgressBar return null
        // after this.
        ButterKnife.unbind(this);
        // webView is not bound, so it is released here
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            default:
                break;

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Like the other widget getters, this returns null before binding and after onDestroy.
     */
    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

}
