/*
 * Fills the four view fields of VideoAdapter's content row holder from its layout and sets them
 * back to null on unbind.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class VideoAdapter$ContentViewHolder$$ViewBinder<T extends VideoAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of the four ids fails here instead of leaving
   * a null field; castView then converts the found View to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_text, "field 'content_text'");
    target.content_text = finder.castView(view, R.id.content_text, "field 'content_text'");
    view = finder.findRequiredView(source, R.id.edit_message, "field 'edit_message'");
    target.edit_message = finder.castView(view, R.id.edit_message, "field 'edit_message'");
    view = finder.findRequiredView(source, R.id.delete_message, "field 'delete_message'");
    target.delete_message = finder.castView(view, R.id.delete_message, "field 'delete_message'");
    view = finder.findRequiredView(source, R.id.content_iv, "field 'content_iv'");
    target.content_iv = finder.castView(view, R.id.content_iv, "field 'content_iv'");
  }

  @Override public void unbind(T target) {
    target.content_text = null;
    target.edit_message = null;
    target.delete_message = null;
    target.content_iv = null;
  }
}
