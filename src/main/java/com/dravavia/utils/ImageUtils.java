/*
 * Offers a photo-source dialog that starts the camera or gallery for a result, and a helper that
 * round-trips a bitmap through JPEG.
 */
package com.dravavia.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    /**
     * Private, so the activity's onActivityResult must match 5001 and 5002 by value.
     */
    private static final int REQUEST_CODE_FROM_CAMERA = 5001;
    private static final int REQUEST_CODE_FROM_ALBUM = 5002;

    /**
     * Asks whether to take a photo or choose one from the gallery, and opens that app for a result.
     */
    public static void showImagePickDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("选择图片")
                .setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is the tapped item's index: 0 is the first item, any other value
                        // the second.
                        if (which == 0) {
                            // No output URI is passed, so the camera returns only a small
                            // thumbnail in the result extras.
                            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                                    REQUEST_CODE_FROM_CAMERA);
                        } else {
                            activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_FROM_ALBUM);
                        }
                    }
                })
                .show();
    }

    /**
     * The bitmap re-encoded as JPEG at this quality (0-100) and decoded again: a lighter copy.
     */
    public static Bitmap getBitmapByte(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels lose their transparency; width and
        // height are unchanged.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        // Returns null if the bytes cannot be decoded.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
