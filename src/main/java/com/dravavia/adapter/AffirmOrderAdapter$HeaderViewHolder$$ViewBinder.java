/*
 * Binds the one name TextView of AffirmOrderAdapter's header row when the header holder is
 * created, and clears it on unbind.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dravavia.R;

public class AffirmOrderAdapter$HeaderViewHolder$$ViewBinder<T extends AffirmOrderAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // The header layout must contain tv_name_affirmact, otherwise findRequiredView throws and
    // names tvName.
    view = finder.findRequiredView(source, R.id.tv_name_affirmact, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name_affirmact, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
