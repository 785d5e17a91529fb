/*
 * Fills the view fields of a StudentCreateActivity from its inflated layout and clears them again.
 * bind finds each required view by resource id in the source, casts it to the field's type and
 * assigns it to the target. unbind nulls the same nine fields. bind needs the
 * activity_studentcreate views to exist first, and the fields hold views only between bind and
 * unbind.
 */
package com.dravavia.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class StudentCreateActivity$$ViewBinder<T extends StudentCreateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field's name string is passed to the lookup and to the cast, so ButterKnife's error names
   * the field when the id is absent or the type does not match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_return, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv_title, "field 'textView'");
    view = finder.findRequiredView(source, R.id.iv_avatar_student, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar_student, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_s_name, "field 'tvSName'");
    target.tvSName = finder.castView(view, R.id.tv_s_name, "field 'tvSName'");
    view = finder.findRequiredView(source, R.id.tv_like_name, "field 'tvLikeName'");
    target.tvLikeName = finder.castView(view, R.id.tv_like_name, "field 'tvLikeName'");
    view = finder.findRequiredView(source, R.id.tv_read_name, "field 'tvReadName'");
    target.tvReadName = finder.castView(view, R.id.tv_read_name, "field 'tvReadName'");
    view = finder.findRequiredView(source, R.id.tv_student_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_student_address, "field 'tvAddress'");
    // The tab strip and pager come from the sticky-nav layout ids; the activity links the two
    // after binding.
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'tab'");
    target.tab = finder.castView(view, R.id.id_stickynavlayout_indicator, "field 'tab'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'");
  }

  /**
   * Nulls every field that bind assigned, so the activity stops holding its views.
   */
  @Override public void unbind(T target) {
    target.relativeLayout = null;
    target.textView = null;
    target.ivAvatar = null;
    target.tvSName = null;
    target.tvLikeName = null;
    target.tvReadName = null;
    target.tvAddress = null;
    target.tab = null;
    target.mViewPager = null;
  }
}
