package com.evvavel.shoppingguide.page.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        Class<?>[] pages = {IndexHomeFragment.class, IndexCategoryPro1Fg.class, IndexDdqNewFragment.class,
                IndexNineNewFragment.class, IndexEditorSayFragment.class, IndexCollectFragment.class,
                IndexPersonalFragment.class};
        // a view that each page's binder requires
        int[] boundIds = {R.id.a4q, R.id.mh, R.id.v0, R.id.v3, R.id.progress_bar_web, R.id.zh, R.id.a2e};
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.index_tabs);
        for (int i = 0; i < pages.length; i++) {
            tabs.getChildAt(i).performClick();
            TestShop.idle();
            Fragment shown = null;
            int added = 0;
            // the category page keeps its own pages in the activity's manager too
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (Arrays.asList(pages).contains(fragment.getClass())) {
                    added++;
                    if (!fragment.isHidden()) {
                        assertEquals(null, shown);
                        shown = fragment;
                    }
                }
            }
            assertEquals(pages[i], shown.getClass());
            assertNotNull(shown.getView().findViewById(boundIds[i]));
            assertEquals(i + 1, added);
        }
    }

    @Test
    public void backKeyGoesToTheShownPage() {
        IndexActivity activity = TestShop.open(1);
        // the category page lets the back key through and keeps every other key
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        IndexActivity editor = TestShop.open(4);
        assertFalse(editor.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
    }
}
