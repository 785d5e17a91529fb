/*
 * Stand-in for the cjt2325 camera library's JCameraLisenter (not served by any registry; the
 * spelling is the one the app imports): told of a taken picture, a recorded video or a quit.
 */
package com.cjt2325.cameralibrary.lisenter;

import android.graphics.Bitmap;

public interface JCameraLisenter {

    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);

    void quit();
}
