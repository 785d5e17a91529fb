// Stand-in for com.youth.banner ImageLoader (not served by any registry): written from this app's
// callers. Banner asks it for each page's ImageView and has it load the page's image into it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
