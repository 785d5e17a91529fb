/*
 * Callback contract with separate no-argument hooks for a left click and a right click.
 */
package com.dravavia.listener;

public interface ActionBarClickListener {
    void onLeftClick();

    void onRightClick();
}
