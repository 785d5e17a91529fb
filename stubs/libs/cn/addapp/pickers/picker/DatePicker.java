// Stand-in for cn.addapp pickers DatePicker (not served by any registry): a working replacement
// written from this app's callers. Year, month (1-12) and day wheels kept within the range set by
// setRangeStart/setRangeEnd; turning a wheel calls the OnWheelListener; confirming calls the
// OnYearMonthDayPickListener with the year and the two-digit month and day. See WheelPicker for how
// to pick.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private int startYear = 2000;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2050;
    private int endMonth = 12;
    private int endDay = 31;
    private int year = 2000;
    private int month = 1;
    private int day = 1;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return String.format(Locale.US, "%02d", month);
    }

    public String getSelectedDay() {
        return String.format(Locale.US, "%02d", day);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        yearWheel = addDateWheel(row, 0);
        monthWheel = addDateWheel(row, 1);
        dayWheel = addDateWheel(row, 2);
        showSelection();
    }

    private NumberPicker addDateWheel(LinearLayout row, final int column) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                weightEnable ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                weightEnable ? 1 : 0);
        NumberPicker wheel = addWheel(row, column, params);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                if (onWheelListener == null) {
                    return;
                }
                if (column == 0) {
                    onWheelListener.onYearWheeled(year - startYear, getSelectedYear());
                } else if (column == 1) {
                    onWheelListener.onMonthWheeled(month - monthWheel.getMinValue(), getSelectedMonth());
                } else {
                    onWheelListener.onDayWheeled(day - dayWheel.getMinValue(), getSelectedDay());
                }
            }
        });
        return wheel;
    }

    private void readWheels() {
        year = yearWheel.getValue();
        month = monthWheel.getValue();
        day = dayWheel.getValue();
        showSelection();
    }

    /** Keeps the selection within the range and sets each wheel's bounds and value from it. */
    private void showSelection() {
        year = clamp(year, startYear, endYear);
        int firstMonth = year == startYear ? startMonth : 1;
        int lastMonth = year == endYear ? endMonth : 12;
        month = clamp(month, firstMonth, lastMonth);
        int firstDay = year == startYear && month == startMonth ? startDay : 1;
        int lastDay = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            lastDay = Math.min(lastDay, endDay);
        }
        day = clamp(day, firstDay, lastDay);
        setBounds(yearWheel, startYear, endYear, year);
        setBounds(monthWheel, firstMonth, lastMonth, month);
        setBounds(dayWheel, firstDay, lastDay, day);
    }

    private void setBounds(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(canLoop);
    }

    @Override
    protected void onConfirm() {
        readWheels();
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
