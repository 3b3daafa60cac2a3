/*
 * Robolectric tests for the favourites page on tab 5, against the stub server started in setUp and
 * stopped in tearDown. openAs stores a user name through LoginHelper before opening the activity.
 * The helpers look up views only inside the IndexCollectFragment's view, because other pages reuse
 * the same ids. titles turns the laid-out rows into strings, adding "!" to rows whose expired view
 * is shown, so one list comparison checks both order and expired state. One test deletes
 * favourites and then opens the page again to see that the server kept the change.
 */
package com.evvavel.shoppingguide.page.index.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.TestShop;
import com.evvavel.shoppingguide.page.index.IndexActivity;
import com.evvavel.shoppingguide.page.personal.login.UserLoginActivity;
import com.evvavel.shoppingguide.stub.ShopApiServer;
import com.evvavel.shoppingguide.util.common.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritePageTest {

    private ShopApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static IndexActivity openAs(String user) {
        // The user is set before the activity opens, and it decides what the server returns: four
        // favourites for lily, none for tom.
        LoginHelper.setUserName(RuntimeEnvironment.getApplication(), user);
        return TestShop.open(5);
    }

    /** 收藏页中的控件（其他页面也有同 id 的控件） */
    private static View find(IndexActivity activity, int id) {
        // Uses the first IndexCollectFragment found; returns null when none has been added.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IndexCollectFragment) {
                return fragment.getView().findViewById(id);
            }
        }
        return null;
    }

    /** 列表中显示的商品标题，失效的带 "!" */
    private static List<String> titles(IndexActivity activity) {
        RecyclerView list = (RecyclerView) find(activity, R.id.y4);
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, so rows off screen are not counted, and rows without a
        // favorite_title view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.favorite_title);
            if (title != null) {
                titles.add(title.getText() + (list.getChildAt(i).findViewById(R.id.favorite_expired).isShown() ? "!" : ""));
            }
        }
        return titles;
    }

    private static String text(IndexActivity activity, int id) {
        return ((TextView) find(activity, id)).getText().toString();
    }

    @Test
    public void signedOutOpensSignInThenListsOnReturn() throws Exception {
        ActivityController<IndexActivity> controller = TestShop.openController(5);
        final IndexActivity activity = controller.get();
        // No user is set, so pb shows and the sign-in activity has already been started.
        assertTrue(find(activity, R.id.pb).isShown());
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // 去登录 opens the sign-in page again
        find(activity, R.id.ao).performClick();
        TestShop.signIn(controller, "lily");
        TestShop.waitUntil(() -> titles(activity).size() == 4);
        assertTrue(!find(activity, R.id.pb).isShown());
        // Checks that no started activity is left waiting once sign-in is done.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void selectExpiredAndDeleteRemovesExactlyThoseOnTheServerToo() throws Exception {
        final IndexActivity activity = openAs("lily");
        TestShop.waitUntil(() -> titles(activity).size() == 4);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Arrays.asList("夏季碎花连衣裙", "每日坚果礼盒!", "无线蓝牙耳机", "冷泡绿茶 500g!"), titles(activity));
        // zb and zf read 4 and 2, matching the four rows and the two marked "!".
        assertEquals("4", text(activity, R.id.zb));
        assertEquals("2", text(activity, R.id.zf));

        find(activity, R.id.mm).performClick();
        TestShop.idle();
        // After the click on mm, zh reads 完成 and ml is shown.
        assertEquals("完成", text(activity, R.id.zh));
        assertTrue(find(activity, R.id.ml).isShown());
        // Clicking b3 checks exactly two row boxes, the two later removed, and leaves b3 itself
        // checked.
        find(activity, R.id.b3).performClick();
        TestShop.idle();
        RecyclerView list = (RecyclerView) find(activity, R.id.y4);
        int checked = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View box = list.getChildAt(i).findViewById(R.id.favorite_check);
            // A box counts only if it exists, is shown and is checked.
            checked += box != null && box.isShown() && ((CheckBox) box).isChecked() ? 1 : 0;
        }
        assertEquals(2, checked);
        assertTrue(((CheckBox) find(activity, R.id.b3)).isChecked());

        // Clicking ml removes the checked rows: two remain and zf drops to 0.
        find(activity, R.id.ml).performClick();
        TestShop.waitUntil(() -> titles(activity).size() == 2);
        assertEquals(Arrays.asList("夏季碎花连衣裙", "无线蓝牙耳机"), titles(activity));
        assertEquals("0", text(activity, R.id.zf));

        // 服务器上也删掉了
        final IndexActivity again = TestShop.open(5);
        // A new activity loads from the server again, so two rows here mean the delete reached the
        // server, not only the local list.
        TestShop.waitUntil(() -> titles(again).size() == 2);
        assertEquals(Arrays.asList("夏季碎花连衣裙", "无线蓝牙耳机"), titles(again));
    }

    @Test
    public void noFavouritesShowsTheEmptyPrompt() throws Exception {
        final IndexActivity activity = openAs("tom");
        // Waits for p4 to hide; then a00 is shown with the empty text and there are no rows.
        TestShop.waitUntil(() -> !find(activity, R.id.p4).isShown());
        assertTrue(find(activity, R.id.a00).isShown());
        assertTrue(titles(activity).isEmpty());
        assertEquals("暂无收藏的商品", text(activity, R.id.a00));
    }

    @Test
    public void failedLoadShowsErrorAndReloadLoadsAgain() throws Exception {
        // The route fails before the page opens, so the first load shows n2. After clearing, the
        // click on aj loads the four rows and hides n2.
        server.failRoute("collect/list");
        final IndexActivity activity = openAs("lily");
        TestShop.waitUntil(() -> find(activity, R.id.n2).isShown());
        server.clearFailures();
        find(activity, R.id.aj).performClick();
        TestShop.waitUntil(() -> titles(activity).size() == 4 && !find(activity, R.id.n2).isShown());
        // a pull with goods listed loads them again
        server.failRoute("collect/list");
        // Failing the route again before the pull makes the reload visible: the pull on y1 brings
        // back n2 even though rows were listed.
        TestShop.pull(find(activity, R.id.y1));
        TestShop.waitUntil(() -> find(activity, R.id.n2).isShown());
    }
}
