/*
 * Attaches the six views of the recipient-details screen to an AddressMessageActivity and detaches
 * them again. bind looks up each id with findRequiredView and casts it to the field's declared
 * type: Button for btn_pay and EditText for the three inputs. unbind sets all six fields back to
 * null.
 */
package com.dravavia.share.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class AddressMessageActivity$$ViewBinder<T extends com.dravavia.share.activity.AddressMessageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Ids and field names match one to one here; the quoted name appears in ButterKnife's error if a
   * view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btn_pay'");
    target.btn_pay = (Button) finder.castView(view, R.id.btn_pay, "field 'btn_pay'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
    target.et_address = (EditText) finder.castView(view, R.id.et_address, "field 'et_address'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = (EditText) finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditText) finder.castView(view, R.id.et_phone, "field 'et_phone'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.btn_pay = null;
    target.et_address = null;
    target.et_name = null;
    target.et_phone = null;
  }
}
