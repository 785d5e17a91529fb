/*
 * Binds the five ClassDetailStudentActivity view fields (return layout, title, class icon image,
 * student RecyclerView and refresh view) to their view ids, and nulls them on unbind.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class ClassDetailStudentActivity$$ViewBinder<T extends ClassDetailStudentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up by id, with a field description for the case where it is
   * missing, and cast to the type of the field of the same name.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target,
      Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rl_return'");
    target.rl_return = finder.castView(view, R.id.rl_return, "field 'rl_return'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_scan_view, "field 'iv_scan_view'");
    target.iv_scan_view = finder.castView(view, R.id.iv_scan_view, "field 'iv_scan_view'");
    view = finder.findRequiredView(source, R.id.base_content, "field 'base_content'");
    target.base_content = finder.castView(view, R.id.base_content, "field 'base_content'");
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xrefreshview'");
    target.xrefreshview = finder.castView(view, R.id.xrefreshview, "field 'xrefreshview'");
  }

  /**
   * Clearing every field drops the target's references to its views so they are not held after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.rl_return = null;
    target.tv_title = null;
    target.iv_scan_view = null;
    target.base_content = null;
    target.xrefreshview = null;
  }
}
