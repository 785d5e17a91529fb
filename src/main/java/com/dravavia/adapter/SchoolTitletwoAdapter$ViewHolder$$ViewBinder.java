/*
 * Finds the title text and its container by id and stores them on a
 * SchoolTitletwoAdapter.ViewHolder; unbind clears both fields.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class SchoolTitletwoAdapter$ViewHolder$$ViewBinder<T extends SchoolTitletwoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id tv_titld_school goes into the field tvContentSchool, so the id and the field name do
    // not match.
    view = finder.findRequiredView(source, R.id.tv_titld_school, "field 'tvContentSchool'");
    target.tvContentSchool = finder.castView(view, R.id.tv_titld_school, "field 'tvContentSchool'");
    view = finder.findRequiredView(source, R.id.ll_item_text, "field 'llItemText'");
    target.llItemText = finder.castView(view, R.id.ll_item_text, "field 'llItemText'");
  }

  @Override public void unbind(T target) {
    target.tvContentSchool = null;
    target.llItemText = null;
  }
}
