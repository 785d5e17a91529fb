/*
 * Binds the five row views of a lesson item onto a ContentViewHolder and releases them. bind finds
 * each ID under source, casts it to the field's type and stores it, and unbind nulls the same
 * fields.
 */
package com.dravavia.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class FreeTeacherDeatilAdapter$ContentViewHolder$$ViewBinder<T extends FreeTeacherDeatilAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the ID is absent from the layout, and castView fails if the view
    // is not the field's type; the quoted text names the field in those errors.
    view = finder.findRequiredView(source, R.id.rl_freeclass_trylisten, "field 'rlTryListen'");
    target.rlTryListen = finder.castView(view, R.id.rl_freeclass_trylisten, "field 'rlTryListen'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_listtitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_freeclass_listtitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_playnum, "field 'tvPlayNum'");
    target.tvPlayNum = finder.castView(view, R.id.tv_freeclass_playnum, "field 'tvPlayNum'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_freeclass_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_mediotype, "field 'ivMedioType'");
    target.ivMedioType = finder.castView(view, R.id.iv_mediotype, "field 'ivMedioType'");
  }

  @Override public void unbind(T target) {
    target.rlTryListen = null;
    target.tvTitle = null;
    target.tvPlayNum = null;
    target.tvTime = null;
    target.ivMedioType = null;
  }
}
