/*
 * Fills the four header-row fields of a HeaderViewHolder from the inflated header layout when
 * ButterKnife.bind runs in that holder's constructor, and nulls the same four on unbind. Each id
 * must exist in the layout, or findRequiredView throws. castView then requires the avatar view to
 * be a RoundImageView and the others a TextView or LinearLayout.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;
import com.dravavia.view.RoundImageView;

public class MineDetailHeadAdapter$HeaderViewHolder$$ViewBinder<T extends MineDetailHeadAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_header_studentdetail, "field 'ivHeader'");
        target.ivHeader = (RoundImageView) finder.castView(view, R.id.iv_header_studentdetail, "field 'ivHeader'");
        view = finder.findRequiredView(source, R.id.tv_name_studentdetail, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name_studentdetail, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_like_studentdetail, "field 'tvLikenum'");
        target.tvLikenum = (TextView) finder.castView(view, R.id.tv_like_studentdetail, "field 'tvLikenum'");
        view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn'");
        target.llReturn = (LinearLayout) finder.castView(view, R.id.ll_return, "field 'llReturn'");
    }

    @Override
    public void unbind(T target) {
        target.ivHeader = null;
        target.tvName = null;
        target.tvLikenum = null;
        target.llReturn = null;
    }
}
