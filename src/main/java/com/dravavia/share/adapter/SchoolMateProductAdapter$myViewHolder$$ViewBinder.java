/*
 * Binds the eight view fields of SchoolMateProductAdapter's row holder by resource id and nulls
 * them on unbind. Each field is found in source and cast to its declared type. The quoted text
 * names the Java field, which differs from the id: id tv_likes_num fills tvLikeNum, and id
 * iv_schoolmate_header fills imageView.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.view.RoundImageView;

public class SchoolMateProductAdapter$myViewHolder$$ViewBinder<T extends SchoolMateProductAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type makes the finder fail, so the row layout must carry
   * all eight ids.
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
  }

  /**
   * Clears every field bind set, so the holder no longer refers to the row's views.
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
  }
}
