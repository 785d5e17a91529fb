/*
 * Connects NewCourseFragment to its layout. bind looks up the tab strip and the pager by id in the
 * source, casts each to its field type and assigns it; unbind sets both fields back to null.
 */
package com.dravavia.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class NewCourseFragment$$ViewBinder<T extends com.dravavia.fragment.NewCourseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a wrong view type stops binding with an error naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.timeline_tablayout, "field 'tab'");
    target.tab = (TabLayout) finder.castView(view, R.id.timeline_tablayout, "field 'tab'");
    view = (View) finder.findRequiredView(source, R.id.timeline_viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) finder.castView(view, R.id.timeline_viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.tab = null;
    target.viewpager = null;
  }
}
