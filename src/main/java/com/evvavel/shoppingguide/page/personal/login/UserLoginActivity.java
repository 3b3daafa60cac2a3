/*
 * Minimal login screen built in code. A name field and a button store the trimmed text through
 * LoginHelper and close the activity, after which showUserInfo can read the name on the personal
 * center.
 */
package com.evvavel.shoppingguide.page.personal.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evvavel.shoppingguide.util.common.LoginHelper;

/**
 * 登录页的替身（登录服务不在本工程中）：输入用户名后保存到 LoginHelper 并关闭
 */
public class UserLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText editName = new EditText(this);
        editName.setHint("用户名");
        Button btnLogin = new Button(this);
        btnLogin.setText("登录");
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces around the name are trimmed before it is stored, and finish returns to
                // the calling screen.
                LoginHelper.setUserName(UserLoginActivity.this, editName.getText().toString().trim());
                finish();
            }
        });
        layout.addView(editName);
        layout.addView(btnLogin);
        setContentView(layout);
    }
}
