/*
 * Robolectric tests for the 9块9 page on tab 3, against the stub server started in setUp. Some
 * tests read the same data file to compute expected values. openNine opens the activity, fills the
 * activity and pager fields that nine, view and goods depend on, and waits until the pager has an
 * adapter. Every view lookup goes through the IndexNineNewFragment's own view because other pages
 * share ids. Goods lists come from its child GoodsListFragment pages, matched by tab key.
 */
package com.evvavel.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.TestShop;
import com.evvavel.shoppingguide.aapush.bean.IntentDataBean;
import com.evvavel.shoppingguide.page.index.IndexActivity;
import com.evvavel.shoppingguide.page.index.home.GoodsListFragment;
import com.evvavel.shoppingguide.stub.ShopApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileReader;

@RunWith(RobolectricTestRunner.class)
public class IndexNinePageTest {

    private ShopApiServer server;
    private IndexActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        server = TestShop.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // 各页面的布局有相同的 id，只在 9块9 页面里找
    private Fragment nine() {
        // Returns the first IndexNineNewFragment, or null; view would then throw, so it is only
        // called after the activity is opened.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IndexNineNewFragment) {
                return fragment;
            }
        }
        return null;
    }

    private View view(int id) {
        // Relies on activity having been set, by openNine or by the test itself.
        return nine().getView().findViewById(id);
    }

    /** 标签 key 的商品页的列表，商品到达后才返回 */
    private RecyclerView goods(String key) {
        // Every child fragment is cast to GoodsListFragment. A list counts only when its count
        // exceeds 1, since the footer alone gives 1, so null means that tab's goods have not
        // arrived.
        for (Fragment fragment : nine().getChildFragmentManager().getFragments()) {
            RecyclerView list = ((GoodsListFragment) fragment).getRecyclerView();
            if (key.equals(((GoodsListFragment) fragment).getTabKey()) && list.getAdapter().getItemCount() > 1) {
                return list;
            }
        }
        return null;
    }

    private void openNine() throws Exception {
        activity = TestShop.open(3);
        pager = (ViewPager) view(R.id.a7j);
        // The pager only gets an adapter once the page data has loaded.
        TestShop.waitUntil(() -> pager.getAdapter() != null);
    }

    @Test
    public void showsEntriesAndOnePagePerTabOfTheDataFile() throws Exception {
        JsonObject nine = new JsonParser().parse(new FileReader("stubs/shop.json")).getAsJsonObject().getAsJsonObject("nine");
        openNine();
        RecyclerView navigation = (RecyclerView) view(R.id.v3);
        JsonArray entries = nine.getAsJsonArray("navigation");
        // getChildCount counts laid-out entries, so this equality needs every navigation entry on
        // screen.
        assertEquals(entries.size(), navigation.getChildCount());
        for (int i = 0; i < entries.size(); i++) {
            View entry = navigation.getChildAt(i);
            assertEquals(entries.get(i).getAsJsonObject().get("name").getAsString(),
                    ((TextView) entry.findViewById(R.id.nine_navigation_name)).getText().toString());
            entry.performClick();
            // The started activity is read after each click, so each entry's ACTION_VIEW intent
            // with its url is checked before the next click.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(entries.get(i).getAsJsonObject().get("url").getAsString(), opened.getDataString());
        }
        JsonArray tabs = nine.getAsJsonArray("tabs");
        TabLayout tabLayout = (TabLayout) view(R.id.c3);
        assertEquals(tabs.size(), pager.getAdapter().getCount());
        assertEquals(tabs.size(), tabLayout.getTabCount());
        for (int i = 0; i < tabs.size(); i++) {
            final JsonObject tab = tabs.get(i).getAsJsonObject();
            assertEquals(tab.get("name").getAsString(), tabLayout.getTabAt(i).getText().toString());
            // 选中标签后它的商品页显示这个标签的商品
            tabLayout.getTabAt(i).select();
            TestShop.waitUntil(() -> goods(tab.get("key").getAsString()) != null);
            RecyclerView list = goods(tab.get("key").getAsString());
            JsonArray items = tab.getAsJsonArray("goods");
            // The goods count plus one footer row. Child j is read as goods j, and its text must
            // begin with that goods title.
            assertEquals(items.size() + 1, list.getAdapter().getItemCount());
            for (int j = 0; j < items.size(); j++) {
                assertTrue(((TextView) list.getChildAt(j)).getText().toString()
                        .startsWith(items.get(j).getAsJsonObject().get("title").getAsString()));
            }
        }
    }

    @Test
    public void pullToRefreshLoadsAgainAndEndsRefreshing() throws Exception {
        openNine();
        final SwipeToLoadLayout swipe = (SwipeToLoadLayout) view(R.id.y1);
        // Holding the old adapter lets assertNotSame show that the pull set a new one, and p4
        // stays gone afterwards.
        PagerAdapter before = pager.getAdapter();
        TestShop.pull(swipe);
        assertTrue(swipe.isRefreshing());
        TestShop.waitUntil(() -> !swipe.isRefreshing());
        assertNotSame(before, pager.getAdapter());
        assertEquals(View.GONE, view(R.id.p4).getVisibility());
    }

    @Test
    public void withHeaderScrolledAwayPullRefreshesTheGoodsTab() throws Exception {
        // The key of the first tab in the data file, whose page shows first.
        final String key = new JsonParser().parse(new FileReader("stubs/shop.json")).getAsJsonObject()
                .getAsJsonObject("nine").getAsJsonArray("tabs").get(0).getAsJsonObject().get("key").getAsString();
        openNine();
        TestShop.waitUntil(() -> goods(key) != null);
        ((AppBarLayout) view(R.id.y)).setExpanded(false, false);
        TestShop.idle();
        SwipeToLoadLayout page = (SwipeToLoadLayout) view(R.id.y1);
        final SwipeToLoadLayout tab = (SwipeToLoadLayout) goods(key).getParent();
        // The two window positions give the tab list's top relative to the page. Pull gets that
        // offset plus 10 pixels: page at 100 and tab at 400 give 310. That lands in the tab's
        // area, so the tab refreshes and the page does not.
        int[] pageAt = new int[2];
        int[] tabAt = new int[2];
        page.getLocationInWindow(pageAt);
        tab.getLocationInWindow(tabAt);
        TestShop.pull(page, tabAt[1] - pageAt[1] + 10);
        assertTrue(tab.isRefreshing());
        assertFalse(page.isRefreshing());
        TestShop.waitUntil(() -> !tab.isRefreshing() && goods(key) != null);
    }

    @Test
    public void pushWithUrlOpensIt() throws Exception {
        openNine();
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("https://m.shop.example/nine/push");
        Intent push = new Intent(activity, IndexActivity.class)
                .putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean);
        // The intent carries the push extras and is delivered to the running activity, which opens
        // the URL with ACTION_VIEW.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, push);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://m.shop.example/nine/push", opened.getDataString());
    }

    @Test
    public void failureShowsErrorBlockAndReloadLoadsAgain() throws Exception {
        server.failRoute("nine/index");
        // openNine is not used here because its wait for the pager adapter would not end while the
        // index route fails.
        activity = TestShop.open(3);
        final View error = view(R.id.n2);
        TestShop.waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.p4).getVisibility());
        server.clearFailures();
        view(R.id.aj).performClick();
        // The pager is read again after the reload click, and its adapter appearing marks the
        // successful load.
        pager = (ViewPager) view(R.id.a7j);
        TestShop.waitUntil(() -> pager.getAdapter() != null);
        assertEquals(View.GONE, error.getVisibility());
    }
}
