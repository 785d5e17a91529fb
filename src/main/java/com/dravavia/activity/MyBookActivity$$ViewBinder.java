/*
 * Binds MyBookActivity's title bar and tab views. bind finds and casts each required id into the
 * matching field, and unbind nulls those four fields.
 */
package com.dravavia.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyBookActivity$$ViewBinder<T extends com.dravavia.activity.MyBookActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_return, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv_title, "field 'textView'");
    view = finder.findRequiredView(source, R.id.mybook_tablayout, "field 'tab'");
    target.tab = finder.castView(view, R.id.mybook_tablayout, "field 'tab'");
    view = finder.findRequiredView(source, R.id.mybook_viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.mybook_viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.relativeLayout = null;
    target.textView = null;
    target.tab = null;
    target.viewpager = null;
  }
}
