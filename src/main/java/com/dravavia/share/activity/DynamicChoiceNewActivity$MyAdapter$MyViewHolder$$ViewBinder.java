/*
 * Fills the list row holder's tvName from the tv_content_school view inside the inflated row,
 * failing with the field name if that id is absent, and clears it on unbind.
 */
package com.dravavia.share.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class DynamicChoiceNewActivity$MyAdapter$MyViewHolder$$ViewBinder<T extends DynamicChoiceNewActivity.MyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content_school, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_content_school, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
