/*
 * Looks up the banner, the four sort-bar containers and the divider of
 * StorefirstAdapter.HeaderViewHolder by resource id in the header layout and stores them in the
 * holder's fields, then nulls them on unbind.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.dravavia.R;

public class StorefirstAdapter$HeaderViewHolder$$ViewBinder<T extends StorefirstAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView must find a Banner at this id, or binding fails with the quoted field description.
    view = finder.findRequiredView(source, R.id.storebanner, "field 'banner'");
    target.banner = finder.castView(view, R.id.storebanner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.ll_classify_storelist, "field 'llClassify'");
    target.llClassify = finder.castView(view, R.id.ll_classify_storelist, "field 'llClassify'");
    view = finder.findRequiredView(source, R.id.ll_sales_storelist, "field 'llSales'");
    target.llSales = finder.castView(view, R.id.ll_sales_storelist, "field 'llSales'");
    view = finder.findRequiredView(source, R.id.ll_pricesorts_storelist, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_pricesorts_storelist, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.ll_defaulsort_storelist, "field 'llDefaul'");
    target.llDefaul = finder.castView(view, R.id.ll_defaulsort_storelist, "field 'llDefaul'");
    // divLine is declared as a plain View, so no cast is needed; the adapter uses it only as the
    // anchor under which the category popup drops down.
    view = finder.findRequiredView(source, R.id.main_div_line, "field 'divLine'");
    target.divLine = view;
  }

  /**
   * Releases all six view references held by the holder.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.llClassify = null;
    target.llSales = null;
    target.llPrice = null;
    target.llDefaul = null;
    target.divLine = null;
  }
}
