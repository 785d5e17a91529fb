/*
 * Binds the title and description edit fields of ToolsRecycleAdapter's header row into its holder,
 * and nulls them on unbind.
 */
package com.dravavia.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ToolsRecycleAdapter$TopViewHolder$$ViewBinder<T extends ToolsRecycleAdapter.TopViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must exist in the header layout, because findRequiredView raises an error for a
    // missing one.
    view = finder.findRequiredView(source, R.id.image_title, "field 'image_title'");
    target.image_title = finder.castView(view, R.id.image_title, "field 'image_title'");
    view = finder.findRequiredView(source, R.id.image_dis, "field 'image_dis'");
    target.image_dis = finder.castView(view, R.id.image_dis, "field 'image_dis'");
  }

  @Override public void unbind(T target) {
    target.image_title = null;
    target.image_dis = null;
  }
}
