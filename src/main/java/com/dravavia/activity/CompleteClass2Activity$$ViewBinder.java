/*
 * Binds five views of CompleteClass2Activity by resource id. bind looks each view up in the
 * source, casts it and stores it in the matching activity field. unbind nulls the same five
 * fields, so the activity keeps no references to those views afterwards.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class CompleteClass2Activity$$ViewBinder<T extends CompleteClass2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched with findRequiredView and then cast with the same id and field
    // description, so that description names the field in any lookup or cast error.
    view = finder.findRequiredView(source, R.id.rv_school_list, "field 'schoolList'");
    target.schoolList = finder.castView(view, R.id.rv_school_list, "field 'schoolList'");
    view = finder.findRequiredView(source, R.id.rv_h, "field 'schoolTitleList'");
    target.schoolTitleList = finder.castView(view, R.id.rv_h, "field 'schoolTitleList'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_title, "field 'btnTitle'");
    target.btnTitle = finder.castView(view, R.id.btn_title, "field 'btnTitle'");
  }

  @Override
  public void unbind(T target) {
    // These are the same five fields that bind sets, in the same order.
    target.schoolList = null;
    target.schoolTitleList = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.btnTitle = null;
  }
}
