/*
 * Binds the base_content, base_round_image and base_user_name fields to the views with the same
 * ids in the row layout. Each lookup is required, so a missing id fails at bind time. On unbind,
 * all three fields are set back to null, so the holder no longer keeps references to those views.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.view.RoundImageView;

public class ClassDetailStudentAdapter$ContentViewHolder$$ViewBinder<T extends ClassDetailStudentAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_content, "field 'base_content'");
    target.base_content = finder.castView(view, R.id.base_content, "field 'base_content'");
    view = finder.findRequiredView(source, R.id.base_round_image, "field 'base_round_image'");
    target.base_round_image = finder.castView(view, R.id.base_round_image, "field 'base_round_image'");
    view = finder.findRequiredView(source, R.id.base_user_name, "field 'base_user_name'");
    target.base_user_name = finder.castView(view, R.id.base_user_name, "field 'base_user_name'");
  }

  @Override public void unbind(T target) {
    target.base_content = null;
    target.base_round_image = null;
    target.base_user_name = null;
  }
}
