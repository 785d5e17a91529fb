/*
 * Looks up each view that the production-detail fragment shows, by resource id in the given
 * source. Each view is stored, cast to the field's type, in the matching target field, and unbind
 * clears the same seven fields.
 */
package com.dravavia.fragment;

import android.view.View;

import com.dravavia.R;

public class MyProductionFragment$$ViewBinder<T extends com.dravavia.fragment.MyProductionFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first requires the view to exist, failing with the quoted field description
   * if it does not, then casts it to the declared field type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_p_name, "field 'tvPName'");
    target.tvPName = finder.castView(view, R.id.tv_p_name, "field 'tvPName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_my_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_my_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_shenqing, "field 'tvShenqing'");
    target.tvShenqing = finder.castView(view, R.id.tv_shenqing, "field 'tvShenqing'");
    view = finder.findRequiredView(source, R.id.iv_my_shenqing, "field 'ivShenQing'");
    target.ivShenQing = finder.castView(view, R.id.iv_my_shenqing, "field 'ivShenQing'");
    view = finder.findRequiredView(source, R.id.tv_my_dream, "field 'tvDream'");
    target.tvDream = finder.castView(view, R.id.tv_my_dream, "field 'tvDream'");
    view = finder.findRequiredView(source, R.id.lv_product_image, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.lv_product_image, "field 'recyclerView'");
  }

  /**
   * Nulling the fields lets the fragment let go of its views once they are torn down.
   */
  @Override public void unbind(T target) {
    target.tvPName = null;
    target.tvNumber = null;
    target.tvAddress = null;
    target.tvShenqing = null;
    target.ivShenQing = null;
    target.tvDream = null;
    target.recyclerView = null;
  }
}
