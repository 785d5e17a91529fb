/*
 * Item click callback that passes neither a view nor a position.
 */
package com.dravavia.listener;

public interface On2AdapterItemClickListener {
    public void onItemClick();
}
