/*
 * Binds the title text, return row, refresh container and list from the source by id, casting each
 * view to its field's type; unbind clears all four. A missing id or a view of the wrong class
 * makes bind fail, and the quoted field name describes that view.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class XSKChangeActivity$$ViewBinder<T extends XSKChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.xv_refresh_mycollect, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_mycollect, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.rv_mycollect, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_mycollect, "field 'recyclerView'");
  }

  /**
   * After unbind the four fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.xRefreshView = null;
    target.recyclerView = null;
  }
}
