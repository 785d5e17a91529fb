/*
 * Fills the three views of a notice list row (title, time, unread marker) into
 * NoticeListAdapter.ContentViewHolder by resource id, failing with the quoted field name if an id
 * is missing from the layout; unbind sets the same three fields back to null.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class NoticeListAdapter$ContentViewHolder$$ViewBinder<T extends NoticeListAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_noticelist, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_noticelist, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_noticelist, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time_noticelist, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_redpoint_noticelist, "field 'tvRedPoint'");
    target.tvRedPoint = finder.castView(view, R.id.tv_redpoint_noticelist, "field 'tvRedPoint'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvTime = null;
    target.tvRedPoint = null;
  }
}
