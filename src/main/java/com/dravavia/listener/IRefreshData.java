/*
 * Single callback, FragmentRefresh, that takes no arguments and returns nothing.
 */
package com.dravavia.listener;

public interface IRefreshData {
    public void FragmentRefresh();

}
