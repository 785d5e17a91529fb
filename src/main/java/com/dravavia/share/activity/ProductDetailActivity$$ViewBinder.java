/*
 * Attaches a ProductDetailActivity to its layout. bind finds five required views by id in source
 * and assigns each to the target field named in its description, and unbind sets those fields back
 * to null.
 */
package com.dravavia.share.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ProductDetailActivity$$ViewBinder<T extends com.dravavia.share.activity.ProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field description if the layout lacks that id.
    // castView then converts the found view to the field's declared type.
    view = (View) finder.findRequiredView(source, R.id.xv_refresh_product, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_product, "field 'xRefreshView'");
    view = (View) finder.findRequiredView(source, R.id.rv_share_product, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_share_product, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.ll_freedetail_bottom_video, "field 'llBottom1'");
    target.llBottom1 = finder.castView(view, R.id.ll_freedetail_bottom_video, "field 'llBottom1'");
    view = (View) finder.findRequiredView(source, R.id.et_video_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_video_comment, "field 'etComment'");
    view = (View) finder.findRequiredView(source, R.id.btn_video_comment, "field 'btnComment'");
    target.btnComment = finder.castView(view, R.id.btn_video_comment, "field 'btnComment'");
  }

  /**
   * Nulling the five references lets the target stop holding its views. The fields remain null
   * until bind is called again.
   */
  @Override public void unbind(T target) {
    target.xRefreshView = null;
    target.recyclerView = null;
    target.llBottom1 = null;
    target.etComment = null;
    target.btnComment = null;
  }
}
