/*
 * Binds the four views of a comment row to ProductionContentHolder fields by resource id and
 * clears them again. bind looks up each view in source through the finder and casts it to the
 * field's type; unbind sets the same four fields back to null.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.view.RoundImageView;

public class RroductionContentAdapter$ProductionContentHolder$$ViewBinder<T extends RroductionContentAdapter.ProductionContentHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required. The quoted field text names the field in the error the finder reports
   * when the id is absent or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_title_icon, "field 'comment_title_icon'");
    target.comment_title_icon = finder.castView(view, R.id.comment_title_icon, "field 'comment_title_icon'");
    view = finder.findRequiredView(source, R.id.comment_name, "field 'comment_name'");
    target.comment_name = finder.castView(view, R.id.comment_name, "field 'comment_name'");
    view = finder.findRequiredView(source, R.id.comment_time, "field 'comment_time'");
    target.comment_time = finder.castView(view, R.id.comment_time, "field 'comment_time'");
    view = finder.findRequiredView(source, R.id.content_detail, "field 'content_detail'");
    target.content_detail = finder.castView(view, R.id.content_detail, "field 'content_detail'");
  }

  @Override public void unbind(T target) {
    target.comment_title_icon = null;
    target.comment_name = null;
    target.comment_time = null;
    target.content_detail = null;
  }
}
