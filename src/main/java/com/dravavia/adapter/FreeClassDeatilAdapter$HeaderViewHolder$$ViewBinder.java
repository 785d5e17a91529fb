/*
 * Connects the nine views of the free-class header row to a HeaderViewHolder's fields by view ID,
 * and later clears them. bind runs once when the holder is built through ButterKnife.bind, filling
 * every field before onBindViewHolder can use it. unbind nulls the same fields in the same order.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.view.RoundImageView;

public class FreeClassDeatilAdapter$HeaderViewHolder$$ViewBinder<T extends FreeClassDeatilAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required: findRequiredView fails with the quoted field name if the ID is
   * absent from source, so the header layout must contain all nine IDs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_freedetail_header, "field 'rlHeader'");
    target.rlHeader = finder.castView(view, R.id.rl_freedetail_header, "field 'rlHeader'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_freeclass_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_describe, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_freeclass_describe, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_freeclass_num, "field 'tvNum'");
    // castView turns the found view into the field's RoundImageView type, so this ID must point at
    // that custom view in the layout.
    view = finder.findRequiredView(source, R.id.iv_freeclass_teacherheader, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_freeclass_teacherheader, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_teachername, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_freeclass_teachername, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_classdetail, "field 'tvClassDetail'");
    target.tvClassDetail = finder.castView(view, R.id.tv_freeclass_classdetail, "field 'tvClassDetail'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_teacherdesc, "field 'tvTeacherDesc'");
    target.tvTeacherDesc = finder.castView(view, R.id.tv_freeclass_teacherdesc, "field 'tvTeacherDesc'");
    view = finder.findRequiredView(source, R.id.tv_updateplay, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_updateplay, "field 'tvUpdate'");
  }

  /**
   * Setting each field to null lets the holder drop its view references; it must name the same
   * fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.rlHeader = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvNum = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvClassDetail = null;
    target.tvTeacherDesc = null;
    target.tvUpdate = null;
  }
}
