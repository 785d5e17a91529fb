/*
 * Binds the back layout, the title text and the student list RecyclerView of a
 * WpStudentMessageActivity by resource id in bind, and sets the same three fields back to null in
 * unbind. Each required lookup reports the quoted field name when the id is missing from the
 * layout.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

/**
 * T is the activity type whose fields are written, so subclasses of WpStudentMessageActivity can
 * use this binder too.
 */
public class WpStudentMessageActivity$$ViewBinder<T extends WpStudentMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_return, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv_title, "field 'textView'");
    view = finder.findRequiredView(source, R.id.rv_student_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_student_list, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.relativeLayout = null;
    target.textView = null;
    target.recyclerView = null;
  }
}
