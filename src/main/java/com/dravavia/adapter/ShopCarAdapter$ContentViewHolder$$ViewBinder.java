/*
 * Fills the view fields of a shopping-cart row holder from its inflated layout, and clears them
 * again. bind looks up each of the sixteen views by resource id and casts it to the field's type.
 * If the layout lacks an id, or holds a view of another type, ButterKnife fails during binding
 * with an error that names the field. unbind sets the same sixteen fields back to null.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.view.AmountView;
import com.dravavia.view.MixtureTextView;

/**
 * Generic over T so one binder serves ContentViewHolder and any subclass. ButterKnife finds this
 * class from the holder's class name when ContentViewHolder calls ButterKnife.bind.
 */
public class ShopCarAdapter$ContentViewHolder$$ViewBinder<T extends ShopCarAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the row's root view passed in by ContentViewHolder. The third argument of each
     * call is the text used in the error message when that view is missing or of the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is stored into its field
        // straight after the cast.
        View view;
        view = finder.findRequiredView(source, R.id.iv_goodspic_shopcar, "field 'goodsPic'");
        target.goodsPic = (ImageView) finder.castView(view, R.id.iv_goodspic_shopcar, "field 'goodsPic'");

        view = finder.findRequiredView(source, R.id.tv_goodstitle_shopcar, "field 'tvGoodsTitle'");
        // The title is a custom MixtureTextView, so the cast must match the layout's element type
        // or binding fails.
        target.tvGoodsTitle = (MixtureTextView) finder.castView(view, R.id.tv_goodstitle_shopcar, "field 'tvGoodsTitle'");

        view = finder.findRequiredView(source, R.id.cb_shopcar_item, "field 'cbShopCar'");
        target.cbShopCar = (CheckBox) finder.castView(view, R.id.cb_shopcar_item, "field 'cbShopCar'");

        view = finder.findRequiredView(source, R.id.amountGoodsNum, "field 'amountView'");
        target.amountView = (AmountView) finder.castView(view, R.id.amountGoodsNum, "field 'amountView'");

        view = finder.findRequiredView(source, R.id.tv_amountGoodsNum, "field 'tvAmount'");
        target.tvAmount = (TextView) finder.castView(view, R.id.tv_amountGoodsNum, "field 'tvAmount'");

        view = finder.findRequiredView(source, R.id.tv_unitprice_shopcar, "field 'tvUnitPrice'");
        target.tvUnitPrice = (TextView) finder.castView(view, R.id.tv_unitprice_shopcar, "field 'tvUnitPrice'");


        view = finder.findRequiredView(source, R.id.iv_goodsdazhe_shopcar, "field 'ivGoodsDazhe'");
        target.ivGoodsDazhe = (ImageView) finder.castView(view, R.id.iv_goodsdazhe_shopcar, "field 'ivGoodsDazhe'");

        view = finder.findRequiredView(source, R.id.iv_rmb_shopcar, "field 'ivRmb'");
        target.ivRmb = (ImageView) finder.castView(view, R.id.iv_rmb_shopcar, "field 'ivRmb'");

        view = finder.findRequiredView(source, R.id.tv_unit1_shopcar, "field 'tvUnit1'");
        target.tvUnit1 = (TextView) finder.castView(view, R.id.tv_unit1_shopcar, "field 'tvUnit1'");

        view = finder.findRequiredView(source, R.id.tv_unit2_shopcar, "field 'tvUnit2'");
        target.tvUnit2 = (TextView) finder.castView(view, R.id.tv_unit2_shopcar, "field 'tvUnit2'");

        view = finder.findRequiredView(source, R.id.iv_oldRmb_shopcar, "field 'ivOldRmb'");
        target.ivOldRmb = (ImageView) finder.castView(view, R.id.iv_oldRmb_shopcar, "field 'ivOldRmb'");

        view = finder.findRequiredView(source, R.id.tv_oldprice_shopcar, "field 'tvOldprice'");
        target.tvOldprice = (TextView) finder.castView(view, R.id.tv_oldprice_shopcar, "field 'tvOldprice'");

        view = finder.findRequiredView(source, R.id.tv_dikou_shopcar, "field 'tvDikou'");
        target.tvDikou = (TextView) finder.castView(view, R.id.tv_dikou_shopcar, "field 'tvDikou'");


        view = finder.findRequiredView(source, R.id.tv_jifendixian_shopcar, "field 'tvJiFenDiXian'");
        target.tvJiFenDiXian = (TextView) finder.castView(view, R.id.tv_jifendixian_shopcar, "field 'tvJiFenDiXian'");
        view = finder.findRequiredView(source, R.id.tv_sendjifen_shopcar, "field 'tvSendJiFen'");
        target.tvSendJiFen = (TextView) finder.castView(view, R.id.tv_sendjifen_shopcar, "field 'tvSendJiFen'");
        view = finder.findRequiredView(source, R.id.tv_surplustime_shopcar, "field 'tvSurPlusTime'");
        target.tvSurPlusTime = (TextView) finder.castView(view, R.id.tv_surplustime_shopcar, "field 'tvSurPlusTime'");
    }

    /**
     * Drops the references to the row's views. Afterwards every bound field reads null, so nothing
     * may touch them until bind runs again.
     */
    @Override
    public void unbind(T target) {

        target.goodsPic = null;
        target.tvGoodsTitle = null;
        target.cbShopCar = null;
        target.amountView = null;
        target.tvAmount = null;
        target.tvUnitPrice = null;
        target.ivGoodsDazhe = null;
        target.ivRmb = null;
        target.tvUnit1 = null;
        target.tvUnit2 = null;
        target.ivOldRmb = null;
        target.tvOldprice = null;
        target.tvDikou = null;
        target.tvJiFenDiXian = null;
        target.tvSendJiFen = null;
        target.tvSurPlusTime = null;
    }
}
