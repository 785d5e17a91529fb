/*
 * Connects the detail activity's view fields to the views in its layout. bind looks up each
 * required view by resource id in the given source, casts it to the field's declared type and
 * stores it on the target; unbind sets the same fields back to null. bind must run before the
 * activity reads any of these fields, and after unbind every field it assigned is null again.
 */
package com.dravavia.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

/**
 * The type parameter is bounded by GoodsDetailActivity, so bind and unbind can read and write the
 * activity's package-private view fields directly on any subclass instance as well.
 */
public class GoodsDetailActivity$$ViewBinder<T extends com.dravavia.activity.GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps. findRequiredView fails with an error naming the quoted
   * field if the id is absent from source, so a layout missing any of these ids stops here instead
   * of leaving a null field. castView then converts the view to the type of the field it is
   * assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view variable is reused for every lookup. Only the assignment into the target
    // field keeps each result.
    view = finder.findRequiredView(source, R.id.banner_goodsdetail, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner_goodsdetail, "field 'banner'");
    // The view under fragment3_webview is stored in webView, which the activity declares as a
    // TextView. The layout must therefore place a TextView, or a subclass of it, under this id.
    view = finder.findRequiredView(source, R.id.fragment3_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.fragment3_webview, "field 'webView'");
    // gridview is declared as a RecyclerView, so rv_fragment3_recycle must be one in the layout.
    view = finder.findRequiredView(source, R.id.rv_fragment3_recycle, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.rv_fragment3_recycle, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.xv_refresh, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.ll_shopcar_goodsdetail, "field 'llShopCar'");
    target.llShopCar = finder.castView(view, R.id.ll_shopcar_goodsdetail, "field 'llShopCar'");
    view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect'");
    target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    view = finder.findRequiredView(source, R.id.tv_addShopCar, "field 'tvAddShopCar'");
    target.tvAddShopCar = finder.castView(view, R.id.tv_addShopCar, "field 'tvAddShopCar'");
    view = finder.findRequiredView(source, R.id.tv_nowbuy, "field 'tvNowBuy'");
    target.tvNowBuy = finder.castView(view, R.id.tv_nowbuy, "field 'tvNowBuy'");
    // rl_return is stored in ivReturn, which the activity declares as a RelativeLayout. The cast
    // targets that type, not an image view.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    // From here on the ids carry a goodsdetail or detail suffix; each id must match the @Bind
    // annotation on the field of the same name.
    view = finder.findRequiredView(source, R.id.tv_goodsname_detail, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goodsname_detail, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.iv_goodsdazhe_detail, "field 'ivGoodsDazhe'");
    target.ivGoodsDazhe = finder.castView(view, R.id.iv_goodsdazhe_detail, "field 'ivGoodsDazhe'");
    view = finder.findRequiredView(source, R.id.tv_goodsdesc_detail, "field 'tvGoodsDesc'");
    target.tvGoodsDesc = finder.castView(view, R.id.tv_goodsdesc_detail, "field 'tvGoodsDesc'");
    view = finder.findRequiredView(source, R.id.iv_rmb_goodsdetail, "field 'ivRmb'");
    target.ivRmb = finder.castView(view, R.id.iv_rmb_goodsdetail, "field 'ivRmb'");
    view = finder.findRequiredView(source, R.id.tv_realprice_goodsdetail, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, R.id.tv_realprice_goodsdetail, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, R.id.tv_jifen_goodsdetail, "field 'tvJifen'");
    target.tvJifen = finder.castView(view, R.id.tv_jifen_goodsdetail, "field 'tvJifen'");
    view = finder.findRequiredView(source, R.id.tv_dikou_goodsdetail, "field 'tvDikou'");
    target.tvDikou = finder.castView(view, R.id.tv_dikou_goodsdetail, "field 'tvDikou'");
    view = finder.findRequiredView(source, R.id.tv_oldprice_goodsdetail, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_oldprice_goodsdetail, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.ll_oldprice_goodsdetail, "field 'llOldPrice'");
    target.llOldPrice = finder.castView(view, R.id.ll_oldprice_goodsdetail, "field 'llOldPrice'");
    view = finder.findRequiredView(source, R.id.tv_oldpricetext_goodsdetail, "field 'tvOldpriceText'");
    target.tvOldpriceText = finder.castView(view, R.id.tv_oldpricetext_goodsdetail, "field 'tvOldpriceText'");
    view = finder.findRequiredView(source, R.id.ll_dazhetime_goodsdetail, "field 'llDazhetime'");
    target.llDazhetime = finder.castView(view, R.id.ll_dazhetime_goodsdetail, "field 'llDazhetime'");
    view = finder.findRequiredView(source, R.id.tv_dazhelv_goodsdetail, "field 'tvDazhelv'");
    target.tvDazhelv = finder.castView(view, R.id.tv_dazhelv_goodsdetail, "field 'tvDazhelv'");
    view = finder.findRequiredView(source, R.id.tv_dazhedate_goodsdetail, "field 'tvDazheDate'");
    target.tvDazheDate = finder.castView(view, R.id.tv_dazhedate_goodsdetail, "field 'tvDazheDate'");
    view = finder.findRequiredView(source, R.id.tv_sales_goodsdetail, "field 'tvSales'");
    target.tvSales = finder.castView(view, R.id.tv_sales_goodsdetail, "field 'tvSales'");
    view = finder.findRequiredView(source, R.id.tv_youfei_goodsdetail, "field 'tvYouFei'");
    target.tvYouFei = finder.castView(view, R.id.tv_youfei_goodsdetail, "field 'tvYouFei'");
    view = finder.findRequiredView(source, R.id.tv_sendjifen_goodsdetail, "field 'tvSendjifen'");
    target.tvSendjifen = finder.castView(view, R.id.tv_sendjifen_goodsdetail, "field 'tvSendjifen'");
    view = finder.findRequiredView(source, R.id.tv_goodsgood_goodsdetail, "field 'tvGoodsGood'");
    target.tvGoodsGood = finder.castView(view, R.id.tv_goodsgood_goodsdetail, "field 'tvGoodsGood'");
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order, so the activity stops holding
   * references to the views. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.webView = null;
    target.gridview = null;
    target.xRefreshView = null;
    target.llShopCar = null;
    target.llCollect = null;
    target.tvCollect = null;
    target.tvAddShopCar = null;
    target.tvNowBuy = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvGoodsName = null;
    target.ivGoodsDazhe = null;
    target.tvGoodsDesc = null;
    target.ivRmb = null;
    target.tvRealPrice = null;
    target.tvJifen = null;
    target.tvDikou = null;
    target.tvOldPrice = null;
    target.llOldPrice = null;
    target.tvOldpriceText = null;
    target.llDazhetime = null;
    target.tvDazhelv = null;
    target.tvDazheDate = null;
    target.tvSales = null;
    target.tvYouFei = null;
    target.tvSendjifen = null;
    target.tvGoodsGood = null;
  }
}
