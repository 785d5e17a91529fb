/*
 * Connects the fourteen views of a NowBuyOrderAdapter.ContentViewHolder to the views in its row
 * layout, and releases them again. bind looks up each id in the source view through the finder,
 * casts that view to the field's type and stores it in the holder. unbind sets the same fields
 * back to null. ContentViewHolder's constructor reaches bind through ButterKnife.bind, so every
 * field is set before the adapter first touches the holder.
 */
package com.dravavia.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class NowBuyOrderAdapter$ContentViewHolder$$ViewBinder<T extends NowBuyOrderAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. If an id is missing from the layout, findRequiredView fails and the
   * quoted text names the field in the error, so a layout edit that drops one of these ids breaks
   * row creation instead of leaving a null field. If a view has the wrong type, castView fails the
   * same way. The fields are assigned directly, which is why the holder declares them without
   * private.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_realprice_storelist, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, R.id.tv_realprice_storelist, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, R.id.tv_oldprice_storelist, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_oldprice_storelist, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.iv_discountpic_storelist, "field 'ivDisCountPic'");
    target.ivDisCountPic = finder.castView(view, R.id.iv_discountpic_storelist, "field 'ivDisCountPic'");
    view = finder.findRequiredView(source, R.id.tvdiscoounttext_storelist, "field 'tvDisCountText'");
    target.tvDisCountText = finder.castView(view, R.id.tvdiscoounttext_storelist, "field 'tvDisCountText'");
    view = finder.findRequiredView(source, R.id.iv_integralpic_storelist, "field 'ivIntegrelpic'");
    target.ivIntegrelpic = finder.castView(view, R.id.iv_integralpic_storelist, "field 'ivIntegrelpic'");
    view = finder.findRequiredView(source, R.id.tv_integraltext_storelist, "field 'tvIntegraltext'");
    target.tvIntegraltext = finder.castView(view, R.id.tv_integraltext_storelist, "field 'tvIntegraltext'");
    view = finder.findRequiredView(source, R.id.tv_goodsname_storelist, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goodsname_storelist, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.iv_goodspic_storelist, "field 'ivGoodsPic'");
    target.ivGoodsPic = finder.castView(view, R.id.iv_goodspic_storelist, "field 'ivGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_soldnum_storelist, "field 'tvSoldNum'");
    target.tvSoldNum = finder.castView(view, R.id.tv_soldnum_storelist, "field 'tvSoldNum'");
    view = finder.findRequiredView(source, R.id.iv_rmb_goodslist, "field 'ivRmb'");
    target.ivRmb = finder.castView(view, R.id.iv_rmb_goodslist, "field 'ivRmb'");
    view = finder.findRequiredView(source, R.id.tv_pricepoint, "field 'tvPricePoint'");
    target.tvPricePoint = finder.castView(view, R.id.tv_pricepoint, "field 'tvPricePoint'");
    view = finder.findRequiredView(source, R.id.iv_oldRmb_goodslist, "field 'ivOldRmb'");
    target.ivOldRmb = finder.castView(view, R.id.iv_oldRmb_goodslist, "field 'ivOldRmb'");
    view = finder.findRequiredView(source, R.id.iv_goodsdazhe, "field 'ivDazhe'");
    target.ivDazhe = finder.castView(view, R.id.iv_goodsdazhe, "field 'ivDazhe'");
    view = finder.findRequiredView(source, R.id.tv_acttime_goodslist, "field 'tvActTime'");
    target.tvActTime = finder.castView(view, R.id.tv_acttime_goodslist, "field 'tvActTime'");
  }

  /**
   * Clearing every reference lets the holder stop holding on to its views. After this call any use
   * of these fields throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvRealPrice = null;
    target.tvOldPrice = null;
    target.ivDisCountPic = null;
    target.tvDisCountText = null;
    target.ivIntegrelpic = null;
    target.tvIntegraltext = null;
    target.tvGoodsName = null;
    target.ivGoodsPic = null;
    target.tvSoldNum = null;
    target.ivRmb = null;
    target.tvPricePoint = null;
    target.ivOldRmb = null;
    target.ivDazhe = null;
    target.tvActTime = null;
  }
}
