/*
 * Binds the fourteen views of one confirm-order goods row into the fields of
 * AffirmOrderAdapter.ContentViewHolder, and releases them again. It is the ButterKnife ViewBinder
 * that ButterKnife.bind(this, itemView) in that holder's constructor uses. bind looks up each view
 * by id in source and casts it to the field's type. unbind sets the same fields back to null.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dravavia.R;
import com.dravavia.view.MixtureTextView;

/**
 * T is bounded by ContentViewHolder so the binder can assign that holder's package-private fields
 * directly. This is why the binder has to stay in com.dravavia.adapter.
 */
public class AffirmOrderAdapter$ContentViewHolder$$ViewBinder<T extends AffirmOrderAdapter.ContentViewHolder> implements ViewBinder<T> {
  /**
   * findRequiredView throws when source has no view with the id, and the quoted field name appears
   * in the message. A layout that lacks any of these ids therefore fails here, at bind time,
   * rather than leaving a field null for contentDetail to trip over later.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    // One local is reused for each lookup; every lookup is immediately followed by the cast into
    // its field.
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
    // tvGoodsName is declared as MixtureTextView, so the view at tv_goodsname_storelist must be of
    // that class or castView fails with this field name.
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
   * Clears exactly the fields that bind fills. A field added to bind needs a matching null line
   * here, or that view stays reachable through the holder after unbinding.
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
