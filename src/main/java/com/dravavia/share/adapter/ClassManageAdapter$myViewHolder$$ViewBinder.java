/*
 * Looks up the five views of one class-management row by resource id and stores them in the
 * holder's fields, then sets them to null on unbind. A missing view makes bind fail through the
 * finder with the quoted field name. Compared with the dynamic-list binder, this one also binds
 * the row body container.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ClassManageAdapter$myViewHolder$$ViewBinder<T extends ClassManageAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_class_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_people_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_people_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_school_name, "field 'tvSchoolName'");
    target.tvSchoolName = finder.castView(view, R.id.tv_school_name, "field 'tvSchoolName'");
    view = finder.findRequiredView(source, R.id.iv_erweima, "field 'img'");
    target.img = finder.castView(view, R.id.iv_erweima, "field 'img'");
    // Binds the row body that receives the detail-screen tap. In the holder this field is declared
    // as a RelativeLayout, so castView must succeed for that type.
    view = finder.findRequiredView(source, R.id.view_content, "field 'view_content'");
    target.view_content = finder.castView(view, R.id.view_content, "field 'view_content'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvNum = null;
    target.tvSchoolName = null;
    target.img = null;
    target.view_content = null;
  }
}
