/*
 * Binds the four TextView fields of MyHireAdaper's row holder to the title, price, day and re-hire
 * views of an inflated row. Each one goes through findRequiredView and then castView to the field
 * type. unbind clears the same four fields so the holder stops referencing the row's views.
 */
package com.dravavia.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MyHireAdaper$myViewHolder$$ViewBinder<T extends MyHireAdaper.myViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_myhire_title, "field 'tvHireTitle'");
    target.tvHireTitle = finder.castView(view, R.id.tv_myhire_title, "field 'tvHireTitle'");
    view = finder.findRequiredView(source, R.id.tv_hire_price, "field 'tvHirePrice'");
    target.tvHirePrice = finder.castView(view, R.id.tv_hire_price, "field 'tvHirePrice'");
    view = finder.findRequiredView(source, R.id.tv_hire_day, "field 'tvHireDay'");
    target.tvHireDay = finder.castView(view, R.id.tv_hire_day, "field 'tvHireDay'");
    // This re-hire view is the one MyHireAdaper attaches its click listener to.
    view = finder.findRequiredView(source, R.id.tv_rehire, "field 'tvreHire'");
    target.tvreHire = finder.castView(view, R.id.tv_rehire, "field 'tvreHire'");
  }

  @Override
  public void unbind(T target) {
    target.tvHireTitle = null;
    target.tvHirePrice = null;
    target.tvHireDay = null;
    target.tvreHire = null;
  }
}
