/*
 * Binds the holder's tvName field to the tv_content_school view found in the row layout, failing
 * if that view is missing, and clears the field again on unbind.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ChoiceCityThreeAdapter$myViewHolder$$ViewBinder<T extends ChoiceCityThreeAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content_school, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_content_school, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
