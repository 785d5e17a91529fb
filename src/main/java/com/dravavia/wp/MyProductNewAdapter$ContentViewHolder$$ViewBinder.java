/*
 * Connects the ImageView with id iv_myproduct_image in a photo row to ContentViewHolder.imageView,
 * and sets that field back to null on unbind.
 */
package com.dravavia.wp;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyProductNewAdapter$ContentViewHolder$$ViewBinder<T extends MyProductNewAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, so
    // imageView is never left unset.
    view = finder.findRequiredView(source, R.id.iv_myproduct_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_myproduct_image, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
  }
}
