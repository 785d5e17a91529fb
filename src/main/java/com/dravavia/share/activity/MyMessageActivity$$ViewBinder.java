/*
 * Connects MyMessageActivity's title, back button, menu icon, tab strip and pager fields to their
 * layout views, and unbind clears them again. Each field is looked up by id in source and cast to
 * its declared type. A missing id throws with the quoted field description instead of leaving the
 * field null.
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

public class MyMessageActivity$$ViewBinder<T extends MyMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_more, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.borrowback_tablayout, "field 'tab'");
    target.tab = finder.castView(view, R.id.borrowback_tablayout, "field 'tab'");
    view = finder.findRequiredView(source, R.id.borrowback_viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.borrowback_viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity holds no view references, so these fields must not be touched
    // again.
    target.tvTitle = null;
    target.rlReturn = null;
    target.imageView = null;
    target.tab = null;
    target.viewpager = null;
  }
}
