/*
 * Looks up the five views of a CreateStudyAdapter row by resource id and assigns them to the
 * holder's fields, then clears them on unbind. The holder's constructor triggers bind, so the
 * fields are filled before any adapter code reads them.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class CreateStudyAdapter$ViewHolder$$ViewBinder<T extends com.dravavia.adapter.CreateStudyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the row layout; the quoted text names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.iv_create_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_create_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_create_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_create_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_create_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_create_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_update_time_creata, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_update_time_creata, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_create_isfree, "field 'tvIsFree'");
    target.tvIsFree = finder.castView(view, R.id.tv_create_isfree, "field 'tvIsFree'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the holder's references to the row's views.
    target.imageView = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.tvIsFree = null;
  }
}
