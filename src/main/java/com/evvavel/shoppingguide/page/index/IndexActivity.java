/*
 * Hosts the seven main pages behind a row of bottom tabs and keeps one page visible at a time.
 * Each tab's position is stored as its tag, so a click passes that index to showPage. showPage
 * hides the current page and then shows the chosen one, creating it on first use. currentIndex is
 * shared by showPage, onKeyDown and onNewIntent, which route key presses and new intents to
 * whichever page is visible.
 */
package com.evvavel.shoppingguide.page.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.evvavel.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.evvavel.shoppingguide.page.index.editor.IndexEditorSayFragment;
import com.evvavel.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.evvavel.shoppingguide.page.index.home.IndexHomeFragment;
import com.evvavel.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.evvavel.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.evvavel.shoppingguide.ui.fragment.base.BaseChildFragment;

/**
 * 首页：七个页面，底部一排 tab 按钮，每次只显示一个页面
 */
public class IndexActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Slot i holds page i once it has been shown. It stays null until then, so a page that is
     * never opened is never created.
     */
    private final BaseChildFragment[] pages = new BaseChildFragment[7];
    /**
     * Stays -1 until the first showPage, which tells showPage there is nothing to hide yet.
     */
    private int currentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 页面不从保存的状态里恢复：showPage 重新创建它们（恢复的话同一页面会有两份）
        super.onCreate(null);
        setContentView(R.layout.activity_index);
        ViewGroup tabs = (ViewGroup) findViewById(R.id.index_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // The tag is the child's position, which onClick casts back to Integer. The tab order
            // in the layout therefore fixes which page each tab opens.
            tabs.getChildAt(i).setTag(i);
            tabs.getChildAt(i).setOnClickListener(this);
        }
        showPage(0);
    }

    @Override
    public void onClick(View v) {
        showPage((Integer) v.getTag());
    }

    private BaseChildFragment createPage(int index) {
        switch (index) {
            case 0:
                return IndexHomeFragment.newInstance("home");
            case 1:
                return IndexCategoryPro1Fg.newInstance();
            case 2:
                return IndexDdqNewFragment.newInstance("ddq");
            case 3:
                return IndexNineNewFragment.newInstance("nine");
            case 4:
                return new IndexEditorSayFragment();
            case 5:
                return IndexCollectFragment.newInstance("favorite");
            // Index 6, and any index not listed, falls through to the personal page.
            default:
                return IndexPersonalFragment.newInstance("personal");
        }
    }

    /**
     * 显示第 index 个页面，隐藏当前页面；页面第一次显示时才创建
     */
    public void showPage(int index) {
        // Tapping the tab that is already visible returns early, so no empty transaction is
        // committed.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(pages[currentIndex]);
        }
        if (pages[index] == null) {
            pages[index] = createPage(index);
            transaction.add(R.id.index_content, pages[index]);
        } else {
            transaction.show(pages[index]);
        }
        currentIndex = index;
        // commitNow runs the transaction before returning, so the page is attached by the time a
        // key or an intent is routed to it.
        transaction.commitNow();
    }

    /**
     * 返回键等交给当前页面处理，返回 true 表示已处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        switch (currentIndex) {
            case 0:
                handled = IndexHomeFragment.handleBackKey(keyCode, event);
                break;
            case 1:
                handled = IndexCategoryPro1Fg.onKey(keyCode, event);
                break;
            case 2:
                handled = IndexDdqNewFragment.isNotBackKey(keyCode, event);
                break;
            case 3:
                handled = IndexNineNewFragment.isNotBackKey(keyCode, event);
                break;
            case 6:
                handled = IndexPersonalFragment.shouldPassKey(keyCode, event);
                break;
            default:
                // Pages 4 and 5 have no key handling here, so their keys go straight to the
                // activity.
                handled = false;
                break;
        }
        // When the current page's method returns true, the activity's own handling is skipped.
        // Otherwise super decides.
        return handled || super.onKeyDown(keyCode, event);
    }

    /**
     * 推送等新的 Intent 交给当前页面
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Relies on onCreate having shown page 0, so currentIndex is a valid slot here.
        pages[currentIndex].onNewIntent(intent);
    }
}
