/*
 * Connects the views of the class-application screen to the matching fields of an AddClassActivity
 * and clears them again. bind looks up eight view ids in the source with findRequiredView, casts
 * each one to the field's widget type and stores it on the target. unbind sets the same eight
 * fields back to null, so the activity can only use them between bind and unbind.
 */
package com.dravavia.share.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class AddClassActivity$$ViewBinder<T extends com.dravavia.share.activity.AddClassActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted string passed with each id names the target field, and ButterKnife puts it in the
   * error raised when a view is missing or has the wrong type. Ids and field names do not always
   * match: ll_choice_address fills llAddress, and tv_choice_class fills tvClass.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.ll_choice_address, "field 'llAddress'");
    target.llAddress = (LinearLayout) finder.castView(view, R.id.ll_choice_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tv_choice_area, "field 'tvArea'");
    target.tvArea = (TextView) finder.castView(view, R.id.tv_choice_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.ll_choice_school, "field 'llSchool'");
    target.llSchool = (LinearLayout) finder.castView(view, R.id.ll_choice_school, "field 'llSchool'");
    view = finder.findRequiredView(source, R.id.tv_choice_class, "field 'tvClass'");
    target.tvClass = (TextView) finder.castView(view, R.id.tv_choice_class, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tv_class_name'");
    target.tv_class_name = (TextView) finder.castView(view, R.id.tv_class_name, "field 'tv_class_name'");
    view = finder.findRequiredView(source, R.id.tv_send_apply, "field 'tvSend'");
    target.tvSend = (TextView) finder.castView(view, R.id.tv_send_apply, "field 'tvSend'");
  }

  /**
   * Drops the view references so the target no longer holds the layout; any read of these fields
   * afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.llAddress = null;
    target.tvArea = null;
    target.llSchool = null;
    target.tvClass = null;
    target.tv_class_name = null;
    target.tvSend = null;
  }
}
