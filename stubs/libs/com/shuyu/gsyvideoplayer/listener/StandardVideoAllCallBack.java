/*
 * Stand-in for GSYVideoPlayer's StandardVideoAllCallBack (not served by any registry): the player
 * events the app listens to. The stand-in player decodes nothing, so it reports only
 * onClickStartError (start pressed) and onQuitFullscreen (left fullscreen).
 */
package com.shuyu.gsyvideoplayer.listener;

public interface StandardVideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onClickStartError(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
