// Stand-in for cn.addapp pickers OnItemPickListener (not served by any registry): SinglePicker calls
// it with the confirmed index and item.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
