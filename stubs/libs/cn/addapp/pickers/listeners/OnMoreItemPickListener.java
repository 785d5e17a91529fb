// Stand-in for cn.addapp pickers OnMoreItemPickListener (not served by any registry): LinkagePicker
// calls it with the confirmed item of each column (the third is null with two columns).
package cn.addapp.pickers.listeners;

public interface OnMoreItemPickListener<T> {
    void onItemPicked(T first, T second, T third);
}
