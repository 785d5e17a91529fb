/*
 * Stand-in for GSYVideoPlayer's GSYVideoType (not served by any registry): keeps the show type
 * it is given; nothing is rendered here.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    private static int showType;

    public static void setShowType(int type) {
        showType = type;
    }
}
