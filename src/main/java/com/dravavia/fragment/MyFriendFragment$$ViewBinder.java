/*
 * Wires the friend-list fragment's views: it stores the refresh view, the list and the search
 * field in fragment fields. It forwards editor actions from the search field to onEditorAction and
 * taps on the search text to onViewClicked. Each lookup uses findRequiredView, so a missing id
 * stops binding.
 */
package com.dravavia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class MyFriendFragment$$ViewBinder<T extends MyFriendFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xv_refresh_classtask, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_classtask, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.rv_worklist_classtask, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_worklist_classtask, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_student_search, "field 'etStudentSearch' and method 'onEditorAction'");
    target.etStudentSearch = finder.castView(view, R.id.et_student_search, "field 'etStudentSearch'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
          return target.onEditorAction(p0, p1, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_student_search, "method 'onViewClicked'");
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // starts one search rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the three fields are cleared; the listeners stay attached to their views and still call
   * into the target until the views are discarded.
   */
  @Override public void unbind(T target) {
    target.xRefreshView = null;
    target.recyclerView = null;
    target.etStudentSearch = null;
  }
}
