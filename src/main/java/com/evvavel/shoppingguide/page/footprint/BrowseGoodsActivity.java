/*
 * Shows a plain activity whose whole content is a single text view with a fixed title, built in
 * code without a layout resource.
 */
package com.evvavel.shoppingguide.page.footprint;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 浏览足迹页（本工程之外的页面，这里只是一个普通的页面）
 */
public class BrowseGoodsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("我的足迹");
        setContentView(title);
    }
}
