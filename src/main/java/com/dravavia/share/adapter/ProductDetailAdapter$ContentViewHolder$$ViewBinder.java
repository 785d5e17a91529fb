/*
 * Binds the four views of a comment row into the comment holder's fields by resource id: the round
 * avatar image and the name, time and text labels. unbind nulls the same fields.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.view.RoundImageView;

public class ProductDetailAdapter$ContentViewHolder$$ViewBinder<T extends ProductDetailAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view must exist in the source and be castable to the field's type; otherwise bind fails
   * at once with the quoted field label.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar_header, "field 'ivCommentHeader'");
    target.ivCommentHeader = finder.castView(view, R.id.iv_avatar_header, "field 'ivCommentHeader'");
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvComName'");
    target.tvComName = finder.castView(view, R.id.tv_comment_name, "field 'tvComName'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvComTime'");
    target.tvComTime = finder.castView(view, R.id.tv_comment_time, "field 'tvComTime'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
  }

  /**
   * Releases the same four references that bind sets.
   */
  @Override public void unbind(T target) {
    target.ivCommentHeader = null;
    target.tvComName = null;
    target.tvComTime = null;
    target.tvComment = null;
  }
}
