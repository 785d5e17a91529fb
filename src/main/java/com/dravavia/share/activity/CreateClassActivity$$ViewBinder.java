/*
 * Looks up each view of CreateClassActivity's layout by resource id and stores it in the matching
 * field of the activity, then clears those fields again on unbind. bind runs one find-then-cast
 * pair per field: findRequiredView fails with the quoted field description if the id is absent
 * from the source, and castView converts the found view to the field's declared type. unbind sets
 * the same eleven fields to null so the activity stops holding its views.
 */
package com.dravavia.share.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class CreateClassActivity$$ViewBinder<T extends com.dravavia.share.activity.CreateClassActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is where views are searched and target receives them. A missing required id raises
   * an error at that lookup, so the fields after it are left unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.ll_choice_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_choice_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tv_choice_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_choice_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.ll_choice_school, "field 'llSchool'");
    target.llSchool = finder.castView(view, R.id.ll_choice_school, "field 'llSchool'");
    view = finder.findRequiredView(source, R.id.tv_choice_class, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tv_choice_class, "field 'tvClass'");
    // The tv_choice_banji view holds the class name that CreateClassActivity shows in join mode,
    // next to the school and area labels bound above.
    view = finder.findRequiredView(source, R.id.tv_choice_banji, "field 'tv_choice_banji'");
    target.tv_choice_banji = finder.castView(view, R.id.tv_choice_banji, "field 'tv_choice_banji'");
    view = finder.findRequiredView(source, R.id.ed_class_name, "field 'edName'");
    target.edName = finder.castView(view, R.id.ed_class_name, "field 'edName'");
    view = finder.findRequiredView(source, R.id.tv_send_apply, "field 'tvSend'");
    target.tvSend = finder.castView(view, R.id.tv_send_apply, "field 'tvSend'");
    view = finder.findRequiredView(source, R.id.ll_class, "field 'll_class'");
    target.ll_class = finder.castView(view, R.id.ll_class, "field 'll_class'");
    view = finder.findRequiredView(source, R.id.ll_choice_class, "field 'll_choice_class'");
    target.ll_choice_class = finder.castView(view, R.id.ll_choice_class, "field 'll_choice_class'");
  }

  /**
   * Clears every field assigned in bind. A binding added there needs a matching null here, or that
   * view stays referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.llAddress = null;
    target.tvArea = null;
    target.llSchool = null;
    target.tvClass = null;
    target.tv_choice_banji = null;
    target.edName = null;
    target.tvSend = null;
    target.ll_class = null;
    target.ll_choice_class = null;
  }
}
