/*
 * Wires the activity's nine annotated view fields to their views by resource id, and clears them
 * again. bind looks up each id in the given source through the finder, casts the view to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null. The
 * quoted field names appear only in the finder's error messages, so each one should name the field
 * that its id fills.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class NewFreeCKDetailActivity$$ViewBinder<T extends NewFreeCKDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: ButterKnife's finder throws, naming the field, if an id is missing
     * from the inflated layout. Each id here must therefore exist in the layout the activity sets
     * before it binds.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar2, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar2, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.rv_freedetail, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_freedetail, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_freeclass_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_freeclass_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_bottom2, "field 'tvBottom2'");
        target.tvBottom2 = finder.castView(view, R.id.tv_bottom2, "field 'tvBottom2'");
        view = finder.findRequiredView(source, R.id.tv_bottom1, "field 'tvBottom1'");
        target.tvBottom1 = finder.castView(view, R.id.tv_bottom1, "field 'tvBottom1'");
        view = finder.findRequiredView(source, R.id.ll_bottom1, "field 'llBottom1'");
        target.llBottom1 = finder.castView(view, R.id.ll_bottom1, "field 'llBottom1'");
        view = finder.findRequiredView(source, R.id.xv_refresh_free, "field 'xRefreshView'");
        target.xRefreshView = finder.castView(view, R.id.xv_refresh_free, "field 'xRefreshView'");
        view = finder.findRequiredView(source, R.id.rl_asd, "field 'rlAsd'");
        target.rlAsd = finder.castView(view, R.id.rl_asd, "field 'rlAsd'");
        view = finder.findRequiredView(source, R.id.toolbar_title2, "field 'tvToolbar'");
        target.tvToolbar = finder.castView(view, R.id.toolbar_title2, "field 'tvToolbar'");
    }

    /**
     * Nulls every field that bind assigns, so the activity stops holding its views. Any field
     * added to bind must also be cleared here.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.recyclerView = null;
        target.tvPrice = null;
        target.tvBottom2 = null;
        target.tvBottom1 = null;
        target.llBottom1 = null;
        target.xRefreshView = null;
        target.rlAsd = null;
        target.tvToolbar = null;
    }
}
