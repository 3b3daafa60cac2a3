/*
 * Runs IndexActivity under Robolectric against the stub API server, which is started before each
 * test and stopped after it. One test checks that each bottom tab shows exactly its own page with
 * a bound view. Another checks that destroying the activity destroys the web view and leaves no
 * static references in the listed page classes. The rest check that recreation leaves only the
 * home page and lets it load again, and how the category and editor pages answer key events.
 */
package com.evvavel.shoppingguide.page.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.TestShop;
import com.evvavel.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.evvavel.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.evvavel.shoppingguide.page.index.editor.IndexEditorSayFragment;
import com.evvavel.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.evvavel.shoppingguide.page.index.home.IndexHomeFragment;
import com.evvavel.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.evvavel.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.evvavel.shoppingguide.stub.ShopApiServer;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    private ShopApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsPageWithViewsBound() {
        IndexActivity activity = TestShop.open(0);
        // The order must match the tab buttons, since index i is both the tab pressed and the page
        // expected.
        Class<?>[] pages = {IndexHomeFragment.class, IndexCategoryPro1Fg.class, IndexDdqNewFragment.class,
                IndexNineNewFragment.class, IndexEditorSayFragment.class, IndexCollectFragment.class,
                IndexPersonalFragment.class};
        // a view that each page's binder requires
        int[] boundIds = {R.id.a4q, R.id.mh, R.id.v0, R.id.v3, R.id.progress_bar_web, R.id.zh, R.id.a2e};
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.index_tabs);
        for (int i = 0; i < pages.length; i++) {
            tabs.getChildAt(i).performClick();
            TestShop.idle();
            // Fragments of other classes in the manager are ignored, so only the listed pages are
            // counted.
            Fragment shown = null;
            int added = 0;
            // the category page keeps its own pages in the activity's manager too
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (Arrays.asList(pages).contains(fragment.getClass())) {
                    added++;
                    if (!fragment.isHidden()) {
                        // A second visible page fails here, since only one page may be shown at a
                        // time.
                        assertEquals(null, shown);
                        shown = fragment;
                    }
                }
            }
            // shown stays null if no listed page is visible, which also fails this test.
            assertEquals(pages[i], shown.getClass());
            assertNotNull(shown.getView().findViewById(boundIds[i]));
            // Pages are added on first visit and then kept hidden, so after visiting tab i there
            // are i + 1 of them.
            assertEquals(i + 1, added);
        }
    }

    @Test
    public void destroyedActivityIsLetGoByEveryPage() throws Exception {
        ActivityController<IndexActivity> controller = TestShop.openController(0);
        ViewGroup tabs = (ViewGroup) controller.get().findViewById(R.id.index_tabs);
        // Starts at 1 because the controller already opened tab 0; visiting every tab creates
        // every page, so all are present when the activity is destroyed.
        for (int i = 1; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            TestShop.idle();
        }
        // Looked up before destroy, while the web view can still be found through the activity.
        WebView web = (WebView) controller.get().findViewById(R.id.web_view);
        controller.pause().stop().destroy();
        // The page holding the web view must destroy it when the activity goes down.
        assertTrue(shadowOf(web).wasDestroyCalled());
        // no static field keeps a view, the activity or a page's presenter
        for (Class<?> page : Arrays.asList(BaseChildFragment.class, IndexHomeFragment.class, IndexCategoryPro1Fg.class,
                IndexDdqNewFragment.class, IndexEditorSayFragment.class)) {
            for (Field field : page.getDeclaredFields()) {
                // Primitive and Animation fields may keep their values; any other static field
                // must be null after destroy, and field.get(null) reads the static value.
                if (Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()
                        && !Animation.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    assertNull(page.getSimpleName() + "." + field.getName(), field.get(null));
                }
            }
        }
    }

    @Test
    public void recreatedActivityHasOneHomePageAndItLoads() throws Exception {
        ActivityController<IndexActivity> controller = TestShop.openController(0);
        controller.recreate();
        TestShop.idle();
        // A duplicate home page would show as a second fragment here.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        TabLayout tabs = (TabLayout) controller.get().findViewById(R.id.c3);
        // Four tabs appear only once the home page has loaded its data from the stub server.
        TestShop.waitUntil(() -> tabs.getTabCount() == 4);
    }

    @Test
    public void backKeyGoesToTheShownPage() {
        IndexActivity activity = TestShop.open(1);
        // the category page lets the back key through and keeps every other key
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        // Both down and up are sent, so the key takes the full back path, which must finish the
        // activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        IndexActivity editor = TestShop.open(4);
        // The editor page, unlike the category page, does not claim the menu key.
        assertFalse(editor.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
    }
}
