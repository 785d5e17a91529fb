/*
 * Binds PersonalDetailActivity's six @Bind fields: the back button, the title and the name, sex,
 * study section and school rows. This happens when ActivityExe.onCreate calls ButterKnife.bind,
 * which comes before initView, so the fields are ready there. Every view is required, and a
 * missing id stops binding with the quoted field name in the message.
 */
package com.dravavia.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class PersonalDetailActivity$$ViewBinder<T extends PersonalDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
        target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_name_detail, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name_detail, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_sex_detail, "field 'tvSex'");
        target.tvSex = finder.castView(view, R.id.tv_sex_detail, "field 'tvSex'");
        view = finder.findRequiredView(source, R.id.tv_age_detail, "field 'tvAge'");
        target.tvAge = finder.castView(view, R.id.tv_age_detail, "field 'tvAge'");
        view = finder.findRequiredView(source, R.id.tv_school_detail, "field 'tvSchool'");
        target.tvSchool = finder.castView(view, R.id.tv_school_detail, "field 'tvSchool'");
    }

    @Override
    public void unbind(T target) {
        // Drops all six references so the activity's views can be released after unbinding.
        target.rlReturn = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvAge = null;
        target.tvSchool = null;
    }
}
