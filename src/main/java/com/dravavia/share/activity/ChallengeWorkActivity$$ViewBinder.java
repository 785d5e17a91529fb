/*
 * Binds four views of ChallengeWorkActivity by resource id into the activity's fields, and clears
 * those fields again on unbind. findRequiredView puts the quoted field name into its error when
 * the id is absent from the layout. castView converts the found view to each field's declared
 * type.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ChallengeWorkActivity$$ViewBinder<T extends ChallengeWorkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rl_return'");
    target.rl_return = finder.castView(view, R.id.rl_return, "field 'rl_return'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_affirmname, "field 'tv_affirmname'");
    target.tv_affirmname = finder.castView(view, R.id.tv_affirmname, "field 'tv_affirmname'");
    view = finder.findRequiredView(source, R.id.collenge_recycle, "field 'collenge_recycle'");
    target.collenge_recycle = finder.castView(view, R.id.collenge_recycle, "field 'collenge_recycle'");
  }

  /**
   * Setting each field back to null stops the activity from holding views of a layout that is no
   * longer bound.
   */
  @Override
  public void unbind(T target) {
    target.rl_return = null;
    target.tv_title = null;
    target.tv_affirmname = null;
    target.collenge_recycle = null;
  }
}
