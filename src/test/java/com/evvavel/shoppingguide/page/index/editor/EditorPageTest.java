/*
 * Robolectric tests for the editor web page opened on tab 4, against the stub server started in
 * setUp. openPage opens the activity through a controller and stores the controller and activity
 * in fields; webView and errorBlock read those fields, so openPage must run first. The WebView is
 * inspected through its Robolectric shadow. The tests call the shadow's chrome and web clients by
 * hand to feed progress and load errors.
 */
package com.evvavel.shoppingguide.page.index.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.TestShop;
import com.evvavel.shoppingguide.page.index.IndexActivity;
import com.evvavel.shoppingguide.stub.ShopApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class EditorPageTest {

    private ShopApiServer server;
    private IndexActivity activity;
    /**
     * Kept so a test can move the activity through lifecycle steps such as pause.
     */
    private ActivityController<IndexActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = TestShop.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ShadowWebView openPage() throws Exception {
        controller = TestShop.openController(4);
        activity = controller.get();
        final ShadowWebView web = shadowOf(webView());
        // The wait ends on either outcome, a loaded URL or a visible error block, so the same
        // helper serves the failure test.
        TestShop.waitUntil(() -> web.getLastLoadedUrl() != null || errorBlock() == View.VISIBLE);
        return web;
    }

    private WebView webView() {
        return (WebView) activity.findViewById(R.id.web_view);
    }

    private int errorBlock() {
        return activity.findViewById(R.id.linear_error_reload).getVisibility();
    }

    @Test
    public void loadsTheEditorsPageWithProgressAndPullToRefresh() throws Exception {
        ShadowWebView web = openPage();
        assertEquals("小编说", ((TextView) activity.findViewById(R.id.tv_web_title)).getText().toString());
        // The loaded address is the server's base URL plus editor.html.
        assertEquals(server.baseUrl() + "editor.html", web.getLastLoadedUrl());
        View progress = activity.findViewById(R.id.progress_bar_web);
        // Progress 40 keeps the bar visible; 100 hides it.
        web.getWebChromeClient().onProgressChanged(webView(), 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        web.getWebChromeClient().onProgressChanged(webView(), 100);
        assertEquals(View.GONE, progress.getVisibility());

        SwipeToLoadLayout swipe = (SwipeToLoadLayout) activity.findViewById(R.id.swipe_to_load_layout);
        TestShop.pull(swipe);
        // One pull reloads the web view exactly once, and the layout has stopped refreshing by the
        // time pull returns.
        assertEquals(1, web.getReloadInvocations());
        assertFalse(swipe.isRefreshing());
        // the web view pauses with the app
        assertFalse(web.wasOnPauseCalled());
        controller.pause();
        assertTrue(web.wasOnPauseCalled());
    }

    @Test
    public void errorsShowTheErrorBlockAndItsButtonLoadsAgain() throws Exception {
        String address = server.baseUrl() + "editor.html";
        // With the page-url route failing, nothing is loaded, so the last URL stays null and the
        // error block shows.
        server.failRoute("editor/page-url");
        ShadowWebView web = openPage();
        assertEquals(View.VISIBLE, errorBlock());
        assertEquals(null, web.getLastLoadedUrl());
        server.clearFailures();
        activity.findViewById(R.id.btn_error_reload).performClick();
        TestShop.waitUntil(() -> address.equals(web.getLastLoadedUrl()));
        assertEquals(View.GONE, errorBlock());

        // a link opens inside the web view; its load error shows the block, the button loads the page again
        String link = "https://m.shop.example/category/1/dress";
        // Calling shouldOverrideUrlLoading directly makes the web view itself load the link, as
        // the next assert checks.
        web.getWebViewClient().shouldOverrideUrlLoading(webView(), link);
        assertEquals(link, web.getLastLoadedUrl());
        web.getWebViewClient().onReceivedError(webView(), -2, "net::ERR_NAME_NOT_RESOLVED", link);
        assertEquals(View.VISIBLE, errorBlock());
        // After the link's error, the reload button loads the editor address again, not the failed
        // link.
        activity.findViewById(R.id.btn_error_reload).performClick();
        TestShop.waitUntil(() -> address.equals(web.getLastLoadedUrl()));
        assertEquals(View.GONE, errorBlock());
    }
}
