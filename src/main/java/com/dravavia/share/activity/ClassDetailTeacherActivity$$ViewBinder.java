/*
 * Connects ClassDetailTeacherActivity's five view fields to its layout. bind looks up each
 * required id in source and casts the view into the matching field. unbind clears the same five
 * fields, so the activity drops its view references.
 */
package com.dravavia.share.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ClassDetailTeacherActivity$$ViewBinder<T extends ClassDetailTeacherActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the field's description, so a missing id or a view of the wrong type
    // fails with a message naming that field.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rl_return'");
    target.rl_return = finder.castView(view, R.id.rl_return, "field 'rl_return'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_scan_view, "field 'iv_scan_view'");
    target.iv_scan_view = finder.castView(view, R.id.iv_scan_view, "field 'iv_scan_view'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.viewapger, "field 'viewapger'");
    target.viewapger = finder.castView(view, R.id.viewapger, "field 'viewapger'");
  }

  /**
   * Resets exactly the fields bind set; any view access after this sees null.
   */
  @Override public void unbind(T target) {
    target.rl_return = null;
    target.tv_title = null;
    target.iv_scan_view = null;
    target.tab_layout = null;
    target.viewapger = null;
  }
}
