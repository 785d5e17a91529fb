/*
 * Click callback that receives only an integer position, with no view.
 */
package com.dravavia.listener;

public interface OnItemClick {
    public void OnItemClick(int position);
}
