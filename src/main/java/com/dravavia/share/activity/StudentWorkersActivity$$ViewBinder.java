/*
 * Connects the five @Bind fields of StudentWorkersActivity (refresh container, grid list, back
 * button, title and search box) to their layout views by id. bind runs a required lookup and cast
 * for each field, and unbind nulls the same fields.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class StudentWorkersActivity$$ViewBinder<T extends StudentWorkersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_reflash, "field 'work_reflash'");
    target.work_reflash = finder.castView(view, R.id.work_reflash, "field 'work_reflash'");
    view = finder.findRequiredView(source, R.id.work_recycleview, "field 'work_recycleview'");
    target.work_recycleview = finder.castView(view, R.id.work_recycleview, "field 'work_recycleview'");
    view = finder.findRequiredView(source, R.id.re_return, "field 're_return'");
    target.re_return = finder.castView(view, R.id.re_return, "field 're_return'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = finder.findRequiredView(source, R.id.seach_works, "field 'seach_works'");
    target.seach_works = finder.castView(view, R.id.seach_works, "field 'seach_works'");
  }

  /**
   * Nulls the same five fields that bind sets, so the activity stops referencing views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.work_reflash = null;
    target.work_recycleview = null;
    target.re_return = null;
    target.tv_title_bar = null;
    target.seach_works = null;
  }
}
