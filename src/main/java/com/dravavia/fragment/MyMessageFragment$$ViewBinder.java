/*
 * Binds the message fragment's single list view by id into its recyclerView field and clears it on
 * unbind; binding fails if the layout lacks that id.
 */
package com.dravavia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyMessageFragment$$ViewBinder<T extends MyMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_mymessage, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_mymessage, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
