/*
 * Wires the shopping-cart screen's views into a ShopCarActivity instance and clears them again.
 * bind looks up each required view by resource id in the given source, casts it to the field's
 * type and stores it on the target. unbind nulls the same nine fields. bind needs the layout that
 * holds these ids to be inflated first, and the fields hold views only between bind and unbind.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ShopCarActivity$$ViewBinder<T extends ShopCarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast is given a string naming the field. ButterKnife puts that string in the
   * error it raises when the id is missing or the view has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_shopcar, "field 'rvShopCar'");
    target.rvShopCar = finder.castView(view, R.id.rv_shopcar, "field 'rvShopCar'");
    // The rl_return view is a RelativeLayout, even though the field it fills is named ivReturn.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_title, "field 'btnTitle'");
    target.btnTitle = finder.castView(view, R.id.btn_title, "field 'btnTitle'");
    view = finder.findRequiredView(source, R.id.checkbox_all, "field 'checkBoxAll'");
    target.checkBoxAll = finder.castView(view, R.id.checkbox_all, "field 'checkBoxAll'");
    view = finder.findRequiredView(source, R.id.txt_totalmoney, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.txt_totalmoney, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.tv_surplusjifen_shopcar, "field 'tvSurplusJifen'");
    target.tvSurplusJifen = finder.castView(view, R.id.tv_surplusjifen_shopcar, "field 'tvSurplusJifen'");
    view = finder.findRequiredView(source, R.id.tv_account_shopcar, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account_shopcar, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.txt_total, "field 'tvTxtTotal'");
    target.tvTxtTotal = finder.castView(view, R.id.txt_total, "field 'tvTxtTotal'");
  }

  /**
   * Drops every view reference that bind set, in the same order, so the target holds no views
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.rvShopCar = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.btnTitle = null;
    target.checkBoxAll = null;
    target.totalMoney = null;
    target.tvSurplusJifen = null;
    target.tvAccount = null;
    target.tvTxtTotal = null;
  }
}
