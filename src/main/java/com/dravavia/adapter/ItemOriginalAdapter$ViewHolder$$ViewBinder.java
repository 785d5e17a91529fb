/*
 * Binds the ItemOriginalAdapter.ViewHolder's image and title views by id, casting each to its
 * field type, and nulls both fields again in unbind so the holder releases its views.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ItemOriginalAdapter$ViewHolder$$ViewBinder<T extends ItemOriginalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_type4, "field 'ivType4'");
    target.ivType4 = finder.castView(view, R.id.iv_type4, "field 'ivType4'");
    view = finder.findRequiredView(source, R.id.tv_content_type4, "field 'tvType4'");
    target.tvType4 = finder.castView(view, R.id.tv_content_type4, "field 'tvType4'");
  }

  @Override public void unbind(T target) {
    target.ivType4 = null;
    target.tvType4 = null;
  }
}
