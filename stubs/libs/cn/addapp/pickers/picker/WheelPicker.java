// Stand-in for the cn.addapp pickers (not served by any registry): a working replacement written
// from this app's callers; the common part of SinglePicker, DatePicker and LinkagePicker.
//
// show() opens an AlertDialog whose view holds a title line and a row of NumberPicker wheels. Its
// positive button (android.R.string.ok) confirms and calls the picker's listener with the wheels'
// values; its negative button cancels.
// How a caller or a test picks: take the shown dialog (under Robolectric
// ShadowAlertDialog.getLatestAlertDialog()), find the wheels with findViewWithTag("wheel0"),
// "wheel1", "wheel2" (left to right), call setValue on them (SinglePicker and LinkagePicker: the
// item's index; DatePicker: the year, month and day numbers), then click
// getButton(AlertDialog.BUTTON_POSITIVE). The values are read from the wheels at that moment and
// kept within the picker's range.
// Looks (text size, colours, lines, wheel mode, padding, offset) are accepted and not applied: the
// wheels keep the platform look.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public abstract class WheelPicker {
    protected final Activity activity;
    protected boolean canLoop = true;
    protected boolean weightEnable;
    private CharSequence titleText = "";
    private TextView titleView;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void setLineVisible(boolean visible) {
    }

    public void setLineColor(int color) {
    }

    public void setTextSize(int size) {
    }

    public void setSelectedTextColor(int color) {
    }

    public void setUnSelectedTextColor(int color) {
    }

    public void setWheelModeEnable(boolean enable) {
    }

    public void setTopPadding(int padding) {
    }

    public void setOffset(int offset) {
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(titleText);
        root.addView(titleView);
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        addWheels(row);
        root.addView(row);
        new AlertDialog.Builder(activity)
                .setView(root)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    protected abstract void addWheels(LinearLayout row);

    protected abstract void onConfirm();

    protected NumberPicker addWheel(LinearLayout row, int column, LinearLayout.LayoutParams params) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setTag("wheel" + column);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, params);
        return wheel;
    }

    /** Shows the items' texts on the wheel and selects the given index, kept in range. */
    protected void fill(NumberPicker wheel, List<?> items, int selected) {
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(clamp(selected, 0, names.length - 1));
        wheel.setWrapSelectorWheel(canLoop);
    }

    static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
