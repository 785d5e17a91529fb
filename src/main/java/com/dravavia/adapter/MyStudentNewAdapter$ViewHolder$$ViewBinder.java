/*
 * Binds the six views of a student production row. bind finds each required view by its layout ID
 * and casts it into the matching holder field: header image, student name, read count, product
 * name, like count and the more text. unbind sets all six fields back to null.
 */
package com.dravavia.adapter;

import android.view.View;

import com.dravavia.R;

public class MyStudentNewAdapter$ViewHolder$$ViewBinder<T extends MyStudentNewAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The header and name IDs are the same ones MyStudentAdapter binds, since both adapters
    // inflate the item_mystudentnew row layout.
    view = finder.findRequiredView(source, R.id.iv_student_header, "field 'ivStuHeader'");
    target.ivStuHeader = finder.castView(view, R.id.iv_student_header, "field 'ivStuHeader'");
    view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tv_read_num, "field 'tvReadNum'");
    target.tvReadNum = finder.castView(view, R.id.tv_read_num, "field 'tvReadNum'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum'");
    target.tvLikeNum = finder.castView(view, R.id.tv_like_num, "field 'tvLikeNum'");
    view = finder.findRequiredView(source, R.id.tv_product_more, "field 'tvProductMore'");
    target.tvProductMore = finder.castView(view, R.id.tv_product_more, "field 'tvProductMore'");
  }

  @Override public void unbind(T target) {
    target.ivStuHeader = null;
    target.tvStudentName = null;
    target.tvReadNum = null;
    target.tvProductName = null;
    target.tvLikeNum = null;
    target.tvProductMore = null;
  }
}
