/*
 * Attaches the five views of the assignment header to a HeaderViewHolder, and clears them again.
 * bind finds each id in source, casts the view to its field's type and assigns it. unbind nulls
 * the same five fields.
 */
package com.dravavia.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class WorkselectHeadAdapter$HeaderViewHolder$$ViewBinder<T extends WorkselectHeadAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_worksnum_workdetatil, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_worksnum_workdetatil, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_date_workdetail, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date_workdetail, "field 'tvDate'");
    // spvPoints is cast to the holder's SpringProgressView field, so the view with this id must be
    // of that type.
    view = finder.findRequiredView(source, R.id.spv_zPoints, "field 'spvPoints'");
    target.spvPoints = finder.castView(view, R.id.spv_zPoints, "field 'spvPoints'");
    view = finder.findRequiredView(source, R.id.tv_zpoints, "field 'tvZpoint'");
    target.tvZpoint = finder.castView(view, R.id.tv_zpoints, "field 'tvZpoint'");
    view = finder.findRequiredView(source, R.id.tv_describes_itemwork, "field 'tvDescribes'");
    target.tvDescribes = finder.castView(view, R.id.tv_describes_itemwork, "field 'tvDescribes'");
  }

  /**
   * Nulls the fields in the same set that bind filled.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvDate = null;
    target.spvPoints = null;
    target.tvZpoint = null;
    target.tvDescribes = null;
  }
}
