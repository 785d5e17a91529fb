/*
 * Connects the four views of a RecomdGoodsAdapter.ViewHolder to its item layout. bind finds each
 * required id in the source view and casts it to the field's type, failing with the quoted field
 * name if one is missing. unbind clears the same fields to null.
 */
package com.dravavia.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class RecomdGoodsAdapter$ViewHolder$$ViewBinder<T extends RecomdGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * ViewHolder's constructor reaches this method through ButterKnife.bind, so all four fields are
   * set before onBindViewHolder uses them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_recomdpic_item, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_recomdpic_item, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_recomdtitle_item, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_recomdtitle_item, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_recomdprice_item, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_recomdprice_item, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_recomdnum_item, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_recomdnum_item, "field 'tvNum'");
  }

  @Override public void unbind(T target) {
    target.ivPic = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNum = null;
  }
}
