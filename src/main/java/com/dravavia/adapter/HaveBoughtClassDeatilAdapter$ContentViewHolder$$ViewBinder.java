/*
 * Wires the six views of a purchased-lesson row onto a
 * HaveBoughtClassDeatilAdapter.ContentViewHolder and clears them again. bind looks up each view by
 * id in the source, casts it to the field's type and stores it, with the quoted field name used to
 * describe the failure; unbind nulls the same six fields so the holder drops its view references.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class HaveBoughtClassDeatilAdapter$ContentViewHolder$$ViewBinder<T extends HaveBoughtClassDeatilAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails on a missing id rather than returning null, so each field is set only
    // from a view that exists in the row layout.
    view = finder.findRequiredView(source, R.id.tv_title_havecontent, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_havecontent, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_havecontent_describe, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_havecontent_describe, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_havecontent_playtime, "field 'tvPlaytime'");
    target.tvPlaytime = finder.castView(view, R.id.tv_havecontent_playtime, "field 'tvPlaytime'");
    view = finder.findRequiredView(source, R.id.tv_havecontent_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_havecontent_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_trylisten, "field 'tvTryListen'");
    target.tvTryListen = finder.castView(view, R.id.tv_trylisten, "field 'tvTryListen'");
    view = finder.findRequiredView(source, R.id.iv_mediotype2, "field 'ivMedioType'");
    target.ivMedioType = finder.castView(view, R.id.iv_mediotype2, "field 'ivMedioType'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvPlaytime = null;
    target.tvDate = null;
    target.tvTryListen = null;
    target.ivMedioType = null;
  }
}
