/*
 * Links the eight views of a student work row to the fields of StudentWorkdAdapter's holder: bind
 * looks up each id in the row and casts it into the matching field, and unbind sets all eight
 * fields back to null.
 */
package com.dravavia.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class StudentWorkdAdapter$StudentWorkViewHolder$$ViewBinder<T extends StudentWorkdAdapter.StudentWorkViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup goes through findRequiredView, which raises an error naming the field if the id
    // is missing, so the row layout has to contain all eight ids. castView converts each found
    // View to the field's declared type, such as ImageView, RoundImageView, TextView or CardView.
    view = finder.findRequiredView(source, R.id.student_work_imageview, "field 'student_work_imageview'");
    target.student_work_imageview = finder.castView(view, R.id.student_work_imageview, "field 'student_work_imageview'");
    view = finder.findRequiredView(source, R.id.student_head_image, "field 'student_head_image'");
    target.student_head_image = finder.castView(view, R.id.student_head_image, "field 'student_head_image'");
    view = finder.findRequiredView(source, R.id.student_name, "field 'student_name'");
    target.student_name = finder.castView(view, R.id.student_name, "field 'student_name'");
    view = finder.findRequiredView(source, R.id.tv_likes_num, "field 'tv_likes_num'");
    target.tv_likes_num = finder.castView(view, R.id.tv_likes_num, "field 'tv_likes_num'");
    view = finder.findRequiredView(source, R.id.tv_starts_num, "field 'tv_starts_num'");
    target.tv_starts_num = finder.castView(view, R.id.tv_starts_num, "field 'tv_starts_num'");
    view = finder.findRequiredView(source, R.id.tv_comments_num, "field 'tv_comments_num'");
    target.tv_comments_num = finder.castView(view, R.id.tv_comments_num, "field 'tv_comments_num'");
    view = finder.findRequiredView(source, R.id.work_name, "field 'work_name'");
    target.work_name = finder.castView(view, R.id.work_name, "field 'work_name'");
    view = finder.findRequiredView(source, R.id.student_work_cardview, "field 'student_work_cardview'");
    target.student_work_cardview = finder.castView(view, R.id.student_work_cardview, "field 'student_work_cardview'");
  }

  /**
   * Clearing the fields releases the holder's hold on the row's views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.student_work_imageview = null;
    target.student_head_image = null;
    target.student_name = null;
    target.tv_likes_num = null;
    target.tv_starts_num = null;
    target.tv_comments_num = null;
    target.work_name = null;
    target.student_work_cardview = null;
  }
}
