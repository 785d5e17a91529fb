/*
 * Binds the nine view fields of VideoTeachAdapter's product row holder, each found by a layout id
 * whose name differs from the field name, such as tv_starts_num feeding tvStartNum, and clears all
 * nine in unbind.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.view.RoundImageView;

public class VideoTeachAdapter$myViewHolder$$ViewBinder<T extends VideoTeachAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required and is cast to the field's declared type, so the row layout must
   * contain all nine ids with matching view classes, among them a RoundImageView under
   * iv_schoolmate_header; otherwise binding throws when the holder is created.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_schoolmate_product, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_schoolmate_product, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.iv_schoolmate_url, "field 'ivUrl'");
    target.ivUrl = finder.castView(view, R.id.iv_schoolmate_url, "field 'ivUrl'");
    view = finder.findRequiredView(source, R.id.tv_find_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_find_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_schoolmate_header, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_schoolmate_header, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_schoolmate_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_schoolmate_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tv_likes_num, "field 'tvLikeNum'");
    target.tvLikeNum = finder.castView(view, R.id.tv_likes_num, "field 'tvLikeNum'");
    view = finder.findRequiredView(source, R.id.tv_starts_num, "field 'tvStartNum'");
    target.tvStartNum = finder.castView(view, R.id.tv_starts_num, "field 'tvStartNum'");
    view = finder.findRequiredView(source, R.id.tv_comments_num, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comments_num, "field 'tvCommentNum'");
    view = finder.findRequiredView(source, R.id.find_content_lin, "field 'find_content_lin'");
    target.find_content_lin = finder.castView(view, R.id.find_content_lin, "field 'find_content_lin'");
  }

  /**
   * Unbinding releases the holder's references to its row views; every field that bind assigns
   * needs a matching line here, so a field added to bind must also be nulled here.
   */
  @Override public void unbind(T target) {
    target.relativeLayout = null;
    target.ivUrl = null;
    target.tvName = null;
    target.imageView = null;
    target.tvStudentName = null;
    target.tvLikeNum = null;
    target.tvStartNum = null;
    target.tvCommentNum = null;
    target.find_content_lin = null;
  }
}
