/*
 * Starts the system web search with a hot search word's name as the query and the caller's label
 * in the "intent_from" extra.
 */
package com.evvavel.shoppingguide.util.intent;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;

import com.evvavel.shoppingguide.model.db.Goods_Search_Hot_New;

/**
 * 页面跳转
 */
public class IntentUtils {

    /**
     * 跳转搜索：应用没有自己的搜索页，交给系统的网页搜索
     */
    public static void toSearch(Activity activity, String from, Goods_Search_Hot_New word) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        // word must not be null, since its name is read directly.
        intent.putExtra(SearchManager.QUERY, word.getName());
        intent.putExtra("intent_from", from);
        activity.startActivity(intent);
    }
}
