/*
 * Binds the four view fields of SexListActivity by id through ButterKnife's Finder and nulls them
 * in unbind. findRequiredView fails on a missing id, and the quoted field name is used in that
 * error.
 */
package com.dravavia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class SexListActivity$$ViewBinder<T extends SexListActivity>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = (View)finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
        target.ivReturn = (RelativeLayout)finder.castView(view, R.id.rl_return, "field 'ivReturn'");
        view = (View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView)finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The RecyclerView id is rv_sexlist and the confirm text id is tv_affirmname; the field
        // names differ from these ids.
        view = (View)finder.findRequiredView(source, R.id.rv_sexlist, "field 'rvSexList'");
        target.rvSexList = (RecyclerView)finder.castView(view, R.id.rv_sexlist, "field 'rvSexList'");
        view = (View)finder.findRequiredView(source, R.id.tv_affirmname, "field 'tvAffirm'");
        target.tvAffirm = (TextView)finder.castView(view, R.id.tv_affirmname, "field 'tvAffirm'");
    }

    @Override
    public void unbind(T t)
    {
        t.ivReturn = null;
        t.tvTitle = null;
        t.rvSexList = null;
        t.tvAffirm = null;
    }
}
