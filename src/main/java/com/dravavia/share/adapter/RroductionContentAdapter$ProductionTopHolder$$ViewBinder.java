/*
 * Fills the eight view fields of ProductionTopHolder, the header row of the production detail
 * list, from the inflated header layout, and empties them on unbind. bind runs one find-then-cast
 * pair per field, so the layout must hold every listed id with a view of the matching type. unbind
 * nulls the same eight fields so the holder stops referring to those views.
 */
package com.dravavia.share.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.share.view.ExpandableTextView;
import com.dravavia.share.view.TagContainerLayout;
import com.dravavia.view.RoundImageView;

public class RroductionContentAdapter$ProductionTopHolder$$ViewBinder<T extends RroductionContentAdapter.ProductionTopHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on a missing id and castView fails on a type mismatch. The field text
   * passed to both only labels that failure, so a layout change that drops or retypes one of these
   * ids breaks header creation.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_briefing, "field 'textView_briefing'");
    target.textView_briefing = finder.castView(view, R.id.textView_briefing, "field 'textView_briefing'");
    view = finder.findRequiredView(source, R.id.prodution_image, "field 'prodution_image'");
    target.prodution_image = finder.castView(view, R.id.prodution_image, "field 'prodution_image'");
    view = finder.findRequiredView(source, R.id.prodution_type, "field 'prodution_type'");
    target.prodution_type = finder.castView(view, R.id.prodution_type, "field 'prodution_type'");
    view = finder.findRequiredView(source, R.id.production_name, "field 'production_name'");
    target.production_name = finder.castView(view, R.id.production_name, "field 'production_name'");
    view = finder.findRequiredView(source, R.id.production_time, "field 'production_time'");
    target.production_time = finder.castView(view, R.id.production_time, "field 'production_time'");
    view = finder.findRequiredView(source, R.id.review_content_number, "field 'review_content_number'");
    target.review_content_number = finder.castView(view, R.id.review_content_number, "field 'review_content_number'");
    view = finder.findRequiredView(source, R.id.tagView_hot, "field 'tagView_hot'");
    target.tagView_hot = finder.castView(view, R.id.tagView_hot, "field 'tagView_hot'");
    view = finder.findRequiredView(source, R.id.visible_content, "field 'visible_content'");
    target.visible_content = finder.castView(view, R.id.visible_content, "field 'visible_content'");
  }

  /**
   * Nulls the fields in the same order bind set them; a new field has to be added to both methods.
   */
  @Override public void unbind(T target) {
    target.textView_briefing = null;
    target.prodution_image = null;
    target.prodution_type = null;
    target.production_name = null;
    target.production_time = null;
    target.review_content_number = null;
    target.tagView_hot = null;
    target.visible_content = null;
  }
}
