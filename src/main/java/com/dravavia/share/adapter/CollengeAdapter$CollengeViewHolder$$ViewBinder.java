/*
 * Looks up the six views of one work row by resource id and stores them in the holder's fields,
 * then sets them to null on unbind. If any required view is missing, bind fails through the finder
 * and the error names the quoted field. The image uses a rounded image type and the check control
 * a toggle type, so castView must produce those types.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravavia.R;
import com.dravavia.view.ToggleImageButton;

public class CollengeAdapter$CollengeViewHolder$$ViewBinder<T extends CollengeAdapter.CollengeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.source, "field 'source'");
    target.source = finder.castView(view, R.id.source, "field 'source'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // The check control is cast to a ToggleImageButton. The adapter shows or hides it for pick
    // mode and follows its checked changes.
    view = finder.findRequiredView(source, R.id.check_imageView, "field 'check_imageView'");
    target.check_imageView = finder.castView(view, R.id.check_imageView, "field 'check_imageView'");
    view = finder.findRequiredView(source, R.id.base_content, "field 'base_content'");
    target.base_content = finder.castView(view, R.id.base_content, "field 'base_content'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.source = null;
    target.count = null;
    target.img = null;
    target.check_imageView = null;
    target.base_content = null;
  }
}
