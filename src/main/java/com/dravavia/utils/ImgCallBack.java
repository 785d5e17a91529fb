/*
 * Callback that receives an image view together with the bitmap produced for it.
 */
package com.dravavia.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImgCallBack {
    void resultImgCall(ImageView img, Bitmap bitmap);
}
