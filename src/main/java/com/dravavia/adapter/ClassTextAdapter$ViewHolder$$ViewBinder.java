/*
 * Assigns the two view fields of ClassTextAdapter.ViewHolder from an inflated item by required id
 * lookup and cast, and unbind sets both back to null; a layout missing either id fails inside
 * bind.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ClassTextAdapter$ViewHolder$$ViewBinder<T extends ClassTextAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content_school, "field 'tvContentSchool'");
    target.tvContentSchool = finder.castView(view, R.id.tv_content_school, "field 'tvContentSchool'");
    view = finder.findRequiredView(source, R.id.ll_item_text, "field 'llItemText'");
    target.llItemText = finder.castView(view, R.id.ll_item_text, "field 'llItemText'");
  }

  /**
   * Leaves the holder with no view references until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvContentSchool = null;
    target.llItemText = null;
  }
}
