/*
 * Fills the three TextView fields of MyClassAdapter.ViewHolder from required ids in the item view.
 * A missing id fails with a message that names the field, and unbind sets all three fields back to
 * null.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyClassAdapter$ViewHolder$$ViewBinder<T extends MyClassAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_class_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_class_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_class_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_class_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_class_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_class_comment, "field 'tvComment'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvTitle = null;
    target.tvComment = null;
  }
}
