/*
 * Binds the three views MyStudentFragment uses to the views with matching ids in its inflated
 * layout, and clears them again on unbind.
 */
package com.dravavia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class MyStudentFragment$$ViewBinder<T extends com.dravavia.fragment.MyStudentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when an id is absent, so
    // the layout needs all three ids; castView then narrows the view to the field's type.
    view = finder.findRequiredView(source, R.id.rv_mystudent, "field 'rvMystudent'");
    target.rvMystudent = finder.castView(view, R.id.rv_mystudent, "field 'rvMystudent'");
    view = finder.findRequiredView(source, R.id.xv_refresh_mystudent, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_mystudent, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.ll_empty_mystudent, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty_mystudent, "field 'llEmpty'");
  }

  @Override public void unbind(T target) {
    target.rvMystudent = null;
    target.xRefreshView = null;
    target.llEmpty = null;
  }
}
