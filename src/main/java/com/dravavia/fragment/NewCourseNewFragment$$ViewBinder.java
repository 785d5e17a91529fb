/*
 * Wires the nine entry views of NewCourseNewFragment, seven layouts and two images, to its layout.
 * bind looks each one up by id in the given source with findRequiredView. It then casts it with
 * castView to the field's declared type and assigns it to the target. unbind sets all nine fields
 * back to null.
 */
package com.dravavia.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dravavia.R;

public class NewCourseNewFragment$$ViewBinder<T extends com.dravavia.fragment.NewCourseNewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A missing id or a view of another type ends binding with an error
   * quoting the field name given here, so a layout that drops one of these ids fails at once
   * instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_classmate_product, "field 'llProduct'");
    target.llProduct = (LinearLayout) finder.castView(view, R.id.ll_classmate_product, "field 'llProduct'");
    view = (View) finder.findRequiredView(source, R.id.rl_my_classmate, "field 'rlClassMate'");
    target.rlClassMate = (RelativeLayout) finder.castView(view, R.id.rl_my_classmate, "field 'rlClassMate'");
    view = (View) finder.findRequiredView(source, R.id.ll_find, "field 'llFind'");
    target.llFind = (LinearLayout) finder.castView(view, R.id.ll_find, "field 'llFind'");
    view = (View) finder.findRequiredView(source, R.id.ll_class_dynamic, "field 'llDynamic'");
    target.llDynamic = (LinearLayout) finder.castView(view, R.id.ll_class_dynamic, "field 'llDynamic'");
    view = (View) finder.findRequiredView(source, R.id.ll_video_teach, "field 'llVideo'");
    target.llVideo = (LinearLayout) finder.castView(view, R.id.ll_video_teach, "field 'llVideo'");
    view = (View) finder.findRequiredView(source, R.id.ll_borrow_return, "field 'llBorrow'");
    target.llBorrow = (LinearLayout) finder.castView(view, R.id.ll_borrow_return, "field 'llBorrow'");
    view = (View) finder.findRequiredView(source, R.id.ll_platform_challenge, "field 'llChallenge'");
    target.llChallenge = (LinearLayout) finder.castView(view, R.id.ll_platform_challenge, "field 'llChallenge'");
    view = (View) finder.findRequiredView(source, R.id.image_1, "field 'image_1'");
    target.image_1 = (ImageView) finder.castView(view, R.id.image_1, "field 'image_1'");
    view = (View) finder.findRequiredView(source, R.id.image_2, "field 'image_2'");
    target.image_2 = (ImageView) finder.castView(view, R.id.image_2, "field 'image_2'");
  }

  /**
   * Clears every bound field, so the fragment stops referencing the old view tree and any later
   * use of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.llProduct = null;
    target.rlClassMate = null;
    target.llFind = null;
    target.llDynamic = null;
    target.llVideo = null;
    target.llBorrow = null;
    target.llChallenge = null;
    target.image_1 = null;
    target.image_2 = null;
  }
}
