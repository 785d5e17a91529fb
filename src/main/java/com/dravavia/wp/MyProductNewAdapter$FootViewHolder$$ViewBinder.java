/*
 * Looks up the tv_my_dream TextView in the story row and stores it in FootViewHolder.tvDream, and
 * unbind sets the field back to null.
 */
package com.dravavia.wp;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyProductNewAdapter$FootViewHolder$$ViewBinder<T extends MyProductNewAdapter.FootViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing tv_my_dream id makes this call fail with 'tvDream' in its message, and castView
    // then turns the View into the field's TextView type.
    view = finder.findRequiredView(source, R.id.tv_my_dream, "field 'tvDream'");
    target.tvDream = finder.castView(view, R.id.tv_my_dream, "field 'tvDream'");
  }

  @Override public void unbind(T target) {
    target.tvDream = null;
  }
}
