/*
 * Fills ClassDynamicActivity's seven view fields from its layout and later clears them. bind
 * resolves each id against source and casts it to the field's declared type, so the layout must
 * provide all seven ids. unbind nulls the same seven fields, after which the activity no longer
 * holds its views.
 */
package com.dravavia.share.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ClassDynamicActivity$$ViewBinder<T extends ClassDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.viewapger, "field 'viewapger'");
    target.viewapger = finder.castView(view, R.id.viewapger, "field 'viewapger'");
    view = finder.findRequiredView(source, R.id.btn_video_comment, "field 'btn_video_comment'");
    target.btn_video_comment = finder.castView(view, R.id.btn_video_comment, "field 'btn_video_comment'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
    // The empty-state container and the main content are both bound because the activity switches
    // between them by visibility once its class list arrives.
    view = finder.findRequiredView(source, R.id.no_date_content, "field 'no_date_content'");
    target.no_date_content = finder.castView(view, R.id.no_date_content, "field 'no_date_content'");
    view = finder.findRequiredView(source, R.id.base_content, "field 'base_content'");
    target.base_content = finder.castView(view, R.id.base_content, "field 'base_content'");
  }

  /**
   * Resets exactly the fields bind set. No listeners are detached here, since bind attached none.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.viewapger = null;
    target.btn_video_comment = null;
    target.tab_layout = null;
    target.no_date_content = null;
    target.base_content = null;
  }
}
