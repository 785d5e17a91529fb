/*
 * Item click callback that receives the clicked view and its position.
 */
package com.dravavia.listener;

import android.view.View;

public interface OnAdapterItemClickListener {
    public void onItemClick(View view, int pos);
}
