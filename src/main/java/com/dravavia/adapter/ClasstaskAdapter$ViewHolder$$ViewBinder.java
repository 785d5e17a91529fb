/*
 * Fills the six view fields of ClasstaskAdapter.ViewHolder from an inflated item: bind finds each
 * required id in source and casts it to the field's type, and unbind sets the six fields back to
 * null. Field names differ from the ids, so the quoted description, such as 'tcTime' for
 * tv_time_classtask, is what names the field when a lookup fails.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ClasstaskAdapter$ViewHolder$$ViewBinder<T extends ClasstaskAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_classtask, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_classtask, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_classtask, "field 'tcTime'");
    target.tcTime = finder.castView(view, R.id.tv_time_classtask, "field 'tcTime'");
    view = finder.findRequiredView(source, R.id.tv_describe_classtask, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe_classtask, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.iv_firstimage_classtask, "field 'ivFirst'");
    target.ivFirst = finder.castView(view, R.id.iv_firstimage_classtask, "field 'ivFirst'");
    view = finder.findRequiredView(source, R.id.iv_secondimage_classtask, "field 'ivSecond'");
    target.ivSecond = finder.castView(view, R.id.iv_secondimage_classtask, "field 'ivSecond'");
    view = finder.findRequiredView(source, R.id.iv_threeimage_classtask, "field 'ivThree'");
    target.ivThree = finder.castView(view, R.id.iv_threeimage_classtask, "field 'ivThree'");
  }

  /**
   * After this, reading any of the holder's six fields gives null until bind is called again.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tcTime = null;
    target.tvDescribe = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.ivThree = null;
  }
}
