/*
 * Fills the nine header views of a HeaderViewHolder from the header layout and clears them on
 * unbind. Each field is found by ID under source with findRequiredView and cast to its declared
 * type with castView, so the field's type decides what the view must be, for example
 * RoundImageView for ivHeader. unbind nulls all nine fields so the holder keeps no view
 * references.
 */
package com.dravavia.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class FreeTeacherDeatilAdapter$HeaderViewHolder$$ViewBinder<T extends FreeTeacherDeatilAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing ID or a view of the wrong type makes the lookup or cast fail, so every ID here must
   * be present in the header layout with a matching view class.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_teacherList_header, "field 'rlHeader'");
    target.rlHeader = finder.castView(view, R.id.rl_teacherList_header, "field 'rlHeader'");
    view = finder.findRequiredView(source, R.id.iv_teacherList_heard, "field 'heardFoot'");
    target.heardFoot = finder.castView(view, R.id.iv_teacherList_heard, "field 'heardFoot'");
    // The desc ID is bound to the TextView field tvteacherTal, which the adapter hides.
    view = finder.findRequiredView(source, R.id.iv_teacherList_desc, "field 'tvteacherTal'");
    target.tvteacherTal = finder.castView(view, R.id.iv_teacherList_desc, "field 'tvteacherTal'");
    view = finder.findRequiredView(source, R.id.tv_freeteacher_classdetail, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_freeteacher_classdetail, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_teacher_class, "field 'tvTeacherClass'");
    target.tvTeacherClass = finder.castView(view, R.id.tv_teacher_class, "field 'tvTeacherClass'");
    view = finder.findRequiredView(source, R.id.iv_teacher_teacherheader, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_teacher_teacherheader, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_teacher_teachername, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_teacher_teachername, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_teacher_teacherbiaoqian, "field 'tvteacherBq'");
    target.tvteacherBq = finder.castView(view, R.id.tv_teacher_teacherbiaoqian, "field 'tvteacherBq'");
    view = finder.findRequiredView(source, R.id.tv_teacher_teacherdesc, "field 'tvTeacherDesc'");
    target.tvTeacherDesc = finder.castView(view, R.id.tv_teacher_teacherdesc, "field 'tvTeacherDesc'");
  }

  @Override public void unbind(T target) {
    target.rlHeader = null;
    target.heardFoot = null;
    target.tvteacherTal = null;
    target.tvTitle = null;
    target.tvTeacherClass = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvteacherBq = null;
    target.tvTeacherDesc = null;
  }
}
