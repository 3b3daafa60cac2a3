/*
 * Settings screen whose whole content is a single text view showing the personal_setting string.
 */
package com.evvavel.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241891.R;

/**
 * 设置页（本工程之外的页面，这里只是一个普通的页面）
 */
public class UserSettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.personal_setting);
        setContentView(title);
    }
}
