/*
 * Binds MyFriendActivity's views. Each id is looked up in the source, cast, and stored in the
 * matching field of the target. The search box's editor action and the search button's clicks are
 * routed to the activity's onEditorAction and onViewClicked. bind must run before the activity
 * touches these fields, and unbind nulls the same six fields afterwards.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class MyFriendActivity$$ViewBinder<T extends com.dravavia.activity.MyFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is absent from the layout,
    // so every view here is mandatory.
    view = finder.findRequiredView(source, R.id.xv_refresh_classtask, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_classtask, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.rv_worklist_classtask, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_worklist_classtask, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_student_search, "field 'etStudentSearch' and method 'onEditorAction'");
    target.etStudentSearch = finder.castView(view, R.id.et_student_search, "field 'etStudentSearch'");
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_view_title, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_view_title, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'relative'");
    target.relative = finder.castView(view, R.id.rl_return, "field 'relative'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv_title, "field 'textView'");
    // The search button is looked up only to attach its click handler and is kept in no field.
    view = finder.findRequiredView(source, R.id.tv_student_search, "method 'onViewClicked'");
    // The debouncing listener drops a repeat click that arrives in the same frame, so a quick
    // double tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.xRefreshView = null;
    target.recyclerView = null;
    target.etStudentSearch = null;
    target.relativeLayout = null;
    target.relative = null;
    target.textView = null;
  }
}
