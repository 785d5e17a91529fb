/*
 * Connects each ChuangKeAdapter.ViewHolder field to its view inside an inflated item. bind looks
 * up every id in source through the finder, casts the view to the field's type and stores it on
 * the target, and unbind sets the same twenty-two fields back to null. bind must run before the
 * holder's fields are read, and after unbind they are null again. Every lookup is required, so an
 * item layout that lacks any one of these ids fails inside bind rather than leaving a field null.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

/**
 * Generic over T so the same lookups serve ChuangKeAdapter.ViewHolder or any subclass of it; it
 * can assign the holder's fields directly because they are package-private and this class is in
 * the same package.
 */
public class ChuangKeAdapter$ViewHolder$$ViewBinder<T extends ChuangKeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item root given to ButterKnife.bind; each pair of calls finds one required view
   * and casts it, and the quoted field name is the description the finder uses when it reports a
   * missing or mistyped view.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to the matching castView.
    View view;
    // The first block serves the rlType1 row: its container, its image, its title, and the sign,
    // time and type text views.
    view = finder.findRequiredView(source, R.id.rl_type1, "field 'rlType1'");
    target.rlType1 = finder.castView(view, R.id.rl_type1, "field 'rlType1'");
    view = finder.findRequiredView(source, R.id.iv_oneImage, "field 'ivOneImage'");
    target.ivOneImage = finder.castView(view, R.id.iv_oneImage, "field 'ivOneImage'");
    view = finder.findRequiredView(source, R.id.tv_onetitle, "field 'tvOneTitle'");
    target.tvOneTitle = finder.castView(view, R.id.tv_onetitle, "field 'tvOneTitle'");
    view = finder.findRequiredView(source, R.id.tv_game_sign, "field 'tvGameSign'");
    target.tvGameSign = finder.castView(view, R.id.tv_game_sign, "field 'tvGameSign'");
    view = finder.findRequiredView(source, R.id.tv_news_time, "field 'tvNewsTime'");
    target.tvNewsTime = finder.castView(view, R.id.tv_news_time, "field 'tvNewsTime'");
    view = finder.findRequiredView(source, R.id.tv_news_type, "field 'tvNewsType'");
    target.tvNewsType = finder.castView(view, R.id.tv_news_type, "field 'tvNewsType'");
    // The second block serves the rlType2 row: its container, title, two image views, and the
    // content, time and name text views.
    view = finder.findRequiredView(source, R.id.rl_type2, "field 'rlType2'");
    target.rlType2 = finder.castView(view, R.id.rl_type2, "field 'rlType2'");
    view = finder.findRequiredView(source, R.id.tv_title_type2, "field 'tvTitleType2'");
    target.tvTitleType2 = finder.castView(view, R.id.tv_title_type2, "field 'tvTitleType2'");
    view = finder.findRequiredView(source, R.id.iv_video_type2, "field 'ivVideoType2'");
    target.ivVideoType2 = finder.castView(view, R.id.iv_video_type2, "field 'ivVideoType2'");
    view = finder.findRequiredView(source, R.id.iv_play_type2, "field 'ivPlayType2'");
    target.ivPlayType2 = finder.castView(view, R.id.iv_play_type2, "field 'ivPlayType2'");
    view = finder.findRequiredView(source, R.id.tv_content_type2, "field 'tvContentType2'");
    target.tvContentType2 = finder.castView(view, R.id.tv_content_type2, "field 'tvContentType2'");
    view = finder.findRequiredView(source, R.id.tv_time_type2, "field 'tvTimeType2'");
    target.tvTimeType2 = finder.castView(view, R.id.tv_time_type2, "field 'tvTimeType2'");
    view = finder.findRequiredView(source, R.id.tv_name_type2, "field 'tvNameType2'");
    target.tvNameType2 = finder.castView(view, R.id.tv_name_type2, "field 'tvNameType2'");
    // The third block serves the rlType3 row, which has three image views alongside its title,
    // content, time and name text views.
    view = finder.findRequiredView(source, R.id.rl_type3, "field 'rlType3'");
    target.rlType3 = finder.castView(view, R.id.rl_type3, "field 'rlType3'");
    view = finder.findRequiredView(source, R.id.tv_title_type3, "field 'tvTitleType3'");
    target.tvTitleType3 = finder.castView(view, R.id.tv_title_type3, "field 'tvTitleType3'");
    view = finder.findRequiredView(source, R.id.iv_one_image_type3, "field 'ivOneImageType3'");
    target.ivOneImageType3 = finder.castView(view, R.id.iv_one_image_type3, "field 'ivOneImageType3'");
    view = finder.findRequiredView(source, R.id.iv_second_image_type3, "field 'ivSecondImageType3'");
    target.ivSecondImageType3 = finder.castView(view, R.id.iv_second_image_type3, "field 'ivSecondImageType3'");
    view = finder.findRequiredView(source, R.id.iv_third_image_type3, "field 'ivThirdImageType3'");
    target.ivThirdImageType3 = finder.castView(view, R.id.iv_third_image_type3, "field 'ivThirdImageType3'");
    view = finder.findRequiredView(source, R.id.tv_content_type3, "field 'tvContentType3'");
    target.tvContentType3 = finder.castView(view, R.id.tv_content_type3, "field 'tvContentType3'");
    view = finder.findRequiredView(source, R.id.tv_time_type3, "field 'tvTimeType3'");
    target.tvTimeType3 = finder.castView(view, R.id.tv_time_type3, "field 'tvTimeType3'");
    view = finder.findRequiredView(source, R.id.tv_name_type3, "field 'tvNameType3'");
    target.tvNameType3 = finder.castView(view, R.id.tv_name_type3, "field 'tvNameType3'");
    // flVideoContent sits outside the three row blocks; since each lookup is independent of the
    // others, the order of these pairs does not change the result.
    view = finder.findRequiredView(source, R.id.fl_videocontent, "field 'flVideoContent'");
    target.flVideoContent = finder.castView(view, R.id.fl_videocontent, "field 'flVideoContent'");
  }

  /**
   * Clears exactly the fields bind set, so the holder drops every view reference; any of them read
   * afterwards is null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.rlType1 = null;
    target.ivOneImage = null;
    target.tvOneTitle = null;
    target.tvGameSign = null;
    target.tvNewsTime = null;
    target.tvNewsType = null;
    target.rlType2 = null;
    target.tvTitleType2 = null;
    target.ivVideoType2 = null;
    target.ivPlayType2 = null;
    target.tvContentType2 = null;
    target.tvTimeType2 = null;
    target.tvNameType2 = null;
    target.rlType3 = null;
    target.tvTitleType3 = null;
    target.ivOneImageType3 = null;
    target.ivSecondImageType3 = null;
    target.ivThirdImageType3 = null;
    target.tvContentType3 = null;
    target.tvTimeType3 = null;
    target.tvNameType3 = null;
    target.flVideoContent = null;
  }
}
