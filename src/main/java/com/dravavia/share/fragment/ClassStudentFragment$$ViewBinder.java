/*
 * Connects the two text views and the grid RecyclerView of ClassStudentFragment to an inflated
 * layout, and disconnects them. bind has to run before the fragment touches those fields. Each
 * view is fetched by id through findRequiredView, which fails with the quoted field description
 * when the id is missing, and castView then casts it to TextView or RecyclerView. unbind resets
 * all three fields to null.
 */
package com.dravavia.share.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ClassStudentFragment$$ViewBinder<T extends ClassStudentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.class_teacher_content1, "field 'class_teacher_content1'");
    target.class_teacher_content1 = (TextView) finder.castView(view, R.id.class_teacher_content1, "field 'class_teacher_content1'");
    view = finder.findRequiredView(source, R.id.class_teacher_content2, "field 'class_teacher_content2'");
    target.class_teacher_content2 = (TextView) finder.castView(view, R.id.class_teacher_content2, "field 'class_teacher_content2'");
    view = finder.findRequiredView(source, R.id.class_student_recycle, "field 'class_student_recycle'");
    target.class_student_recycle = (RecyclerView) finder.castView(view, R.id.class_student_recycle, "field 'class_student_recycle'");
  }

  @Override
  public void unbind(T target) {
    target.class_teacher_content1 = null;
    target.class_teacher_content2 = null;
    target.class_student_recycle = null;
  }
}
