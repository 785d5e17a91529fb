/*
 * Binds the four study-stage images of ChoiceAgeActivity by resource id, casting each to
 * ImageView, and clears the same four fields on unbind. The field names differ from the ids
 * (choice_child goes into iv_child), so the layout must supply exactly these ids. If one is
 * missing or is not an ImageView, ButterKnife raises an error quoting the description.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class ChoiceAgeActivity$$ViewBinder<T extends ChoiceAgeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.choice_child, "field 'iv_child'");
        target.iv_child = (ImageView) finder.castView(view, R.id.choice_child, "field 'iv_child'");
        view = (View) finder.findRequiredView(source, R.id.choice_xiaoXue, "field 'iv_xiaoXue'");
        target.iv_xiaoXue = (ImageView) finder.castView(view, R.id.choice_xiaoXue, "field 'iv_xiaoXue'");
        view = (View) finder.findRequiredView(source, R.id.choice_chuZhong, "field 'iv_chuZhong'");
        target.iv_chuZhong = (ImageView) finder.castView(view, R.id.choice_chuZhong, "field 'iv_chuZhong'");
        view = (View) finder.findRequiredView(source, R.id.choice_gaoZhong, "field 'iv_gaoZhong'");
        target.iv_gaoZhong = (ImageView) finder.castView(view, R.id.choice_gaoZhong, "field 'iv_gaoZhong'");
    }

    @Override
    public void unbind(T target) {
        target.iv_child = null;
        target.iv_xiaoXue = null;
        target.iv_chuZhong = null;
        target.iv_gaoZhong = null;
    }
}
