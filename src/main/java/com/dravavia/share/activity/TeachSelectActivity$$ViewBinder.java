/*
 * Attaches the activity's nine view fields to the views in its inflated layout, and later detaches
 * them. bind looks up each id through the finder, which requires the view to exist, then casts it
 * to the field's declared type. The quoted field name is passed along for the finder's error
 * messages. unbind sets each of those fields back to null, so the fields are only usable between
 * the two calls.
 */
package com.dravavia.share.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class TeachSelectActivity$$ViewBinder<T extends com.dravavia.share.activity.TeachSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn. Every pair of lines finds a view by id and then
    // casts it before storing it in the target field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.filter_group, "field 'filter_group'");
    target.filter_group = (RadioGroup) finder.castView(view, R.id.filter_group, "field 'filter_group'");
    view = (View) finder.findRequiredView(source, R.id.filter_share, "field 'filter_share'");
    target.filter_share = (RadioButton) finder.castView(view, R.id.filter_share, "field 'filter_share'");
    view = (View) finder.findRequiredView(source, R.id.filter_make, "field 'filter_make'");
    target.filter_make = (RadioButton) finder.castView(view, R.id.filter_make, "field 'filter_make'");
    view = (View) finder.findRequiredView(source, R.id.filter_tz, "field 'filter_tz'");
    target.filter_tz = (RadioButton) finder.castView(view, R.id.filter_tz, "field 'filter_tz'");
    view = (View) finder.findRequiredView(source, R.id.filter_teach, "field 'filter_teach'");
    target.filter_teach = (RadioButton) finder.castView(view, R.id.filter_teach, "field 'filter_teach'");
    view = (View) finder.findRequiredView(source, R.id.re_return, "field 're_return'");
    target.re_return = (RelativeLayout) finder.castView(view, R.id.re_return, "field 're_return'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = (TextView) finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = (View) finder.findRequiredView(source, R.id.selector_content, "field 'selector_content'");
    target.selector_content = (LinearLayout) finder.castView(view, R.id.selector_content, "field 'selector_content'");
    view = (View) finder.findRequiredView(source, R.id.add_image_button, "field 'add_image_button'");
    target.add_image_button = (Button) finder.castView(view, R.id.add_image_button, "field 'add_image_button'");
  }

  @Override
  public void unbind(T target) {
    // These are the same nine fields that bind assigned, so after this call the activity keeps no
    // reference to any bound view.
    target.filter_group = null;
    target.filter_share = null;
    target.filter_make = null;
    target.filter_tz = null;
    target.filter_teach = null;
    target.re_return = null;
    target.tv_title_bar = null;
    target.selector_content = null;
    target.add_image_button = null;
  }
}
