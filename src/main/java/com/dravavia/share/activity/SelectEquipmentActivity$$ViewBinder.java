/*
 * Connects each of the twelve @Bind fields of SelectEquipmentActivity to the view with the
 * matching id in the screen's layout, and later clears them. bind runs one lookup and one cast per
 * field against the given source, and unbind sets the same twelve fields back to null so the
 * activity no longer holds its views.
 */
package com.dravavia.share.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class SelectEquipmentActivity$$ViewBinder<T extends SelectEquipmentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field gets a required lookup followed by a cast to the field's declared type. The quoted
   * text names the field in the error ButterKnife raises when the id is missing from the layout or
   * the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.tv_num_decrease, "field 'tvNumDecr'");
    target.tvNumDecr = finder.castView(view, R.id.tv_num_decrease, "field 'tvNumDecr'");
    view = finder.findRequiredView(source, R.id.tv_num_add, "field 'tvNumAdd'");
    target.tvNumAdd = finder.castView(view, R.id.tv_num_add, "field 'tvNumAdd'");
    view = finder.findRequiredView(source, R.id.pro_name, "field 'pro_name'");
    target.pro_name = finder.castView(view, R.id.pro_name, "field 'pro_name'");
    view = finder.findRequiredView(source, R.id.paid_money, "field 'paid_money'");
    target.paid_money = finder.castView(view, R.id.paid_money, "field 'paid_money'");
    view = finder.findRequiredView(source, R.id.ya_money, "field 'ya_money'");
    target.ya_money = finder.castView(view, R.id.ya_money, "field 'ya_money'");
    view = finder.findRequiredView(source, R.id.et_day, "field 'etDay'");
    target.etDay = finder.castView(view, R.id.et_day, "field 'etDay'");
    view = finder.findRequiredView(source, R.id.tv_day_decrease, "field 'tvDayDecr'");
    target.tvDayDecr = finder.castView(view, R.id.tv_day_decrease, "field 'tvDayDecr'");
    view = finder.findRequiredView(source, R.id.tv_day_add, "field 'tvDayAdd'");
    target.tvDayAdd = finder.castView(view, R.id.tv_day_add, "field 'tvDayAdd'");
    view = finder.findRequiredView(source, R.id.btn_add_shopping, "field 'btnAddShop'");
    target.btnAddShop = finder.castView(view, R.id.btn_add_shopping, "field 'btnAddShop'");
  }

  /**
   * Clears exactly the fields assigned in bind. When a field is added to or removed from the
   * activity, both methods have to change together.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.etNum = null;
    target.tvNumDecr = null;
    target.tvNumAdd = null;
    target.pro_name = null;
    target.paid_money = null;
    target.ya_money = null;
    target.etDay = null;
    target.tvDayDecr = null;
    target.tvDayAdd = null;
    target.btnAddShop = null;
  }
}
