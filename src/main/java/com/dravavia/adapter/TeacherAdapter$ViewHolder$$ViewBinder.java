/*
 * Finds each of the ten views of a teacher list row inside the given source and stores each one in
 * the matching ViewHolder field. unbind clears the same ten fields. ButterKnife picks this class
 * by its name when TeacherAdapter.ViewHolder calls ButterKnife.bind in its constructor, so the
 * holder's @Bind fields are filled once, when the holder is created.
 */
package com.dravavia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravavia.R;

public class TeacherAdapter$ViewHolder$$ViewBinder<T extends TeacherAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error that contains the description string when the ID is
        // not in the row, so a renamed layout ID breaks at holder creation rather than later at
        // first use.
        view = finder.findRequiredView(source, R.id.iv_teacherck_image, "field 'imageView'");
        // castView converts the found View to the field's type, ImageView here and LinearLayout
        // for llPrice and llOldprice; a view of another class in the layout fails here with the
        // field named.
        target.imageView = finder.castView(view, R.id.iv_teacherck_image, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.tv_teacherck_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_teacherck_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_desc_teacherck, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tv_desc_teacherck, "field 'tvDesc'");
        view = finder.findRequiredView(source, R.id.tv_update_time_teacherck, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_update_time_teacherck, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_teacherck_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_teacherck_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_teacherck_isfree, "field 'tvIsFree'");
        target.tvIsFree = finder.castView(view, R.id.tv_teacherck_isfree, "field 'tvIsFree'");
        view = finder.findRequiredView(source, R.id.ll_teacherck_price, "field 'llPrice'");
        target.llPrice = finder.castView(view, R.id.ll_teacherck_price, "field 'llPrice'");
        view = finder.findRequiredView(source, R.id.tv_teacherck_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_teacherck_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_teacherck_oldprice, "field 'tvOldPrice'");
        target.tvOldPrice = finder.castView(view, R.id.tv_teacherck_oldprice, "field 'tvOldPrice'");
        view = finder.findRequiredView(source, R.id.ll_oldprice, "field 'llOldprice'");
        target.llOldprice = finder.castView(view, R.id.ll_oldprice, "field 'llOldprice'");
    }

    @Override
    public void unbind(T target) {
        // Sets every field that bind assigned back to null, so any use of the holder's views after
        // unbind throws instead of touching a detached row.
        target.imageView = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvTime = null;
        target.tvNum = null;
        target.tvIsFree = null;
        target.llPrice = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.llOldprice = null;
    }
}
