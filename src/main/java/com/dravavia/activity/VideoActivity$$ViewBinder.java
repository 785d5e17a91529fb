/*
 * Binds the activity's camera view to its field by required id lookup and cast; unbind clears the
 * field.
 */
package com.dravavia.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cjt2325.cameralibrary.JCameraView;
import com.dravavia.R;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cameraview, "field 'cameraView'");
    target.cameraView = finder.castView(view, R.id.cameraview, "field 'cameraView'");
  }

  @Override
  public void unbind(T target) {
    target.cameraView = null;
  }
}
