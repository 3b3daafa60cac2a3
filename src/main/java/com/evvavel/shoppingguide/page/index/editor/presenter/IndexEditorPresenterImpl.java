/*
 * Shows the editor page in a WebView whose address is fetched from the editor/page-url route.
 * initView enables JavaScript, keeps link taps inside the same WebView, drives the progress bar
 * from load progress, shows the error layout on load errors and wires the reload button to
 * loadData, so it should run before loadData. loadData hides the error layout, fetches the address
 * on an IO thread and loads it on the main thread; a failed request is logged and shows the error
 * layout. refresh reloads whatever page the WebView currently holds.
 */
package com.evvavel.shoppingguide.page.index.editor.presenter;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvavel.shoppingguide.net.ApiClient;
import com.evvavel.shoppingguide.net.ApiParams;
import com.evvavel.shoppingguide.page.index.editor.IndexEditorView;
import com.evvavel.shoppingguide.page.index.editor.bean.ResponseEditorPage;
import com.evvavel.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 小编说：网页
 */
public class IndexEditorPresenterImpl implements IndexEditorPresenter {

    private IndexEditorView view;

    public IndexEditorPresenterImpl(IndexEditorView view) {
        this.view = view;
    }

    @Override
    public void initView() {
        WebView webView = view.getWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // 链接在本页面内打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                // Returning true tells WebView the app handled the URL, so with loadUrl here the
                // page opens in this view and not in an outside browser.
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                LogUtil.error("IndexEditorPresenter-onReceivedError->" + description);
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
        // 进度条：加载中显示，完成后隐藏
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                view.getProgressBar().setProgress(newProgress);
                view.getProgressBar().setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        //点击重新加载
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // Hidden first so a reload from the error button clears the earlier error.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        //网页地址由接口给出
        Map<String, Object> params = new HashMap<>();
        params.put("", ApiParams.encode("editor/page-url"));
        ApiClient.create("http://api.shop.example/").getEditorPage(ApiParams.build(params, view.getHostActivity())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseEditorPage>() {
            @Override
            public void call(ResponseEditorPage page) {
                view.getWebView().loadUrl(page.getData());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.error("IndexEditorPresenter-loadData->" + throwable.toString());
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void refresh() {
        view.getWebView().reload();
        // The refresh spinner stops right away, not when the reload finishes.
        view.getSwipeLayout().setRefreshing(false);
    }
}
