/*
 * Binds VerticalFragment3's RecyclerView field to its layout view, and sets the field back to null
 * on unbind.
 */
package com.dravavia.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class VerticalFragment3$$ViewBinder<T extends VerticalFragment3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_fragment3_recycle, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.rv_fragment3_recycle, "field 'gridview'");
  }

  @Override public void unbind(T target) {
    target.gridview = null;
  }
}
