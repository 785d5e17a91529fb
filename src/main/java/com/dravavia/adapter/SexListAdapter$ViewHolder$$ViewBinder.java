/*
 * Finds the option label and its mark image by id in the source and stores them on a
 * SexListAdapter.ViewHolder; unbind clears both fields again.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class SexListAdapter$ViewHolder$$ViewBinder<T extends SexListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if item_sex lacks this id.
    view = finder.findRequiredView(source, R.id.tv_sex1, "field 'tvSex1'");
    target.tvSex1 = finder.castView(view, R.id.tv_sex1, "field 'tvSex1'");
    view = finder.findRequiredView(source, R.id.iv_sex2, "field 'ivSex2'");
    target.ivSex2 = finder.castView(view, R.id.iv_sex2, "field 'ivSex2'");
  }

  @Override public void unbind(T target) {
    target.tvSex1 = null;
    target.ivSex2 = null;
  }
}
