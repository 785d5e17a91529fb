/*
 * Binds DynamicChoiceActivity's title text, back-button container and choice text view by resource
 * id, each lookup failing with the quoted field name if the view is missing. unbind nulls the same
 * three fields so the activity drops its view references.
 */
package com.dravavia.share.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class DynamicChoiceActivity$$ViewBinder<T extends DynamicChoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.tv_choice_dynamic, "field 'tvChoice'");
    target.tvChoice = finder.castView(view, R.id.tv_choice_dynamic, "field 'tvChoice'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.tvChoice = null;
  }
}
