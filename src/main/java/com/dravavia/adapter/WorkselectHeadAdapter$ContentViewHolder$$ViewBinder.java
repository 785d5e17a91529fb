/*
 * Attaches the ten views of a question row to the fields of a ContentViewHolder, and detaches them
 * again. bind looks up each view by resource id in source through the finder, casts it to the
 * field's type and stores it. unbind sets the same fields back to null.
 */
package com.dravavia.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class WorkselectHeadAdapter$ContentViewHolder$$ViewBinder<T extends WorkselectHeadAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up one id and assigns the cast view. findRequiredView requires the
   * view to exist. The quoted field name appears in the error raised when the view is missing or
   * has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_selecttitle_itemwork, "field 'tvSelectTitle'");
    target.tvSelectTitle = finder.castView(view, R.id.tv_selecttitle_itemwork, "field 'tvSelectTitle'");
    view = finder.findRequiredView(source, R.id.iv_aselectimage_itemwork, "field 'ivA'");
    target.ivA = finder.castView(view, R.id.iv_aselectimage_itemwork, "field 'ivA'");
    view = finder.findRequiredView(source, R.id.tv_aselect_itemwork, "field 'tvA'");
    target.tvA = finder.castView(view, R.id.tv_aselect_itemwork, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.iv_bselectimage_itemwork, "field 'ivB'");
    target.ivB = finder.castView(view, R.id.iv_bselectimage_itemwork, "field 'ivB'");
    // The order of the lookups does not matter, because each field is set from its own id. The
    // image views for B, C and D come before their text views only in the order of these calls.
    view = finder.findRequiredView(source, R.id.iv_cselectimage_itemwork, "field 'ivC'");
    target.ivC = finder.castView(view, R.id.iv_cselectimage_itemwork, "field 'ivC'");
    view = finder.findRequiredView(source, R.id.iv_dselectimage_itemwork, "field 'ivD'");
    target.ivD = finder.castView(view, R.id.iv_dselectimage_itemwork, "field 'ivD'");
    view = finder.findRequiredView(source, R.id.tv_bselect_itemwork, "field 'tvB'");
    target.tvB = finder.castView(view, R.id.tv_bselect_itemwork, "field 'tvB'");
    view = finder.findRequiredView(source, R.id.tv_cselect_itemwork, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_cselect_itemwork, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.tv_dselect_itemwork, "field 'tvD'");
    target.tvD = finder.castView(view, R.id.tv_dselect_itemwork, "field 'tvD'");
    view = finder.findRequiredView(source, R.id.tv_result_itemwork, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result_itemwork, "field 'tvResult'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder no longer refers to the row's views.
   * Keep this list in step with bind when a field is added.
   */
  @Override public void unbind(T target) {
    target.tvSelectTitle = null;
    target.ivA = null;
    target.tvA = null;
    target.ivB = null;
    target.ivC = null;
    target.ivD = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.tvResult = null;
  }
}
