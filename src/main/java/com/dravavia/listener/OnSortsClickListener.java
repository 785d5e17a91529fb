/*
 * Callback that hands the implementer an integer type and a sort string.
 */
package com.dravavia.listener;

/**
 * 排序的接口
 */
public interface OnSortsClickListener {

    void sorts(int type, String sort);
}
