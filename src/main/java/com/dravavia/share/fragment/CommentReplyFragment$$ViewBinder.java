/*
 * Looks up the refresh container and the list of CommentReplyFragment by id in an inflated layout,
 * casts each to its field type, and nulls both fields on unbind. findRequiredView fails with the
 * quoted description if either id is absent.
 */
package com.dravavia.share.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.dravavia.R;

public class CommentReplyFragment$$ViewBinder<T extends CommentReplyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xv_refresh_classtask_share, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.xv_refresh_classtask_share, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.rv_worklist_classtask_share, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv_worklist_classtask_share, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.xRefreshView = null;
    target.recyclerView = null;
  }
}
