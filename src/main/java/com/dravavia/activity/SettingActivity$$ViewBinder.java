/*
 * Binds the four view fields of SettingActivity by id through ButterKnife's Finder, and clears
 * them again in unbind. findRequiredView fails when an id is missing, and the quoted field name is
 * used in that error.
 */
package com.dravavia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = (View)finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
        target.ivReturn = (RelativeLayout)finder.castView(view, R.id.rl_return, "field 'ivReturn'");
        view = (View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView)finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View)finder.findRequiredView(source, R.id.iv_exitSetting, "field 'ivExitSetting'");
        target.ivExitSetting = (ImageView)finder.castView(view, R.id.iv_exitSetting, "field 'ivExitSetting'");
        view = (View)finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
        target.tvVersion = (TextView)finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    }

    @Override
    public void unbind(T t)
    {
        // Nulling the fields drops the activity's references to its views once they are released.
        t.ivReturn = null;
        t.tvTitle = null;
        t.ivExitSetting = null;
        t.tvVersion = null;
    }
}
