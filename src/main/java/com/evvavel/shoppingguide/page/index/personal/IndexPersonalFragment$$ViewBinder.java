/*
 * Fills the view fields of an IndexPersonalFragment from its layout, and clears them again.
 * ButterKnife.bind(this, view) in the fragment leads here. bind looks up each field's view by
 * resource id in source through the Finder, casts it to the field's declared type and assigns it.
 * unbind sets the same fields back to null. Between the fragment's bind and unbind calls the
 * fields hold live views; before and after, they are null.
 */
package com.evvavel.shoppingguide.page.index.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;
import com.evvavel.shoppingguide.ui.widget.NotifyingScrollView;

/**
 * Works for IndexPersonalFragment or a subclass. It writes the target's fields directly, so those
 * fields must not be private and must stay visible from this package.
 */
public class IndexPersonalFragment$$ViewBinder<T extends IndexPersonalFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence and stops at the first failure. When one id is missing,
   * the fields assigned before it stay set and every later field stays null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each found view is handed straight to castView before
    // the next lookup overwrites it.
    View view;
    // findRequiredView fails with an error that includes the quoted field description when source
    // has no view with this id. A layout that drops this id therefore breaks at binding time
    // instead of causing a null dereference later.
    view = finder.findRequiredView(source, R.id.pz, "field 'linear_personal_title_base'");
    // castView converts the found view to the target field's type, here a LinearLayout. If the
    // layout uses a different widget class under the same id, the failure names this field through
    // the same description.
    target.linear_personal_title_base = finder.castView(view, R.id.pz, "field 'linear_personal_title_base'");
    view = finder.findRequiredView(source, R.id.q0, "field 'linear_personal_to_setting'");
    target.linear_personal_to_setting = finder.castView(view, R.id.q0, "field 'linear_personal_to_setting'");
    // The layout must use NotifyingScrollView under this id. The fragment registers its
    // scroll-change listener through that class's own setter, which a plain ScrollView lacks.
    view = finder.findRequiredView(source, R.id.wm, "field 'scrollPersonal'");
    target.scrollPersonal = finder.castView(view, R.id.wm, "field 'scrollPersonal'");
    view = finder.findRequiredView(source, R.id.gl, "field 'img_personal_user_logo'");
    target.img_personal_user_logo = finder.castView(view, R.id.gl, "field 'img_personal_user_logo'");
    view = finder.findRequiredView(source, R.id.a2d, "field 'tv_personal_login_register'");
    target.tv_personal_login_register = finder.castView(view, R.id.a2d, "field 'tv_personal_login_register'");
    view = finder.findRequiredView(source, R.id.a2f, "field 'tv_personal_user_name'");
    target.tv_personal_user_name = finder.castView(view, R.id.a2f, "field 'tv_personal_user_name'");
    view = finder.findRequiredView(source, R.id.pv, "field 'linear_personal_save_money_base'");
    target.linear_personal_save_money_base = finder.castView(view, R.id.pv, "field 'linear_personal_save_money_base'");
    view = finder.findRequiredView(source, R.id.a2e, "field 'tv_personal_save_money_value'");
    target.tv_personal_save_money_value = finder.castView(view, R.id.a2e, "field 'tv_personal_save_money_value'");
    view = finder.findRequiredView(source, R.id.sr, "field 'linearToMyOrder'");
    target.linearToMyOrder = finder.castView(view, R.id.sr, "field 'linearToMyOrder'");
    view = finder.findRequiredView(source, R.id.sq, "field 'linearToMyCar'");
    target.linearToMyCar = finder.castView(view, R.id.sq, "field 'linearToMyCar'");
    view = finder.findRequiredView(source, R.id.pr, "field 'linear_personal_favorite'");
    target.linear_personal_favorite = finder.castView(view, R.id.pr, "field 'linear_personal_favorite'");
    view = finder.findRequiredView(source, R.id.ps, "field 'linearPersonalFoot'");
    target.linearPersonalFoot = finder.castView(view, R.id.ps, "field 'linearPersonalFoot'");
    view = finder.findRequiredView(source, R.id.py, "field 'linearPersonalSuggestion'");
    target.linearPersonalSuggestion = finder.castView(view, R.id.py, "field 'linearPersonalSuggestion'");
    view = finder.findRequiredView(source, R.id.pw, "field 'linearPersonalService'");
    target.linearPersonalService = finder.castView(view, R.id.pw, "field 'linearPersonalService'");
    view = finder.findRequiredView(source, R.id.pt, "field 'linear_personal_help'");
    target.linear_personal_help = finder.castView(view, R.id.pt, "field 'linear_personal_help'");
    view = finder.findRequiredView(source, R.id.px, "field 'linearPersonalShare'");
    target.linearPersonalShare = finder.castView(view, R.id.px, "field 'linearPersonalShare'");
    view = finder.findRequiredView(source, R.id.q1, "field 'linearPersonalUpdateOld'");
    target.linearPersonalUpdateOld = finder.castView(view, R.id.q1, "field 'linearPersonalUpdateOld'");
    // The Old and Pro update groups each bind a row, a version layout, a reminder text, a version
    // name and a notification text. Their ids must stay distinct, or two fields would receive the
    // same view.
    view = finder.findRequiredView(source, R.id.ta, "field 'linearVersionNameOld'");
    target.linearVersionNameOld = finder.castView(view, R.id.ta, "field 'linearVersionNameOld'");
    view = finder.findRequiredView(source, R.id.a2k, "field 'tvPersonalVersionNameRemindOld'");
    target.tvPersonalVersionNameRemindOld = finder.castView(view, R.id.a2k, "field 'tvPersonalVersionNameRemindOld'");
    view = finder.findRequiredView(source, R.id.a2i, "field 'tvPersonalVersionNameOld'");
    target.tvPersonalVersionNameOld = finder.castView(view, R.id.a2i, "field 'tvPersonalVersionNameOld'");
    view = finder.findRequiredView(source, R.id.a2g, "field 'tvPersonalVersionNameNotificationOld'");
    target.tvPersonalVersionNameNotificationOld = finder.castView(view, R.id.a2g, "field 'tvPersonalVersionNameNotificationOld'");
    view = finder.findRequiredView(source, R.id.q2, "field 'linearPersonalUpdatePro'");
    target.linearPersonalUpdatePro = finder.castView(view, R.id.q2, "field 'linearPersonalUpdatePro'");
    view = finder.findRequiredView(source, R.id.tb, "field 'linearVersionNamePro'");
    target.linearVersionNamePro = finder.castView(view, R.id.tb, "field 'linearVersionNamePro'");
    view = finder.findRequiredView(source, R.id.a2l, "field 'tvPersonalVersionNameRemindPro'");
    target.tvPersonalVersionNameRemindPro = finder.castView(view, R.id.a2l, "field 'tvPersonalVersionNameRemindPro'");
    view = finder.findRequiredView(source, R.id.a2j, "field 'tvPersonalVersionNamePro'");
    target.tvPersonalVersionNamePro = finder.castView(view, R.id.a2j, "field 'tvPersonalVersionNamePro'");
    view = finder.findRequiredView(source, R.id.a2h, "field 'tvPersonalVersionNameNotificationPro'");
    target.tvPersonalVersionNameNotificationPro = finder.castView(view, R.id.a2h, "field 'tvPersonalVersionNameNotificationPro'");
    // The download-status layout and its text exist only for the Pro update group. There is no Old
    // counterpart.
    view = finder.findRequiredView(source, R.id.mz, "field 'linearDownloadStatusPro'");
    target.linearDownloadStatusPro = finder.castView(view, R.id.mz, "field 'linearDownloadStatusPro'");
    view = finder.findRequiredView(source, R.id.a2b, "field 'tv_personal_app_update_download_status'");
    target.tv_personal_app_update_download_status = finder.castView(view, R.id.a2b, "field 'tv_personal_app_update_download_status'");
    view = finder.findRequiredView(source, R.id.po, "field 'linearPersonalAboutUs'");
    target.linearPersonalAboutUs = finder.castView(view, R.id.po, "field 'linearPersonalAboutUs'");
  }

  /**
   * The fragment calls this from onDestroyView. After it runs, every getter in the fragment
   * returns null until the next bind.
   */
  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to the destroyed view hierarchy. Code
    // that still touches these fields afterwards, such as a late presenter callback, would hit
    // null.
    target.linear_personal_title_base = null;
    target.linear_personal_to_setting = null;
    target.scrollPersonal = null;
    target.img_personal_user_logo = null;
    target.tv_personal_login_register = null;
    target.tv_personal_user_name = null;
    target.linear_personal_save_money_base = null;
    target.tv_personal_save_money_value = null;
    target.linearToMyOrder = null;
    target.linearToMyCar = null;
    target.linear_personal_favorite = null;
    target.linearPersonalFoot = null;
    target.linearPersonalSuggestion = null;
    target.linearPersonalService = null;
    target.linear_personal_help = null;
    target.linearPersonalShare = null;
    target.linearPersonalUpdateOld = null;
    target.linearVersionNameOld = null;
    target.tvPersonalVersionNameRemindOld = null;
    target.tvPersonalVersionNameOld = null;
    target.tvPersonalVersionNameNotificationOld = null;
    target.linearPersonalUpdatePro = null;
    target.linearVersionNamePro = null;
    target.tvPersonalVersionNameRemindPro = null;
    target.tvPersonalVersionNamePro = null;
    target.tvPersonalVersionNameNotificationPro = null;
    target.linearDownloadStatusPro = null;
    target.tv_personal_app_update_download_status = null;
    target.linearPersonalAboutUs = null;
  }
}
