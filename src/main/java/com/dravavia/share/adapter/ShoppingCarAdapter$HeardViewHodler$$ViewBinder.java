/*
 * Fills the five text view fields of a ShoppingCarAdapter item holder from its row view, and
 * clears them again on unbind.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ShoppingCarAdapter$HeardViewHodler$$ViewBinder<T extends ShoppingCarAdapter.HeardViewHodler> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field when the id is missing from the row
    // layout, so every id listed here must exist in shop_car_item. castView then casts the found
    // View to the field's declared type.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.ya_money, "field 'ya_money'");
    target.ya_money = finder.castView(view, R.id.ya_money, "field 'ya_money'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'pay_money'");
    target.pay_money = finder.castView(view, R.id.pay_money, "field 'pay_money'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.date = null;
    target.ya_money = null;
    target.pay_money = null;
    target.delete = null;
  }
}
