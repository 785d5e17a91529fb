/*
 * Butter Knife view binder for AffirmOrderActivity. bind finds each required view by id in the
 * source, casts it to the declared field type, and assigns it to the target's package-private
 * field. Id and field names are paired one to one, including rl_return with ivRuturn. unbind sets
 * all eleven fields to null. A missing id makes findRequiredView throw with the quoted field
 * description, so layout and fields must change together.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class AffirmOrderActivity$$ViewBinder<T extends AffirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the activity or view searched; the casts follow the field types declared in
   * AffirmOrderActivity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivRuturn'");
    target.ivRuturn = finder.castView(view, R.id.rl_return, "field 'ivRuturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_affirmact, "field 'rvAffirm'");
    target.rvAffirm = finder.castView(view, R.id.rv_affirmact, "field 'rvAffirm'");
    view = finder.findRequiredView(source, R.id.tv_userablejifen_affirmact, "field 'tvUserableJiFen'");
    target.tvUserableJiFen = finder.castView(view, R.id.tv_userablejifen_affirmact, "field 'tvUserableJiFen'");
    // These two containers are toggled by AffirmOrderActivity: the all-status one is shown for
    // orders that allow points, and the status-5 one otherwise.
    view = finder.findRequiredView(source, R.id.ll_allstatus_affirmact, "field 'llAllStatus'");
    target.llAllStatus = finder.castView(view, R.id.ll_allstatus_affirmact, "field 'llAllStatus'");
    view = finder.findRequiredView(source, R.id.ll_5status_affirmact, "field 'll5Status'");
    target.ll5Status = finder.castView(view, R.id.ll_5status_affirmact, "field 'll5Status'");
    view = finder.findRequiredView(source, R.id.et_userJiFen_affirmact, "field 'etUserJiFen'");
    target.etUserJiFen = finder.castView(view, R.id.et_userJiFen_affirmact, "field 'etUserJiFen'");
    view = finder.findRequiredView(source, R.id.tv_account_affirmact, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account_affirmact, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.tv_postage_affirmact, "field 'tvPostage'");
    target.tvPostage = finder.castView(view, R.id.tv_postage_affirmact, "field 'tvPostage'");
    view = finder.findRequiredView(source, R.id.tv_unitprice_affirmact, "field 'tvUnitPrice'");
    target.tvUnitPrice = finder.castView(view, R.id.tv_unitprice_affirmact, "field 'tvUnitPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_affirmact, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price_affirmact, "field 'tvPrice'");
  }

  /**
   * Clears every bound reference so the views are released after teardown.
   */
  @Override public void unbind(T target) {
    target.ivRuturn = null;
    target.tvTitle = null;
    target.rvAffirm = null;
    target.tvUserableJiFen = null;
    target.llAllStatus = null;
    target.ll5Status = null;
    target.etUserJiFen = null;
    target.tvAccount = null;
    target.tvPostage = null;
    target.tvUnitPrice = null;
    target.tvPrice = null;
  }
}
