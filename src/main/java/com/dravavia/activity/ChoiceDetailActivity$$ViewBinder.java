/*
 * Binds ChoiceDetailActivity's list, title text and back area by resource id and nulls them on
 * unbind. The ids are the same ones ChoiceActivity binds, since both screens inflate
 * activity_choice. If a view has another type, the cast fails with an error naming the field.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ChoiceDetailActivity$$ViewBinder<T extends ChoiceDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rv_choiceAct, "field 'rvChoice'");
        target.rvChoice = (RecyclerView) finder.castView(view, R.id.rv_choiceAct, "field 'rvChoice'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
        target.ivReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    }

    @Override
    public void unbind(T target) {
        target.rvChoice = null;
        target.tvTitle = null;
        target.ivReturn = null;
    }
}
