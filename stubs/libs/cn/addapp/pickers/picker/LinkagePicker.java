// Stand-in for cn.addapp pickers LinkagePicker (not served by any registry): a working replacement
// written from this app's callers. Two or three wheels whose items come from the DataProvider; the
// second column follows the first, the third follows both. Confirming calls the
// OnMoreItemPickListener with the chosen items (third null with two columns). getColumnWidths gives
// each column's layout width (a size, WRAP_CONTENT or 0 for a weighted share); with weights enabled
// setColumnWeight shares the room. See WheelPicker for how to pick.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.addapp.pickers.listeners.OnMoreItemPickListener;

import java.util.List;

public class LinkagePicker extends WheelPicker {
    public interface DataProvider {
        boolean isOnlyTwo();

        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);
    }

    protected DataProvider provider;
    private float[] weights = {1, 1, 1};
    private OnMoreItemPickListener<String> onMoreItemPickListener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private int columns;

    public LinkagePicker(Activity activity) {
        super(activity);
    }

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setColumnWeight(float first, float second, float third) {
        weights = new float[]{first, second, third};
    }

    public void setOnMoreItemPickListener(OnMoreItemPickListener<String> listener) {
        onMoreItemPickListener = listener;
    }

    protected int[] getColumnWidths(boolean onlyTwoColumn) {
        int width = weightEnable ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new int[]{width, width, onlyTwoColumn ? 0 : width};
    }

    @Override
    protected void addWheels(LinearLayout row) {
        columns = provider.isOnlyTwo() ? 2 : 3;
        int[] widths = getColumnWidths(columns == 2);
        for (int i = 0; i < columns; i++) {
            final int column = i;
            wheels[i] = addWheel(row, i, new LinearLayout.LayoutParams(widths[i],
                    ViewGroup.LayoutParams.WRAP_CONTENT, weightEnable ? weights[i] : 0));
            fill(wheels[i], data(i), 0);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    for (int c = column + 1; c < columns; c++) {
                        fill(wheels[c], data(c), 0);
                    }
                }
            });
        }
    }

    private List<String> data(int column) {
        if (column == 0) {
            return provider.provideFirstData();
        }
        if (column == 1) {
            return provider.provideSecondData(index(0));
        }
        return provider.provideThirdData(index(0), index(1));
    }

    /** The column's chosen index, kept within its current items. */
    private int index(int column) {
        return clamp(wheels[column].getValue(), 0, Math.max(data(column).size() - 1, 0));
    }

    private String item(int column) {
        List<String> items = data(column);
        return items.isEmpty() ? null : items.get(index(column));
    }

    @Override
    protected void onConfirm() {
        if (onMoreItemPickListener != null) {
            onMoreItemPickListener.onItemPicked(item(0), item(1), columns == 3 ? item(2) : null);
        }
    }
}
