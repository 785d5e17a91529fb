/*
 * Connects every @Bind field of HomeActivity to its view: bind looks up each id in source through
 * the finder, casts the view to the field's type and stores it on the target, and unbind sets the
 * same sixteen fields back to null. The quoted field name passed with each id lets the finder
 * report which field a missing or mismatched view belongs to. bind has to run before the activity
 * reads any of these fields.
 */
package com.dravavia.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls first gets the view for the id, failing with the field description when
     * the layout lacks it. castView then assigns the view to the field's declared type, such as
     * ViewPager for vpMain or RadioButton for rbFind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, because each view is stored in its
        // field as soon as it is cast.
        View temp;

        temp= (View) finder.findRequiredView( source, R.id.ll_titleBar,"field 'llTitleBar'");
        target.llTitleBar =finder.castView(temp,R.id.ll_titleBar,"field 'llTitleBar'");
        temp= (View) finder.findRequiredView( source, R.id.vp_main,"field 'vpMain'");
        target.vpMain =finder.castView(temp,R.id.vp_main,"field 'vpMain'");
        temp= (View) finder.findRequiredView( source, R.id.rg_mainBar,"field 'rgMainBar'");
        target.rgMainBar =finder.castView(temp,R.id.rg_mainBar,"field 'rgMainBar'");
        temp= (View) finder.findRequiredView( source, R.id.ll_bottomTab,"field 'llBottomTab'");
        target.llBottomTab =finder.castView(temp,R.id.ll_bottomTab,"field 'llBottomTab'");
        temp= (View) finder.findRequiredView( source, R.id.activity_home,"field 'activityHome'");
        target.activityHome =finder.castView(temp,R.id.activity_home,"field 'activityHome'");
        temp= (View) finder.findRequiredView( source, R.id.iv_title_bar,"field 'ivTtitlebar'");
        target.ivTtitlebar =finder.castView(temp,R.id.iv_title_bar,"field 'ivTtitlebar'");
        temp= (View) finder.findRequiredView( source, R.id.tv_title_bar,"field 'tvTitlebar'");
        target.tvTitlebar =finder.castView(temp,R.id.tv_title_bar,"field 'tvTitlebar'");
        temp= (View) finder.findRequiredView( source, R.id.iv_nav_video,"field 'ivNavVideo'");
        target.ivNavVideo =finder.castView(temp,R.id.iv_nav_video,"field 'ivNavVideo'");
        temp= (View) finder.findRequiredView( source, R.id.rl_titlebg,"field 'rlTitlebg'");
        target.rlTitlebg =finder.castView(temp,R.id.rl_titlebg,"field 'rlTitlebg'");
        temp= (View) finder.findRequiredView( source, R.id.tv_buyclass,"field 'tvBuyClass'");
        target.tvBuyClass =finder.castView(temp,R.id.tv_buyclass,"field 'tvBuyClass'");
        temp= (View) finder.findRequiredView( source, R.id.rb_find,"field 'rbFind'");
        target.rbFind =finder.castView(temp,R.id.rb_find,"field 'rbFind'");
        temp= (View) finder.findRequiredView( source, R.id.rb_course,"field 'rbCourse'");
        target.rbCourse =finder.castView(temp,R.id.rb_course,"field 'rbCourse'");
        temp= (View) finder.findRequiredView( source, R.id.rb_store,"field 'rbStore'");
        target.rbStore =finder.castView(temp,R.id.rb_store,"field 'rbStore'");
        temp= (View) finder.findRequiredView( source, R.id.rb_mine,"field 'rbMine'");
        target.rbMine =finder.castView(temp,R.id.rb_mine,"field 'rbMine'");
        // The video_full container becomes videoFullContainer, the frame that HomeActivity hands
        // to ListVideoUtil for full-screen playback.
        temp= (View) finder.findRequiredView( source, R.id.video_full,"field 'videoFullContainer'");
        target.videoFullContainer =finder.castView(temp,R.id.video_full,"field 'videoFullContainer'");
        temp= (View) finder.findRequiredView( source, R.id.btn_minered,"field 'redMine'");
        target.redMine =finder.castView(temp,R.id.btn_minered,"field 'redMine'");

    }

    /**
     * Only the references held by the target are cleared. The views themselves are not touched, so
     * after this call the activity no longer keeps its layout tree reachable through these sixteen
     * fields.
     */
    @Override
    public void unbind(final T target) {
        target.llTitleBar = null;
        target.vpMain = null;
        target.rgMainBar = null;
        target.llBottomTab = null;
        target.activityHome = null;
        target.ivTtitlebar = null;
        target.tvTitlebar = null;
        target.ivNavVideo = null;
        target.rlTitlebg = null;
        target.tvBuyClass = null;
        target.rbFind = null;
        target.rbCourse = null;
        target.rbStore = null;
        target.rbMine = null;
        target.videoFullContainer = null;
        target.redMine = null;

    }
}
