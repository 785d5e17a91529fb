/*
 * Fills the view fields of SingleOrderAdapter.ViewHolder from an inflated item view and clears
 * them again. bind looks up each of the fifteen ids inside source through the ButterKnife finder,
 * then casts each found view to the type of the field it is stored in. unbind sets the same fields
 * back to null. The ids and field names must match the @Bind annotations on ViewHolder, and bind
 * has to run before the adapter reads any field.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.view.MixtureTextView;

/**
 * T is bounded by SingleOrderAdapter.ViewHolder so the fields can be assigned directly. This works
 * because those fields have package access and this class is in the same package.
 */
public class SingleOrderAdapter$ViewHolder$$ViewBinder<T extends SingleOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each found view is stored into its field
        // before the next lookup overwrites it.
        View view;
        // A required lookup fails when the id is missing from source. The quoted field name is
        // used only to describe that failure.
        view = finder.findRequiredView(source, R.id.tv_realprice_storelist, "field 'tvRealPrice'");
        // The cast target comes from the field's declared type, so tvGoodsName below receives a
        // MixtureTextView while the other fields receive a TextView or an ImageView.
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
        view = finder.findRequiredView(source, R.id.tv_dikou_goodslist, "field 'tvDikou'");
        target.tvDikou = finder.castView(view, R.id.tv_dikou_goodslist, "field 'tvDikou'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the holder's references to the views, so reading a field after
        // this throws NullPointerException.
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
        target.tvDikou = null;
    }
}
