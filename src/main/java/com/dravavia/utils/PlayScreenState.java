package com.dravavia.utils;

public enum PlayScreenState {
    /**全屏*/
    FULL_SCREEN,
    /**普通*/
    NORMAL,
    /**小屏*/
    SMALL

}
