/*
 * Fills the category fragment's eight view fields from a source view by resource id, and clears
 * them again. bind looks up each id as a required view and casts it to the field's declared type.
 * unbind sets the same eight fields back to null, so it undoes exactly what bind set. The fragment
 * reaches unbind through ButterKnife.unbind in onDestroyView.
 */
package com.evvavel.shoppingguide.page.index.category1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241891.R;

public class IndexCategoryPro1Fg$$ViewBinder<T extends IndexCategoryPro1Fg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the source view, and the quoted field text
    // names the field in that failure. castView then converts the view to the field's type, for
    // example LinearLayout for this field.
    target.linearSearchKeywordBac = finder.castView(finder.findRequiredView(source, R.id.sm, "field 'linearSearchKeywordBac'"), R.id.sm, "field 'linearSearchKeywordBac'");
    target.tvSearch = finder.castView(finder.findRequiredView(source, R.id.a4q, "field 'tvSearch'"), R.id.a4q, "field 'tvSearch'");
    target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.p4, "field 'linearLoading'"), R.id.p4, "field 'linearLoading'");
    target.linearCategoryBase = finder.castView(finder.findRequiredView(source, R.id.mh, "field 'linearCategoryBase'"), R.id.mh, "field 'linearCategoryBase'");
    target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.f6, "field 'imageErrorReminder'"), R.id.f6, "field 'imageErrorReminder'");
    target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.a02, "field 'tvErrorReminder'"), R.id.a02, "field 'tvErrorReminder'");
    target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'"), R.id.aj, "field 'btnErrorReload'");
    target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.n2, "field 'linearErrorReload'"), R.id.n2, "field 'linearErrorReload'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field bind assigned lets the fragment drop the destroyed view tree. The
    // fields stay null until bind runs again.
    target.linearSearchKeywordBac = null;
    target.tvSearch = null;
    target.linearLoading = null;
    target.linearCategoryBase = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
  }
}
