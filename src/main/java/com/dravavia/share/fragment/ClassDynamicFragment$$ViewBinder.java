/*
 * Wires the three view fields of ClassDynamicFragment to views in an inflated layout, and clears
 * them again. bind looks up each id in source with findRequiredView, which fails with the quoted
 * field description if the view is absent, and then casts the view to the field's type. unbind
 * sets the same three fields to null, so the fragment holds no views afterwards.
 */
package com.dravavia.share.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class ClassDynamicFragment$$ViewBinder<T extends ClassDynamicFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.no_date_content, "field 'no_date_content'");
    target.no_date_content = (LinearLayout) finder.castView(view, R.id.no_date_content, "field 'no_date_content'");
    view = finder.findRequiredView(source, R.id.xv_refresh_mycollect, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.xv_refresh_mycollect, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.rv_mycollect, "field 'rv_mycollect'");
    target.rv_mycollect = (RecyclerView) finder.castView(view, R.id.rv_mycollect, "field 'rv_mycollect'");
  }

  @Override
  public void unbind(T target) {
    target.no_date_content = null;
    target.xRefreshView = null;
    target.rv_mycollect = null;
  }
}
