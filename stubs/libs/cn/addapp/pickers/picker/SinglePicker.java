// Stand-in for cn.addapp pickers SinglePicker (not served by any registry): a working replacement
// written from this app's callers. One wheel of the items (with the label after it); confirming
// calls the OnItemPickListener with the chosen index and item. See WheelPicker for how to pick.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.addapp.pickers.listeners.OnItemPickListener;

import java.util.List;

public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private int selectedIndex;
    private int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private float weightWidth;
    private String label;
    private OnItemPickListener<T> onItemPickListener;
    private NumberPicker wheel;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setItemWidth(int width) {
        itemWidth = width;
    }

    public void setWeightWidth(float weight) {
        weightWidth = weight;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel = addWheel(row, 0, new LinearLayout.LayoutParams(itemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT, weightEnable ? weightWidth : 0));
        fill(wheel, items, selectedIndex);
        if (label != null) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            row.addView(labelView);
        }
    }

    @Override
    protected void onConfirm() {
        if (items.isEmpty()) {
            return;
        }
        selectedIndex = clamp(wheel.getValue(), 0, items.size() - 1);
        if (onItemPickListener != null) {
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
