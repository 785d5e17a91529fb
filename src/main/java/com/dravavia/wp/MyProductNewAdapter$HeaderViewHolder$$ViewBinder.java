/*
 * Fills the five HeaderViewHolder view fields from a header row: four TextViews for name, number,
 * address and the application label, and one ImageView for the review status icon. Each pair of
 * lines finds a required view by id and casts it to the field's type. unbind nulls the same five
 * fields.
 */
package com.dravavia.wp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyProductNewAdapter$HeaderViewHolder$$ViewBinder<T extends MyProductNewAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so if the layout lacks any of these ids, binding fails at that
    // line and the fields after it are not assigned.
    view = finder.findRequiredView(source, R.id.tv_p_name, "field 'tvPName'");
    target.tvPName = finder.castView(view, R.id.tv_p_name, "field 'tvPName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_my_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_my_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_shenqing, "field 'tvShenqing'");
    target.tvShenqing = finder.castView(view, R.id.tv_shenqing, "field 'tvShenqing'");
    view = finder.findRequiredView(source, R.id.iv_my_shenqing, "field 'ivShenQing'");
    target.ivShenQing = finder.castView(view, R.id.iv_my_shenqing, "field 'ivShenQing'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the holder's references to the views of the unbound row.
    target.tvPName = null;
    target.tvNumber = null;
    target.tvAddress = null;
    target.tvShenqing = null;
    target.ivShenQing = null;
  }
}
