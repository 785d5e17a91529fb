/*
 * Connects the class-management screen's eight view fields to views in its inflated layout and
 * releases them again. bind looks up each id in the source through the finder, casts the found
 * view to the field's declared type and stores it on the target. The quoted string names the
 * field, so a lookup or cast error can say which one failed. unbind clears the same eight fields,
 * so the target keeps no view references after it runs.
 */
package com.dravavia.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class ClassManageActivity$$ViewBinder<T extends com.dravavia.share.activity.ClassManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The create-class label is read from the tv_affirmname id, not an id matching its field name,
    // so renaming that id in the layout needs a change here.
    view = finder.findRequiredView(source, R.id.tv_affirmname, "field 'tvCreate'");
    target.tvCreate = (TextView) finder.castView(view, R.id.tv_affirmname, "field 'tvCreate'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan'");
    target.ivScan = (ImageView) finder.castView(view, R.id.iv_scan, "field 'ivScan'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    // The refresh container and its list are found through the mycollect ids rather than ids named
    // after their fields.
    view = finder.findRequiredView(source, R.id.xv_refresh_mycollect, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.xv_refresh_mycollect, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.rv_mycollect, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv_mycollect, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.no_date_content, "field 'no_date_content'");
    target.no_date_content = (LinearLayout) finder.castView(view, R.id.no_date_content, "field 'no_date_content'");
    view = finder.findRequiredView(source, R.id.btn_video_comment, "field 'btn_video_comment'");
    target.btn_video_comment = (Button) finder.castView(view, R.id.btn_video_comment, "field 'btn_video_comment'");
  }

  /**
   * Clears exactly the fields that bind set, so any field added to bind also needs clearing here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvCreate = null;
    target.ivScan = null;
    target.rlReturn = null;
    target.xRefreshView = null;
    target.recyclerView = null;
    target.no_date_content = null;
    target.btn_video_comment = null;
  }
}
