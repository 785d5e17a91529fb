/*
 * Customizes the linkage picker's column layout, returning fixed widths of -2, -2 and 0 for its
 * three columns whether or not only two columns are shown.
 */
package com.dravavia.share.view;

import android.app.Activity;

import cn.addapp.pickers.picker.LinkagePicker;

public class ToolPicker extends LinkagePicker {
    public ToolPicker(Activity activity) {
        super(activity);
    }
    public ToolPicker(Activity activity, DataProvider provider) {
        super(activity, provider);
    }
    @Override
    protected int[] getColumnWidths(boolean onlyTwoColumn) {
        int[] widths=new int[3];
        widths[0]=-2;
        widths[1]=-2;
        widths[2]=0;
        return widths;
    }
}
