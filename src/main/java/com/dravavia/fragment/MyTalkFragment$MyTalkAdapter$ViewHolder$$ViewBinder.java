/*
 * Binds the four views of one item_mytalk row (avatar, name, time and message text) onto a
 * MyTalkAdapter ViewHolder, and nulls them on unbind.
 */
package com.dravavia.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyTalkFragment$MyTalkAdapter$ViewHolder$$ViewBinder<T extends com.dravavia.fragment.MyTalkFragment.MyTalkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must be present in the row, or findRequiredView fails with the field's name;
    // castView narrows each view to the ImageView or TextView type its field declares.
    view = finder.findRequiredView(source, R.id.iv_header_mytalk, "field 'header'");
    target.header = finder.castView(view, R.id.iv_header_mytalk, "field 'header'");
    view = finder.findRequiredView(source, R.id.tv_myname, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_myname, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_mymessage_time, "field 'tvMessageTime'");
    target.tvMessageTime = finder.castView(view, R.id.tv_mymessage_time, "field 'tvMessageTime'");
    view = finder.findRequiredView(source, R.id.tv_mymessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_mymessage, "field 'tvMessage'");
  }

  @Override public void unbind(T target) {
    target.header = null;
    target.tvName = null;
    target.tvMessageTime = null;
    target.tvMessage = null;
  }
}
