/*
 * Lists the activity and widget accessors that IndexEditorSayFragment implements. The fragment
 * passes itself to IndexEditorPresenterImpl when it creates that presenter.
 */
package com.evvavel.shoppingguide.page.index.editor;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

public interface IndexEditorView {

    Activity getHostActivity();

    SwipeToLoadLayout getSwipeLayout();

    AdvancedWebView getWebView();

    ProgressBar getProgressBar();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();


}
