/*
 * Binds MyTalkFragment's recyclerView field to the lv_mytalk view and nulls it on unbind; a layout
 * without that id fails to bind, and the error names the field.
 */
package com.dravavia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyTalkFragment$$ViewBinder<T extends com.dravavia.fragment.MyTalkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_mytalk, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.lv_mytalk, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
