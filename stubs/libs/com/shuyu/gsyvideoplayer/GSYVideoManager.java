/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not served by any registry): the media manager
 * of a player that decodes nothing. No media plays here, so there is nothing to pause or resume.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    public static void onPause() {
    }

    public static void onResume() {
    }
}
