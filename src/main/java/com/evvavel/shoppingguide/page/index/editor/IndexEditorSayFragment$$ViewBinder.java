/*
 * Copies views from an inflated layout into the fragment's annotated fields and clears them again,
 * following ButterKnife's ViewBinder contract.
 */
package com.evvavel.shoppingguide.page.index.editor;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;

public class IndexEditorSayFragment$$ViewBinder<T extends IndexEditorSayFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id fails binding at that point instead of
   * leaving a null field. The string argument names the field for the error message, and castView
   * converts the view to the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for all seven lookups. If one id is missing, binding stops there and the
    // fields bound before it stay set.
    View view;
    view = finder.findRequiredView(source, R.id.tv_web_title, "field 'tvWebTitle'");
    target.tvWebTitle = finder.castView(view, R.id.tv_web_title, "field 'tvWebTitle'");
    view = finder.findRequiredView(source, R.id.progress_bar_web, "field 'progressBarWeb'");
    target.progressBarWeb = finder.castView(view, R.id.progress_bar_web, "field 'progressBarWeb'");
    view = finder.findRequiredView(source, R.id.swipe_to_load_layout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipe_to_load_layout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
  }

  /**
   * Nulls the same seven fields that bind sets. The web view field appears in neither method, so
   * releasing it is left to the fragment.
   */
  @Override
  public void unbind(T target) {
    target.tvWebTitle = null;
    target.progressBarWeb = null;
    target.mSwipeToLoadLayout = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
  }
}
