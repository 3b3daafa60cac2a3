/*
 * Robolectric tests for the rounds page opened on tab 2 (TestShop.open(2)). Each test starts the
 * stub shop server; one test starts it on a patched copy of the data file. The tests then drive
 * the host's ViewPager, indicator list, swipe layout and app bar. The helpers chain together: host
 * finds the IndexDdqNewFragment among the activity's fragments, open waits for its pager adapter,
 * shown picks the child page that is visible to the user, and goods waits until that page lists
 * rows. IndexDdqNewFragment.appBarLayout and scrollOffset are static, so that state is shared
 * beyond a single fragment instance.
 */
package com.evvavel.shoppingguide.page.index.ddq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.TestShop;
import com.evvavel.shoppingguide.stub.ShopApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class IndexDdqPageTest {

    private ShopApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void onePagePerRoundOpeningOnTheCurrentOneWithGoodsFooterAndEmptyBlock() throws Exception {
        server = TestShop.startServer();
        IndexDdqNewFragment host = open();
        // The stub data gives four rounds, and the pager opens on index 1 rather than 0, so the
        // host chose that page from the data.
        assertEquals(4, host.viewpager.getAdapter().getCount());
        assertEquals(1, host.viewpager.getCurrentItem());// 10:00 抢购中
        IndexDdqNewListFragment started = goods(host);
        assertEquals("10:00", started.getRoundBean().getRound());
        assertEquals(3, started.recyclerGoodsList.getAdapter().getItemCount());// 2 件 + footer
        assertTrue(footerText(started).contains("必抢好货"));
        // Starting a refresh by hand and waiting for it to end checks that reloading the current
        // round completes, so the later steps run on a settled list.
        started.mSwipeToLoadLayout.setRefreshing(true);
        TestShop.waitUntil(() -> !started.mSwipeToLoadLayout.isRefreshing());
        // 指示器选 15:00（未开抢）
        host.recIndicator.findViewHolderForAdapterPosition(2).itemView.performClick();
        IndexDdqNewListFragment later = goods(host);
        assertEquals("15:00", later.getRoundBean().getRound());
        // Clicking an indicator item both moves the pager and marks that item selected.
        // goods(host) has already waited for the new page's rows.
        assertTrue(host.recIndicator.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertTrue(footerText(later).contains("本场好货还在精心挑选中"));
        // 翻到 20:00：没有商品
        host.viewpager.setCurrentItem(3);
        // Waits on the empty block rather than calling goods. goods waits for a non-zero item
        // count, and this round shows 0 rows, not even a footer, so that wait would never end.
        TestShop.waitUntil(() -> shown(host).relativeEmptyBase.getVisibility() == View.VISIBLE);
        assertEquals(0, shown(host).recyclerGoodsList.getAdapter().getItemCount());
        assertTrue(host.recIndicator.findViewHolderForAdapterPosition(3).itemView.isSelected());
    }

    @Test
    public void pullWithTheHeaderCollapsedBringsItBackWithoutRefreshing() throws Exception {
        server = TestShop.startServer();
        IndexDdqNewListFragment round = goods(open());
        TestShop.waitUntil(() -> !round.mSwipeToLoadLayout.isRefreshing());
        // Collapsing without animation and then idling lets the static offset settle before the
        // pull.
        IndexDdqNewFragment.appBarLayout.setExpanded(false, false);
        TestShop.idle();
        TestShop.pull(round.mSwipeToLoadLayout);
        // With the header collapsed, the pull starts no refresh. After idling, the offset is back
        // at 0.
        assertFalse(round.mSwipeToLoadLayout.isRefreshing());
        TestShop.idle();
        assertEquals(0, IndexDdqNewFragment.scrollOffset);
        // a new upward drag that starts below where the last one ended leaves the header collapsed
        IndexDdqNewFragment.appBarLayout.setExpanded(false, false);
        TestShop.idle();
        // The drag is built by hand: a down at y 600, then a move to y 590 thirty milliseconds
        // later, a 10-pixel upward move that must leave scrollOffset below 0.
        long t = SystemClock.uptimeMillis();
        round.mSwipeToLoadLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        round.mSwipeToLoadLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 100, 590, 0));
        TestShop.idle();
        assertTrue(IndexDdqNewFragment.scrollOffset < 0);
    }

    @Test
    public void rushTypeOfTheDataGivesTheNewYearFooter() throws Exception {
        // Reads the stub data, sets ddq.rush_type to 1 and writes it to a temp file removed at JVM
        // exit, then starts the server on that file. Setting api.base.url to its base URL is what
        // points the app at this server.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/shop.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("ddq").addProperty("rush_type", 1);
        File file = File.createTempFile("shop", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server = ShopApiServer.start(file);
        System.setProperty("api.base.url", server.baseUrl());
        IndexDdqNewListFragment round = goods(open());
        // Unlike footerText, this only asks whether the view with id nf is shown in the footer.
        assertTrue(footer(round).findViewById(R.id.nf).isShown());
    }

    @Test
    public void failuresShowTheErrorBlockAndReloadWorks() throws Exception {
        server = TestShop.startServer();
        // Only the rounds route fails, so the host gets no pages: its own error block shows and
        // its loading block is gone.
        server.failRoute("ddq/rounds");
        IndexDdqNewFragment host = host();
        TestShop.waitUntil(() -> host.linearErrorReload.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.linearLoading.getVisibility());
        server.clearFailures();
        // Now the rounds load but the goods route fails, so the error block appears inside the
        // shown round page while the host's block goes away. The wait checks shown for null first
        // because the pages may not exist yet.
        server.failRoute("ddq/goods");
        host.btnErrorReload.performClick();
        TestShop.waitUntil(() -> shown(host) != null && shown(host).linearErrorReload.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.linearErrorReload.getVisibility());
        server.clearFailures();
        shown(host).btnErrorReload.performClick();
        // The page's own reload button loads its goods: 3 is two goods plus the footer.
        assertEquals(3, goods(host).recyclerGoodsList.getAdapter().getItemCount());
        assertEquals(View.GONE, shown(host).linearErrorReload.getVisibility());
    }

    private static IndexDdqNewFragment host() {
        // Returns the first IndexDdqNewFragment in the activity's fragment manager. get throws if
        // there is none.
        return (IndexDdqNewFragment) TestShop.open(2).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IndexDdqNewFragment).findFirst().get();
    }

    private static IndexDdqNewFragment open() throws Exception {
        IndexDdqNewFragment host = host();
        // The pager only gets an adapter once the rounds have loaded, which is why the error test
        // calls host instead.
        TestShop.waitUntil(() -> host.viewpager.getAdapter() != null);
        return host;
    }

    // ViewPager 当前显示的场次页
    private static IndexDdqNewListFragment shown(IndexDdqNewFragment host) {
        // A child counts as shown when its user-visible hint is set and its view exists. The first
        // match wins, every child is cast to the list fragment, and null means no page yet.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return (IndexDdqNewListFragment) f;
            }
        }
        return null;
    }

    private static IndexDdqNewListFragment goods(IndexDdqNewFragment host) throws Exception {
        // Since the footer is itself a row, this needs at least the footer. An empty round whose
        // count stays at 0 never satisfies it.
        TestShop.waitUntil(() -> shown(host) != null && shown(host).recyclerGoodsList.getAdapter().getItemCount() > 0);
        return shown(host);
    }

    private static View footer(IndexDdqNewListFragment round) {
        // Scrolls to the last adapter position and idles so its holder is laid out. On an empty
        // list last would be -1, so callers use this only on pages with rows.
        int last = round.recyclerGoodsList.getAdapter().getItemCount() - 1;
        round.recyclerGoodsList.scrollToPosition(last);
        TestShop.idle();
        return round.recyclerGoodsList.findViewHolderForAdapterPosition(last).itemView;
    }

    private static String footerText(IndexDdqNewListFragment round) {
        View footer = footer(round);
        // Returns the text of a1p only while ng is shown in the footer, else the empty string, so
        // contains checks fail when that row is hidden.
        return footer.findViewById(R.id.ng).isShown() ? ((TextView) footer.findViewById(R.id.a1p)).getText().toString() : "";
    }
}
