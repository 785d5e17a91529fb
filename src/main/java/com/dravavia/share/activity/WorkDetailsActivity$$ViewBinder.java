/*
 * Connects WorkDetailsActivity's view fields to the views in its layout, and clears them again.
 * bind looks up each id in source through the finder and casts the view to the field's type. A
 * missing required view makes the lookup fail, and the quoted field name is used in that error
 * message. unbind sets the same nine fields back to null so the target no longer holds the views.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dravavia.R;

public class WorkDetailsActivity$$ViewBinder<T extends WorkDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind(this) in the activity's onCreate runs this after setContentView, so every id
   * here must exist in the layout that was set. Each field is assigned in the same order as it is
   * declared.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_back, "field 'button_back'");
    target.button_back = finder.castView(view, R.id.button_back, "field 'button_back'");
    view = finder.findRequiredView(source, R.id.button_like, "field 'button_like'");
    target.button_like = finder.castView(view, R.id.button_like, "field 'button_like'");
    view = finder.findRequiredView(source, R.id.button_star, "field 'button_star'");
    target.button_star = finder.castView(view, R.id.button_star, "field 'button_star'");
    view = finder.findRequiredView(source, R.id.button_pix, "field 'button_pix'");
    target.button_pix = finder.castView(view, R.id.button_pix, "field 'button_pix'");
    view = finder.findRequiredView(source, R.id.button_share, "field 'button_share'");
    target.button_share = finder.castView(view, R.id.button_share, "field 'button_share'");
    view = finder.findRequiredView(source, R.id.content_recycleview, "field 'content_recycleview'");
    target.content_recycleview = finder.castView(view, R.id.content_recycleview, "field 'content_recycleview'");
    view = finder.findRequiredView(source, R.id.comment_edittext, "field 'comment_edittext'");
    target.comment_edittext = finder.castView(view, R.id.comment_edittext, "field 'comment_edittext'");
    view = finder.findRequiredView(source, R.id.send_comment, "field 'send_comment'");
    target.send_comment = finder.castView(view, R.id.send_comment, "field 'send_comment'");
    view = finder.findRequiredView(source, R.id.base_content, "field 'base_content'");
    target.base_content = finder.castView(view, R.id.base_content, "field 'base_content'");
  }

  /**
   * This is the counterpart of bind. It nulls exactly the fields that bind assigned and leaves all
   * other state of the target alone.
   */
  @Override public void unbind(T target) {
    target.button_back = null;
    target.button_like = null;
    target.button_star = null;
    target.button_pix = null;
    target.button_share = null;
    target.content_recycleview = null;
    target.comment_edittext = null;
    target.send_comment = null;
    target.base_content = null;
  }
}
