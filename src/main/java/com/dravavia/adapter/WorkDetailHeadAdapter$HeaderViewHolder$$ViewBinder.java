/*
 * Connects the sixteen views of the work-detail header row to the fields of a HeaderViewHolder
 * through ButterKnife's ViewBinder contract. bind resolves each resource id against the source,
 * casts the view to the field's type and stores it. unbind clears exactly the same fields. The
 * holder's constructor calls ButterKnife.bind, which runs bind, so every id listed must be present
 * in the header layout or creating the header fails.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.view.MixtureTextView;
import com.dravavia.view.SpringProgressView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WorkDetailHeadAdapter$HeaderViewHolder$$ViewBinder<T extends WorkDetailHeadAdapter.HeaderViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The four SpringProgressView score bars come first. castView returns the view typed for the
    // target field, so a layout view of a different class makes binding fail for that field.
    view = finder.findRequiredView(source, R.id.spv_zPoints, "field 'zPoints'");
    target.zPoints = finder.castView(view, R.id.spv_zPoints, "field 'zPoints'");
    view = finder.findRequiredView(source, R.id.spv_wcdPoints, "field 'wcdPoints'");
    target.wcdPoints = finder.castView(view, R.id.spv_wcdPoints, "field 'wcdPoints'");
    view = finder.findRequiredView(source, R.id.spv_gnxPoints, "field 'gnxPoints'");
    target.gnxPoints = finder.castView(view, R.id.spv_gnxPoints, "field 'gnxPoints'");
    view = finder.findRequiredView(source, R.id.spv_czxPoints, "field 'czxPoints'");
    target.czxPoints = finder.castView(view, R.id.spv_czxPoints, "field 'czxPoints'");
    view = finder.findRequiredView(source, R.id.tv_zpoints, "field 'tvZpoints'");
    target.tvZpoints = finder.castView(view, R.id.tv_zpoints, "field 'tvZpoints'");
    view = finder.findRequiredView(source, R.id.tv_wcdpointss, "field 'tvWCDPoints'");
    target.tvWCDPoints = finder.castView(view, R.id.tv_wcdpointss, "field 'tvWCDPoints'");
    view = finder.findRequiredView(source, R.id.tv_gnxpointss, "field 'tvGNXpoints'");
    target.tvGNXpoints = finder.castView(view, R.id.tv_gnxpointss, "field 'tvGNXpoints'");
    view = finder.findRequiredView(source, R.id.tv_czxpointss, "field 'tvCZXpoints'");
    target.tvCZXpoints = finder.castView(view, R.id.tv_czxpointss, "field 'tvCZXpoints'");
    // tvDescribes and tvTitle receive the work title's text. tvMarkContent is a MixtureTextView
    // that the adapter only ever sets to a single space.
    view = finder.findRequiredView(source, R.id.tv_describes_itemworkpic, "field 'tvDescribes'");
    target.tvDescribes = finder.castView(view, R.id.tv_describes_itemworkpic, "field 'tvDescribes'");
    view = finder.findRequiredView(source, R.id.tv_worksnum_workdetatil, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_worksnum_workdetatil, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_markContent, "field 'tvMarkContent'");
    target.tvMarkContent = finder.castView(view, R.id.tv_markContent, "field 'tvMarkContent'");
    // flowLayout holds the avatars of the users who liked the work. llLike and llMark are the
    // containers the adapter hides when the liker list is null or the comment list is empty.
    view = finder.findRequiredView(source, R.id.id_flowlayout2, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.id_flowlayout2, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.ll_likeman_workdetail, "field 'llLike'");
    target.llLike = finder.castView(view, R.id.ll_likeman_workdetail, "field 'llLike'");
    view = finder.findRequiredView(source, R.id.tv_markcontent2, "field 'tvContent2'");
    target.tvContent2 = finder.castView(view, R.id.tv_markcontent2, "field 'tvContent2'");
    view = finder.findRequiredView(source, R.id.ll_mark, "field 'llMark'");
    target.llMark = finder.castView(view, R.id.ll_mark, "field 'llMark'");
    view = finder.findRequiredView(source, R.id.tv_myTalkMessage, "field 'tv_myTalk'");
    target.tv_myTalk = finder.castView(view, R.id.tv_myTalkMessage, "field 'tv_myTalk'");
  }

  /**
   * unbind must clear every field that bind set, so a detached holder keeps no view references.
   * Adding a bound field means adding it to both methods.
   */
  @Override public void unbind(T target) {
    target.zPoints = null;
    target.wcdPoints = null;
    target.gnxPoints = null;
    target.czxPoints = null;
    target.tvZpoints = null;
    target.tvWCDPoints = null;
    target.tvGNXpoints = null;
    target.tvCZXpoints = null;
    target.tvDescribes = null;
    target.tvTitle = null;
    target.tvMarkContent = null;
    target.flowLayout = null;
    target.llLike = null;
    target.tvContent2 = null;
    target.llMark = null;
    target.tv_myTalk = null;
  }
}
