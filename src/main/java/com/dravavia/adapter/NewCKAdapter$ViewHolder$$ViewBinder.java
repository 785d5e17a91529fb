/*
 * Copies each of nine views from the NewCKAdapter item layout into the matching ViewHolder field
 * by resource id, and clears those fields again on unbind.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class NewCKAdapter$ViewHolder$$ViewBinder<T extends NewCKAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up one id under source and casts the view to the field's declared
   * type. findRequiredView fails with a message naming the quoted field when the layout lacks that
   * id, so every id here has to exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_newck_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_newck_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_newck_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_newck_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_desc_newck, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc_newck, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_newck_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_newck_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_newck_isfree, "field 'tvIsFree'");
    target.tvIsFree = finder.castView(view, R.id.tv_newck_isfree, "field 'tvIsFree'");
    view = finder.findRequiredView(source, R.id.ll_newck_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_newck_price, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.tv_newck_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_newck_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_newck_oldprice, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_newck_oldprice, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.ll_oldprice, "field 'llOldprice'");
    target.llOldprice = finder.castView(view, R.id.ll_oldprice, "field 'llOldprice'");
  }

  /**
   * Setting each field to null drops the holder's references to the views, so a holder kept after
   * unbinding no longer keeps the view tree reachable.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvNum = null;
    target.tvIsFree = null;
    target.llPrice = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.llOldprice = null;
  }
}
