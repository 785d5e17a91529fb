/*
 * Connects the bottom row holder of VideoAdapter to its add button: bind looks up
 * R.id.add_image_button in the inflated row and stores it in the holder's field, and unbind clears
 * that field again.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.dravavia.R;

public class VideoAdapter$BottomViewHolder$$ViewBinder<T extends VideoAdapter.BottomViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add_image_button, "field 'add_image_button'");
    target.add_image_button = finder.castView(view, R.id.add_image_button, "field 'add_image_button'");
  }

  @Override public void unbind(T target) {
    target.add_image_button = null;
  }
}
