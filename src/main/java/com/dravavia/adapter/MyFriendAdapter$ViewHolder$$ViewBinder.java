/*
 * Binds a friend row holder. bind finds the required header image and name views by ID and casts
 * them into imageView and tvName. unbind sets both fields back to null.
 */
package com.dravavia.adapter;

import android.view.View;

import com.dravavia.R;

public class MyFriendAdapter$ViewHolder$$ViewBinder<T extends MyFriendAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_header_friend, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_header_friend, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_header_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_header_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.tvName = null;
  }
}
