/*
 * Stand-in for the cjt2325 camera library's JCameraView (not served by any registry): there is no
 * camera here and nothing is captured. It keeps the save path, features and listener it is given
 * and says that there is no camera. A picture or a video can be handed to it with
 * deliverPicture / deliverVideo, which tell the listener as a capture would.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.lisenter.JCameraLisenter;

public class JCameraView extends FrameLayout {

    private String saveVideoPath;
    private int features;
    private JCameraLisenter lisenter;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView note = new TextView(context);
        note.setTextColor(Color.WHITE);
        note.setText("No camera here");
        addView(note, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setJCameraLisenter(JCameraLisenter lisenter) {
        this.lisenter = lisenter;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Hands a picture to the view, as if it had been taken. */
    public void deliverPicture(Bitmap bitmap) {
        if (lisenter != null) {
            lisenter.captureSuccess(bitmap);
        }
    }

    /** Hands a recorded video (its file path and first frame) to the view, as if it had been recorded. */
    public void deliverVideo(String url, Bitmap firstFrame) {
        if (lisenter != null) {
            lisenter.recordSuccess(url, firstFrame);
        }
    }
}
