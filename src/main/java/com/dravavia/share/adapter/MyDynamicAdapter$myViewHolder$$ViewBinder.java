/*
 * Connects the eight view fields of MyDynamicAdapter's row holder to the views in an inflated row,
 * and clears them again. ButterKnife.bind in the holder's constructor finds this binder by its
 * class name and calls bind. There each field is first found by id in the row and then cast to the
 * field's declared type.
 */
package com.dravavia.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyDynamicAdapter$myViewHolder$$ViewBinder<T extends MyDynamicAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the row has no view with this id, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_dynamic_time, "field 'tvDynamicTime'");
    target.tvDynamicTime = finder.castView(view, R.id.tv_dynamic_time, "field 'tvDynamicTime'");
    view = finder.findRequiredView(source, R.id.iv_mydynamic, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_mydynamic, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_zhizao, "field 'tvZhizao'");
    target.tvZhizao = finder.castView(view, R.id.tv_zhizao, "field 'tvZhizao'");
    view = finder.findRequiredView(source, R.id.tv_mydynamic_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_mydynamic_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_mydynamic_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_mydynamic_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.time_content, "field 'time_content'");
    target.time_content = finder.castView(view, R.id.time_content, "field 'time_content'");
    view = finder.findRequiredView(source, R.id.base_content, "field 'base_content'");
      target.base_content= finder.castView(view, R.id.base_content, "field 'base_content'");
  }

  @Override
  public void unbind(T target) {
    // unbind drops every view reference that bind set, so the holder no longer keeps the row's
    // views reachable.
    target.tvDynamicTime = null;
    target.imageView = null;
    target.tvZhizao = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.count = null;
    target.time_content = null;
      target.base_content=null;
  }
}
