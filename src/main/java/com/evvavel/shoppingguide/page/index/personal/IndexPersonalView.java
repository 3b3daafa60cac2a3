/*
 * Lets the personal-centre presenter reach the fragment's host activity and widgets without
 * depending on the fragment class. IndexPersonalFragment implements each getter by returning one
 * bound field, so results are null before binding and after the view is destroyed.
 */
package com.evvavel.shoppingguide.page.index.personal;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 首页-个人中心
 */

public interface IndexPersonalView {
    Activity getHostActivity();

    /**
     * 用户头像
     */
    ImageView getUserLogo();

    /**
     * 登录注册
     */
    TextView getLoginRegisterText();

    /**
     * 用户名称
     */
    TextView getUserNameText();

    /**
     * 累计省钱底部布局
     */
    LinearLayout getSaveMoneyBaseLayout();

    /**
     * 累计省钱数值
     */
    TextView getSaveMoneyValueText();

    /*
     * 分享好友
     * */
    LinearLayout getLinearPersonalShare();

    /**
     * The Old and Pro groups each expose an update row, a reminder text, a version name and a
     * notification text. Pro adds a version layout and download-status views.
     */
    LinearLayout getLinearPersonalUpdateOld();

    TextView getVersionNameRemindOldText();

    TextView getVersionNameOldText();

    TextView getVersionNameNotificationOldText();

    LinearLayout getLinearPersonalUpdatePro();

    LinearLayout getLinearVersionNamePro();

    TextView getVersionNameRemindProText();

    TextView getVersionNameProText();

    TextView getVersionNameNotificationProText();

    LinearLayout getLinearDownloadStatusPro();

    TextView getAppUpdateDownloadStatusText();
}
