package com.evvavel.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.page.index.IndexActivity;
import com.evvavel.shoppingguide.page.personal.login.UserLoginActivity;
import com.evvavel.shoppingguide.stub.ShopApiServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Shared by the tests: the stub API server, opening IndexActivity on a tab, and waiting for data.
 */
public class TestShop {

    /** Starts the stub server on stubs/shop.json and points the app at it. */
    public static ShopApiServer startServer() throws IOException {
        ShopApiServer server = ShopApiServer.start(new File("stubs/shop.json"));
        System.setProperty("api.base.url", server.baseUrl());
        return server;
    }

    /** Starts IndexActivity and presses the tab button at the given index (0 = home ... 6 = personal). */
    public static IndexActivity open(int tab) {
        return openController(tab).get();
    }

    public static ActivityController<IndexActivity> openController(int tab) {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        ((ViewGroup) controller.get().findViewById(R.id.index_tabs)).getChildAt(tab).performClick();
        idle();
        return controller;
    }

    /** Signs in as the user on the sign-in page that the activity started, which covers it meanwhile. */
    public static void signIn(ActivityController<IndexActivity> controller, String user) {
        Intent login = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        controller.pause().stop();
        Activity loginActivity = Robolectric.buildActivity(UserLoginActivity.class, login).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) loginActivity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(user);
        form.getChildAt(1).performClick();
        assertTrue(loginActivity.isFinishing());
        controller.restart().resume();
    }

    /** Pulls down on the view from near its top, past the refresh distance, and lets go. */
    public static void pull(View view) {
        pull(view, 10);
    }

    /** Pulls down on the view from the height y in three moves, past the refresh distance, and lets go. */
    public static void pull(View view, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 3; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, 100, y + 96 * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y + 288, 0));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(10);
        }
    }
}
