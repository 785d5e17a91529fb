/*
 * Connects the header-row holder of StudentDetailHeadAdapter to its avatar, name, like-count and
 * back views. bind looks up each required id in the row and casts it to the field's type, failing
 * with the field's description if one is missing. unbind sets the four fields back to null.
 */
package com.dravavia.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class StudentDetailHeadAdapter$HeaderViewHolder$$ViewBinder<T extends StudentDetailHeadAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_header_studentdetail, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header_studentdetail, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_name_studentdetail, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name_studentdetail, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_like_studentdetail, "field 'tvLikenum'");
    target.tvLikenum = finder.castView(view, R.id.tv_like_studentdetail, "field 'tvLikenum'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
  };

  /**
   * Clears only the four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.ivHeader = null;
    target.tvName = null;
    target.tvLikenum = null;
    target.llReturn = null;
  };
}
