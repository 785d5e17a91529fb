/*
 * Stand-in for Umeng's ShareAction (not served by any registry): there is no share service here.
 * open() tells the listener that the share started on the first platform of the display list and
 * then that it failed there ("no share service here").
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        if (callback != null && displayList.length > 0) {
            callback.onStart(displayList[0]);
            callback.onError(displayList[0], new Throwable("no share service here"));
        }
    }
}
