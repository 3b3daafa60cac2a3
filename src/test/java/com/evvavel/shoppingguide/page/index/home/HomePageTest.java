/*
 * Robolectric tests for the home tab on index 0, against the stub server started in setUp. They
 * cover hot-word tabs, paged goods lists, the sort grid, a float ad, push intents and error
 * recovery. The helpers reach the pages through the static IndexHomeFragment.viewPager and its
 * FragmentPagerAdapter, so they share that static state rather than holding a fragment instance.
 * firstGoods and footer return null until the row is laid out, which makes them usable as wait
 * conditions. Page 0 is the pick page; the other pages come one per tab.
 */
package com.evvavel.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.TestShop;
import com.evvavel.shoppingguide.adapter.holder.FooterViewHolder;
import com.evvavel.shoppingguide.aapush.bean.IntentDataBean;
import com.evvavel.shoppingguide.page.index.IndexActivity;
import com.evvavel.shoppingguide.stub.ShopApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    private ShopApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static GoodsListFragment page(int i) {
        // Casts the adapter's page for index i to GoodsListFragment. The tab-reload test compares
        // pages by identity, so it relies on repeated calls returning the same object until the
        // tabs are reloaded.
        return (GoodsListFragment) ((FragmentPagerAdapter) IndexHomeFragment.viewPager.getAdapter()).getItem(i);
    }

    /** The first goods row of page i once it is laid out, else null. */
    private static TextView firstGoods(int i) {
        RecyclerView list = page(i).getRecyclerView();
        // A missing list, no holder at 0, or a footer holder at 0 (no goods yet) all give null.
        // Otherwise the row's item view is itself the TextView.
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(0);
        return holder == null || holder instanceof FooterViewHolder ? null : (TextView) holder.itemView;
    }

    private static boolean loaded(int i) {
        return firstGoods(i) != null;
    }

    /** The list's last row, scrolled to; null until it is laid out. */
    private static View footer(RecyclerView list) {
        int last = list.getAdapter().getItemCount() - 1;
        // Scrolls without idling, so the holder can be null on early calls; callers poll this
        // inside waitUntil.
        list.scrollToPosition(last);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(last);
        return holder == null ? null : holder.itemView;
    }

    private static boolean footerShows(RecyclerView list, int row) {
        View footer = footer(list);
        // True only when the footer is laid out and the view with id row inside it is shown.
        return footer != null && footer.findViewById(row).isShown();
    }

    @Test
    public void showsHotWordTabsAndPagedGoods() throws Exception {
        IndexActivity activity = TestShop.open(0);
        TextView search = activity.findViewById(R.id.a4q);
        // The search view reading 连衣裙 marks that the home data has arrived.
        TestShop.waitUntil(() -> "连衣裙".equals(search.getText().toString()));
        // the pick page and one page per tab of the data file
        TestShop.waitUntil(() -> IndexHomeFragment.viewPager.getAdapter().getCount() == 4);
        TabLayout tabs = activity.findViewById(R.id.c3);
        // With the pick page at 0, tab 2 is the second tab from the data.
        assertEquals("美食", tabs.getTabAt(2).getText());

        TestShop.waitUntil(() -> loaded(0));
        RecyclerView pick = page(0).getRecyclerView();
        TextView first = firstGoods(0);
        // The row text is the title, a newline, then the price.
        assertTrue(first.getText().toString().startsWith("纯棉短袖T恤\n¥29.9"));
        first.performClick();
        // Clicking a goods row starts an activity whose data is that goods URL.
        assertEquals("https://m.shop.example/goods/p1", shadowOf(activity).getNextStartedActivity().getDataString());
        // the next pages come at the list's end, then the footer's end state
        TestShop.waitUntil(() -> footerShows(pick, R.id.ng));
        // Five goods over all loaded pages plus one footer row.
        assertEquals(5 + 1, pick.getAdapter().getItemCount());
        assertEquals("— 已全部加载 —", ((TextView) footer(pick).findViewById(R.id.a1p)).getText().toString());

        // the sort panel's grid lists the tabs and switches page
        activity.findViewById(R.id.sv).performClick();
        GridView grid = activity.findViewById(R.id.ek);
        assertEquals(4, grid.getAdapter().getCount());
        // Clicking grid position 2 moves the pager to page 2, which holds one goods row plus the
        // footer.
        grid.performItemClick(null, 2, 2);
        assertEquals(2, IndexHomeFragment.viewPager.getCurrentItem());
        TestShop.waitUntil(() -> loaded(2) && footerShows(page(2).getRecyclerView(), R.id.ng));
        assertEquals(1 + 1, page(2).getRecyclerView().getAdapter().getItemCount());
        // a pull on this one-screen tab loads it again and the footer again reaches its end state
        TestShop.pull(page(2).getRefreshLayout());
        // The refresh flag is set right after the pull. The wait then covers both the end of
        // refreshing and the footer reaching ng again.
        assertTrue(page(2).getRefreshLayout().isRefreshing());
        TestShop.waitUntil(() -> !page(2).getRefreshLayout().isRefreshing() && footerShows(page(2).getRecyclerView(), R.id.ng));

        // the float ad opens its URL; its close button hides it
        View floatView = activity.findViewById(R.id.cl);
        // The float view shows only after loading, hence the wait. The click on n8 hides it.
        TestShop.waitUntil(() -> floatView.isShown());
        floatView.performClick();
        assertEquals("https://m.shop.example/activity/618", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.n8).performClick();
        assertFalse(floatView.isShown());
    }

    @Test
    public void pushesOpenTheirUrlOrReloadThePickPage() throws Exception {
        // Built with Robolectric directly so the controller is at hand for newIntent. The wait
        // needs four pages and a loaded pick page.
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        TestShop.waitUntil(() -> IndexHomeFragment.viewPager.getAdapter().getCount() == 4 && loaded(0));
        IntentDataBean bean = new IntentDataBean();
        // Type 6 opens the bean's URL. The same bean, switched to type 13 and sent while page 3 is
        // current, moves the pager back to 0 and starts a refresh of the pick page.
        bean.setType(6);
        bean.setUrl("https://m.shop.example/push/1");
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean));
        assertEquals(bean.getUrl(), shadowOf(controller.get()).getNextStartedActivity().getDataString());

        IndexHomeFragment.viewPager.setCurrentItem(3);
        bean.setType(13);
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean));
        assertEquals(0, IndexHomeFragment.viewPager.getCurrentItem());
        assertTrue(page(0).getRefreshLayout().isRefreshing());
        TestShop.waitUntil(() -> !page(0).getRefreshLayout().isRefreshing() && loaded(0));
    }

    @Test
    public void failedLoadsShowTheErrorAndLoadAgain() throws Exception {
        // Both the tabs and pick routes fail, so n2 shows and the pick list's footer shows nh
        // instead of ng.
        server.failRoute("home/tabs");
        server.failRoute("home/pick");
        IndexActivity activity = TestShop.open(0);
        View error = activity.findViewById(R.id.n2);
        TestShop.waitUntil(() -> error.isShown());
        RecyclerView pick = page(0).getRecyclerView();
        TestShop.waitUntil(() -> footerShows(pick, R.id.nh));

        server.clearFailures();
        // After clearing the failures, the click on aj yields four pages and hides the error.
        activity.findViewById(R.id.aj).performClick();
        TestShop.waitUntil(() -> IndexHomeFragment.viewPager.getAdapter().getCount() == 4);
        assertFalse(error.isShown());
        // loading the tabs again replaces their pages: one page per tab, and they load
        GoodsListFragment before = page(1);
        // The identity check shows the pages were replaced. The counts then show nothing was
        // added: still four pages and four tabs.
        IndexHomeFragment.refreshTabs();
        TestShop.waitUntil(() -> page(1) != before);
        assertEquals(4, IndexHomeFragment.viewPager.getAdapter().getCount());
        assertEquals(4, ((TabLayout) activity.findViewById(R.id.c3)).getTabCount());
        IndexHomeFragment.viewPager.setCurrentItem(1);
        TestShop.waitUntil(() -> loaded(1));
        // pulling down loads the pick page again
        page(0).getRefreshLayout().setRefreshing(true);
        // Setting refreshing by hand starts the reload; the wait ends once page 0 has a goods row.
        TestShop.waitUntil(() -> loaded(0));
    }
}
