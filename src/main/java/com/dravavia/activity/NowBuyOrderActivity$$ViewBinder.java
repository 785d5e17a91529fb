/*
 * Binds the eleven bound views of NowBuyOrderActivity: for each, it finds the view by id in the
 * source, casts it to the declared type of its field and assigns it. unbind sets all eleven back
 * to null.
 */
package com.dravavia.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class NowBuyOrderActivity$$ViewBinder<T extends com.dravavia.activity.NowBuyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView returns the view typed as the target field, so the RelativeLayout at rl_return is
    // stored in ivRuturn.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivRuturn'");
    target.ivRuturn = finder.castView(view, R.id.rl_return, "field 'ivRuturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_nowbuymact, "field 'rvAffirm'");
    target.rvAffirm = finder.castView(view, R.id.rv_nowbuymact, "field 'rvAffirm'");
    view = finder.findRequiredView(source, R.id.tv_userablejifen_nowbuyact, "field 'tvUserableJiFen'");
    target.tvUserableJiFen = finder.castView(view, R.id.tv_userablejifen_nowbuyact, "field 'tvUserableJiFen'");
    // Every lookup is required, so the layout must contain all eleven ids, including both status
    // panels, even though the activity shows only one of them at a time.
    view = finder.findRequiredView(source, R.id.ll_allstatus_affirmact, "field 'llAllStatus'");
    target.llAllStatus = finder.castView(view, R.id.ll_allstatus_affirmact, "field 'llAllStatus'");
    view = finder.findRequiredView(source, R.id.ll_5status_nowbuymact, "field 'll5Status'");
    target.ll5Status = finder.castView(view, R.id.ll_5status_nowbuymact, "field 'll5Status'");
    view = finder.findRequiredView(source, R.id.et_userJiFen_nowbuymact, "field 'etUserJiFen'");
    target.etUserJiFen = finder.castView(view, R.id.et_userJiFen_nowbuymact, "field 'etUserJiFen'");
    view = finder.findRequiredView(source, R.id.tv_account_nowbuymact, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account_nowbuymact, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.tv_postage_nowbuymact, "field 'tvPostage'");
    target.tvPostage = finder.castView(view, R.id.tv_postage_nowbuymact, "field 'tvPostage'");
    view = finder.findRequiredView(source, R.id.tv_unitprice_nowbuyact, "field 'tvUnitPrice'");
    target.tvUnitPrice = finder.castView(view, R.id.tv_unitprice_nowbuyact, "field 'tvUnitPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_nowbuyact, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price_nowbuyact, "field 'tvPrice'");
  }

  /**
   * Releases all eleven view references the activity holds.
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
