/*
 * Fills the seven view fields of FindActivity from the bound layout by resource id and clears them
 * on unbind.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class FindActivity$$ViewBinder<T extends com.dravavia.share.activity.FindActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field description if the id is missing or the view is of
   * another type; some field names differ from their ids, such as xRefreshView bound from
   * xv_refresh_schoolmate and recyclerView from rv_schoolmate.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = (View) finder.findRequiredView(source, R.id.et_product_search, "field 'et_product_search'");
    target.et_product_search = (EditText) finder.castView(view, R.id.et_product_search, "field 'et_product_search'");
    view = (View) finder.findRequiredView(source, R.id.tv_product_search, "field 'tv_product_search'");
    target.tv_product_search = (TextView) finder.castView(view, R.id.tv_product_search, "field 'tv_product_search'");
    view = (View) finder.findRequiredView(source, R.id.xv_refresh_schoolmate, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.xv_refresh_schoolmate, "field 'xRefreshView'");
    view = (View) finder.findRequiredView(source, R.id.rv_schoolmate, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv_schoolmate, "field 'recyclerView'");
    // no_date_content is the empty-state view that the activity shows or hides.
    view = (View) finder.findRequiredView(source, R.id.no_date_content, "field 'no_date_content'");
    target.no_date_content = (LinearLayout) finder.castView(view, R.id.no_date_content, "field 'no_date_content'");
  }

  /**
   * Nulling every bound field lets the activity drop its references to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.et_product_search = null;
    target.tv_product_search = null;
    target.xRefreshView = null;
    target.recyclerView = null;
    target.no_date_content = null;
  }
}
