/*
 * Binds the footer holder of ToolsRecycleAdapter: bind finds add_image_button in the row and casts
 * it into the holder's Button field, and unbind clears it.
 */
package com.dravavia.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ToolsRecycleAdapter$BottomViewHolder$$ViewBinder<T extends ToolsRecycleAdapter.BottomViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add_image_button, "field 'add_image_button'");
    target.add_image_button = finder.castView(view, R.id.add_image_button, "field 'add_image_button'");
  }

  @Override public void unbind(T target) {
    target.add_image_button = null;
  }
}
