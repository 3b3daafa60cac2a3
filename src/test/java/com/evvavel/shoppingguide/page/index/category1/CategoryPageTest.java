/*
 * Exercises the category tab of IndexActivity against the stub server. It covers the category tabs
 * and pager, the level-2 pages listing each category's title, banner and entries, error and reload
 * handling, pull-to-refresh, and the search bar fed by the home page's hot words. waitForPage
 * drives the main looper until the expected texts appear in the page the pager shows, then checks
 * its row count. Each step after a click or page change therefore waits for loading rather than
 * assuming it has finished.
 */
package com.evvavel.shoppingguide.page.index.category1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.TestShop;
import com.evvavel.shoppingguide.page.index.IndexActivity;
import com.evvavel.shoppingguide.page.index.home.presenter.HomeDataHolder;
import com.evvavel.shoppingguide.stub.ShopApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryPageTest {

    private ShopApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // The hot-word list is static, so it is emptied to keep one test's home data out of the
        // next.
        HomeDataHolder.hotSearchList.clear();
    }

    @Test
    public void showsOneTabPerCategoryAndTheChosenCategorysEntries() throws Exception {
        IndexActivity activity = TestShop.open(1);
        // The tab buttons are the children of the first child of view y_.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) categoryPage(activity).findViewById(R.id.y_)).getChildAt(0);
        ViewPager pager = (ViewPager) categoryPage(activity).findViewById(R.id.a6t);
        // There are four texts but five rows, because the banner row holds no visible text; texts
        // skips it, while getChildCount counts it.
        waitForPage(activity, Arrays.asList("女装", "连衣裙", "T恤", "半身裙"), 5); // title, banner, 3 entries
        assertEquals(Arrays.asList("女装", "美食", "数码"), texts(tabs, new ArrayList<String>()));
        // the title row opens the category's link
        shownPage(activity).getChildAt(0).performClick();
        // The expected link comes from the stub data in stubs/shop.json.
        assertEquals("https://m.shop.example/category/1", shadowOf(activity).getNextStartedActivity().getDataString());

        tabs.getChildAt(1).performClick();
        waitForPage(activity, Arrays.asList("美食", "零食", "茶叶"), 3); // no banner
        // Choosing the second tab must also move the pager to item 1.
        assertEquals(1, pager.getCurrentItem());
        shownPage(activity).getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://m.shop.example/category/2/snack", opened.getDataString());

        // the tab follows the page
        pager.setCurrentItem(2);
        waitForPage(activity, Arrays.asList("数码"), 2); // title, banner, no entries
        // Moving the pager checks the matching tab button and unchecks the previous one.
        assertTrue(((Checkable) tabs.getChildAt(2)).isChecked());
        assertFalse(((Checkable) tabs.getChildAt(1)).isChecked());
        // settled on a lower category, a pull pages back rather than refreshing
        pager.setCurrentItem(1, false);
        // Stepping away and back without animation leaves the pager settled on the last category
        // before the pull.
        pager.setCurrentItem(2, false);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) categoryPage(activity).findViewById(R.id.y1);
        TestShop.pull(swipe);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void failingRouteShowsErrorAndReloadLoadsAgain() throws Exception {
        // Every request to this route fails until clearFailures, so the first load cannot succeed.
        server.failRoute("home/agg-class");
        IndexActivity activity = TestShop.open(1);
        View page = categoryPage(activity);
        TestShop.waitUntil(() -> page.findViewById(R.id.n2).isShown());
        // While the load has failed, view n2 is shown and view mh is not.
        assertFalse(page.findViewById(R.id.mh).isShown());

        server.clearFailures();
        // With the route restored, clicking aj must load the categories again.
        page.findViewById(R.id.aj).performClick();
        waitForPage(activity, Arrays.asList("女装", "连衣裙", "T恤", "半身裙"), 5);
        assertFalse(page.findViewById(R.id.n2).isShown());
        // a pull loads the categories again and ends refreshing
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) page.findViewById(R.id.y1);
        TestShop.pull(swipe);
        // Refreshing starts as soon as the pull is released, and mh stays hidden until the reload
        // ends.
        assertTrue(swipe.isRefreshing());
        assertFalse(page.findViewById(R.id.mh).isShown());
        waitForPage(activity, Arrays.asList("女装", "连衣裙", "T恤", "半身裙"), 5);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void searchBarShowsTheHomePagesHotWordAndStartsAWebSearch() throws Exception {
        IndexActivity activity = TestShop.open(0);
        // Opening the home tab first fills the shared hot-word list that the category page's
        // search bar reads.
        TestShop.waitUntil(() -> !HomeDataHolder.hotSearchList.isEmpty());
        ((ViewGroup) activity.findViewById(R.id.index_tabs)).getChildAt(1).performClick();
        TestShop.idle();
        // The expected word is the hot word from the stub data that the home page loaded.
        assertEquals("连衣裙", ((TextView) categoryPage(activity).findViewById(R.id.a4q)).getText().toString());
        categoryPage(activity).findViewById(R.id.sm).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        // This is the intent that IntentUtils.toSearch builds: a web search with the word as
        // QUERY.
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("连衣裙", search.getStringExtra(SearchManager.QUERY));
    }

    /**
     * Waits until mh is shown and the shown page's visible texts equal texts in order, then
     * requires exactly rows direct children in that page.
     */
    private static void waitForPage(final IndexActivity activity, List<String> texts, int rows) throws Exception {
        TestShop.waitUntil(() -> categoryPage(activity).findViewById(R.id.mh).isShown() && shownPage(activity) != null
                && texts(shownPage(activity), new ArrayList<String>()).equals(texts));
        assertEquals(rows, shownPage(activity).getChildCount());
    }

    /**
     * Returns the view of the first IndexCategoryPro1Fg in the manager, or null if none has been
     * added.
     */
    private static View categoryPage(IndexActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IndexCategoryPro1Fg) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** The list of the level-2 page that the pager shows (the adapter marks it user-visible). */
    private static ViewGroup shownPage(IndexActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The view check skips pages marked visible whose views do not exist yet or have
            // already been destroyed.
            if (fragment instanceof CategoryLevel2Fg && fragment.getUserVisibleHint() && fragment.getView() != null) {
                return (ViewGroup) fragment.getView();
            }
        }
        return null;
    }

    private static List<String> texts(View view, List<String> out) {
        // A view that is GONE or INVISIBLE is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // The walk is depth-first in child order, so the list follows the layout order; Button and
        // other TextView subclasses are included.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
