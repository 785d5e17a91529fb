/*
 * Connects HomeWorkInfoActivity's four annotated view fields to the views in its layout: bind
 * looks up each view by id and casts it into the matching field, and unbind clears those fields
 * again.
 */
package com.dravavia.share.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class HomeWorkInfoActivity$$ViewBinder<T extends HomeWorkInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description, which names the field, when no view with
    // this id exists under source, so the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rl_return'");
    target.rl_return = finder.castView(view, R.id.rl_return, "field 'rl_return'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_affirmname, "field 'tv_affirmname'");
    target.tv_affirmname = finder.castView(view, R.id.tv_affirmname, "field 'tv_affirmname'");
    view = finder.findRequiredView(source, R.id.homework_expandlist, "field 'homework_expandlist'");
    target.homework_expandlist = finder.castView(view, R.id.homework_expandlist, "field 'homework_expandlist'");
  }

  @Override public void unbind(T target) {
    target.rl_return = null;
    target.tv_title = null;
    target.tv_affirmname = null;
    target.homework_expandlist = null;
  }
}
