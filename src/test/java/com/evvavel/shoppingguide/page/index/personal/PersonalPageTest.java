/*
 * Tests the signed-in and signed-out states of IndexActivity's personal section against a stub
 * ShopApiServer that is started before each test and stopped after it. Each test opens the
 * activity through TestShop and waits for the server's data to arrive before reading texts or
 * visibility. The text and click helpers read the shared activity field, so they may only run
 * after a test has assigned it. reopen replaces the server with one whose newest android release
 * has a chosen version_code, so the update rows can be checked against different versions.
 */
package com.evvavel.shoppingguide.page.index.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.TestShop;
import com.evvavel.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.evvavel.shoppingguide.page.index.IndexActivity;
import com.evvavel.shoppingguide.page.personal.login.UserLoginActivity;
import com.evvavel.shoppingguide.page.personal.setting.UserSettingActivity;
import com.evvavel.shoppingguide.stub.ShopApiServer;
import com.evvavel.shoppingguide.util.common.LoginHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest {

    /**
     * Reassigned by reopen, so tearDown always stops whichever server is current.
     */
    private ShopApiServer server;
    private IndexActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestShop.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String text(int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if no
        // activity has been opened yet.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the row and returns the intent it starts. */
    private Intent click(int id) throws Exception {
        activity.findViewById(id).performClick();
        // A row may start its activity only after a server reply arrives, so this polls with peek,
        // which leaves the intent queued. The get below then consumes it, so the next click sees
        // only its own intent.
        TestShop.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Restarts the server on a copy of the data file with the given newest release. */
    private void reopen(int newestCode) throws Exception {
        server.stop();
        // Relative path: the tests must run with the project root as the working directory.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/shop.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject personal = data.getAsJsonObject("personal");
        JsonArray releases = personal.getAsJsonObject("releases").getAsJsonArray("android");
        // The latest-version route returns the release with the highest version_code, so the
        // number set on the last android entry decides whether it is newest.
        releases.get(releases.size() - 1).getAsJsonObject().addProperty("version_code", newestCode);
        File file = File.createTempFile("shop", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server = ShopApiServer.start(file);
        // The new server listens on a fresh ephemeral port, so the property must be updated before
        // the activity below is opened, or the activity would still call the stopped server.
        System.setProperty("api.base.url", server.baseUrl());
        activity = TestShop.open(6);
    }

    @Test
    public void signedInShowsNameAndSavingsAndEachRowOpensItsPage() throws Exception {
        // Set before opening, so the page starts signed in.
        LoginHelper.setUserName(RuntimeEnvironment.getApplication(), "alice");
        activity = TestShop.open(6);
        // The savings value loads asynchronously; asserting it without waiting would race the
        // server.
        TestShop.waitUntil(() -> text(R.id.a2e).equals("42.00"));
        assertEquals("alice", text(R.id.a2f));
        assertFalse(activity.findViewById(R.id.a2d).isShown());
        assertEquals("v1.0.0", text(R.id.a2j));

        assertEquals(UserSettingActivity.class.getName(), click(R.id.q0).getComponent().getClassName());
        assertEquals(BrowseGoodsActivity.class.getName(), click(R.id.ps).getComponent().getClassName());
        // rows and pages are paired by index. The loop is bounded by rows.length, so a shorter
        // pages array would throw ArrayIndexOutOfBoundsException.
        int[] rows = {R.id.sr, R.id.sq, R.id.py, R.id.pw, R.id.pt, R.id.po};
        String[] pages = {"orders", "cart", "feedback", "service", "help", "about"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = click(rows[i]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://m.shop.example/" + pages[i], intent.getDataString());
        }
        // The share row's started intent carries the actual ACTION_SEND intent in EXTRA_INTENT,
        // the way a chooser wraps it.
        Intent share = click(R.id.px).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("省钱购物指南 https://app.shop.example/download", share.getStringExtra(Intent.EXTRA_TEXT));

        // 20005: the favourites tab
        activity.findViewById(R.id.pr).performClick();
        TestShop.idle();
        assertTrue(activity.findViewById(R.id.zh).isShown());
        assertFalse(activity.findViewById(R.id.a2e).isShown());
    }

    @Test
    public void signingInFromThePageShowsNameAndSavingsOnReturn() throws Exception {
        // The controller is kept because TestShop.signIn drives the sign-in through it.
        ActivityController<IndexActivity> controller = TestShop.openController(6);
        activity = controller.get();
        TestShop.signIn(controller, "alice");
        TestShop.waitUntil(() -> text(R.id.a2e).equals("42.00"));
        assertEquals("alice", text(R.id.a2f));
        assertFalse(activity.findViewById(R.id.a2d).isShown());
    }

    @Test
    public void updateChecksFetchANewerVersionOrSayUpToDate() throws Exception {
        activity = TestShop.open(6);
        // signed out: sign-in text, no savings, sent to sign in once
        assertTrue(activity.findViewById(R.id.a2d).isShown());
        assertFalse(activity.findViewById(R.id.pv).isShown());
        // Consumes the sign-in intent, so it does not stay queued for later checks.
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // new row, newer version: shown and handed to the DownloadManager
        activity.findViewById(R.id.q2).performClick();
        TestShop.waitUntil(() -> activity.findViewById(R.id.a2h).isShown());
        assertEquals("v1.2.0", text(R.id.a2j));
        assertEquals("新增足迹", text(R.id.a2l));
        assertTrue(activity.findViewById(R.id.mz).isShown());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request: a second enqueue for the same click would fail here.
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals("https://app.shop.example/app-1.2.0.apk",
                shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());

        // old row, newer version: opens its download address
        reopen(2);
        // reopen opens a new signed-out activity, which queues another sign-in intent. That intent
        // is discarded here so click(R.id.q1) returns the row's own intent.
        shadowOf(activity).getNextStartedActivity();
        assertEquals("https://app.shop.example/app-1.2.0.apk", click(R.id.q1).getDataString());

        // no newer version: the row says so
        reopen(1);
        activity.findViewById(R.id.q1).performClick();
        // Waits on the text, because the up-to-date answer also arrives from the server
        // asynchronously.
        TestShop.waitUntil(() -> text(R.id.a2k).equals("已是最新版本"));
        assertFalse(activity.findViewById(R.id.a2g).isShown());
    }
}
