/*
 * Binds ChoiceActivity's list, title button, title text and back area by resource id, casting each
 * one to its field type. The same four fields are nulled on unbind. If a view is absent or has
 * another type, ButterKnife raises an error quoting the description string.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ChoiceActivity$$ViewBinder<T extends ChoiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rv_choiceAct, "field 'rvChoice'");
        target.rvChoice = (RecyclerView) finder.castView(view, R.id.rv_choiceAct, "field 'rvChoice'");
        view = (View) finder.findRequiredView(source, R.id.btn_title, "field 'btnTitle'");
        target.btnTitle = (Button) finder.castView(view, R.id.btn_title, "field 'btnTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The back area goes into the field rlRetrun, spelled as the activity declares it.
        view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'rlRetrun'");
        target.rlRetrun = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'rlRetrun'");
    }

    @Override
    public void unbind(T target) {
        target.rvChoice = null;
        target.btnTitle = null;
        target.tvTitle = null;
        target.rlRetrun = null;
    }
}
