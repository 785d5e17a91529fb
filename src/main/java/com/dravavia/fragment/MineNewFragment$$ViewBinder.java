/*
 * Fills seven view fields of a MineNewFragment from views found by id in the given source, and
 * clears them again on unbind. Each pair of lines in bind looks up one id, then casts the view to
 * the field's type and assigns it. findRequiredView throws, naming the quoted field, when the id
 * is not found. unbind nulls exactly the fields bind set, so adding a view means adding one lookup
 * pair in bind and one null assignment in unbind.
 */
package com.dravavia.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dravavia.R;

public class MineNewFragment$$ViewBinder<T extends MineNewFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the root that finder searches for the ids, and target must be the fragment whose
     * fields are filled.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, since each view is only needed until it has been
        // cast and stored.
        View view;
        view = finder.findRequiredView(source, R.id.iv_icon_mine, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon_mine, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.ll_user_mine, "field 'llUser'");
        target.llUser = finder.castView(view, R.id.ll_user_mine, "field 'llUser'");
        view = finder.findRequiredView(source, R.id.tv_name_mine, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name_mine, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_pixel_mine, "field 'tvPixel'");
        target.tvPixel = finder.castView(view, R.id.tv_pixel_mine, "field 'tvPixel'");
        view = finder.findRequiredView(source, R.id.tv_school_mine, "field 'tvSchool'");
        target.tvSchool = finder.castView(view, R.id.tv_school_mine, "field 'tvSchool'");
        view = finder.findRequiredView(source, R.id.tv_login_mine, "field 'tvLogin'");
        target.tvLogin = finder.castView(view, R.id.tv_login_mine, "field 'tvLogin'");
        view = finder.findRequiredView(source, R.id.ll_rows_mine, "field 'llRows'");
        target.llRows = finder.castView(view, R.id.ll_rows_mine, "field 'llRows'");
    }

    /**
     * After this runs the fragment holds none of the views, so code reading these fields must not
     * run before the next bind.
     */
    @Override
    public void unbind(T target) {
        target.ivIcon = null;
        target.llUser = null;
        target.tvName = null;
        target.tvPixel = null;
        target.tvSchool = null;
        target.tvLogin = null;
        target.llRows = null;
    }
}
