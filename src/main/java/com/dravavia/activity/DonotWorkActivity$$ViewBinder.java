/*
 * Binds the homework activity's views: each required id is looked up in the source and cast into
 * the matching field, and unbind clears those fields again.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class DonotWorkActivity$$ViewBinder<T extends DonotWorkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name if the id is missing; the cast then matches the
   * field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_donot_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_donot_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.video_full_donot, "field 'fullScreen'");
    target.fullScreen = finder.castView(view, R.id.video_full_donot, "field 'fullScreen'");
  }

  /**
   * Clears every field bound above.
   */
  @Override public void unbind(T target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.rvList = null;
    target.fullScreen = null;
  }
}
