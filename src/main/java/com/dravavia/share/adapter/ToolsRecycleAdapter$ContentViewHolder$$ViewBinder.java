/*
 * Binds the tools_name and tools_number views of a tool row into ToolsRecycleAdapter's content
 * holder, and clears both fields on unbind.
 */
package com.dravavia.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ToolsRecycleAdapter$ContentViewHolder$$ViewBinder<T extends ToolsRecycleAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field when an id is missing from the row layout.
    view = finder.findRequiredView(source, R.id.tools_name, "field 'tools_name'");
    target.tools_name = finder.castView(view, R.id.tools_name, "field 'tools_name'");
    view = finder.findRequiredView(source, R.id.tools_number, "field 'tools_number'");
    target.tools_number = finder.castView(view, R.id.tools_number, "field 'tools_number'");
  }

  @Override public void unbind(T target) {
    target.tools_name = null;
    target.tools_number = null;
  }
}
