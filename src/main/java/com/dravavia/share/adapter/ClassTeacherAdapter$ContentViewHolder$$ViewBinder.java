/*
 * Looks up the five views of one student row by resource id and stores them in the holder's
 * fields, then sets them to null on unbind. Each lookup fails through the finder, naming the
 * quoted field, if the view is missing. The round avatar and the toggle are custom view types, so
 * castView must produce those types.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.view.RoundImageView;
import com.dravavia.view.ToggleImageButton;

public class ClassTeacherAdapter$ContentViewHolder$$ViewBinder<T extends ClassTeacherAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_content, "field 'base_content'");
    target.base_content = finder.castView(view, R.id.base_content, "field 'base_content'");
    view = finder.findRequiredView(source, R.id.base_round_image1, "field 'base_round_image1'");
    target.base_round_image1 = finder.castView(view, R.id.base_round_image1, "field 'base_round_image1'");
    view = finder.findRequiredView(source, R.id.base_user_name, "field 'base_user_name'");
    target.base_user_name = finder.castView(view, R.id.base_user_name, "field 'base_user_name'");
    // The toggle is cast to the holder's ToggleImageButton type. The adapter reads and sets its
    // checked state and listens for changes through CompoundButton's listener.
    view = finder.findRequiredView(source, R.id.base_togglebutton, "field 'base_togglebutton'");
    target.base_togglebutton = finder.castView(view, R.id.base_togglebutton, "field 'base_togglebutton'");
    view = finder.findRequiredView(source, R.id.check_imageview, "field 'check_imageview'");
    target.check_imageview = finder.castView(view, R.id.check_imageview, "field 'check_imageview'");
  }

  @Override
  public void unbind(T target) {
    target.base_content = null;
    target.base_round_image1 = null;
    target.base_user_name = null;
    target.base_togglebutton = null;
    target.check_imageview = null;
  }
}
