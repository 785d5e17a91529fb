/*
 * The setters only store settings. Those that change the picture call invalidate, while
 * mediaResId, scanMode and showResThumbnail are read only by decode and beep. previewing is the
 * state shared by the paths: onResume and the delayed restart set it, and onPause and a successful
 * decode clear it. onDraw reads it to choose whether the laser is drawn. A listener must be set
 * before decode finds a code, because decode calls it directly.
 */
package com.dravavia.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * The scanner's preview area. There is no camera: it shows a dark preview with the scan frame and
 * the laser line (or grid) the activity chose, and decodes with zxing the pictures handed to
 * decode(Bitmap). A found code beeps and goes to the OnScannerCompletionListener; the laser then
 * stays off until restartPreviewAfterDelay or the next onResume.
 */
public class ScannerView extends View {

    private OnScannerCompletionListener mListener;
    /**
     * Raw sound played by beep on each found code; when MediaPlayer.create cannot open it, nothing
     * plays.
     */
    private int mediaResId;
    private String scanMode;
    private boolean showResThumbnail;
    private boolean scanFullScreen;
    private boolean hideLaserFrame;
    private Drawable laserDrawable;
    private boolean laserGrid;
    private int laserFrameBoundColor = Color.GREEN;
    private int laserColor = Color.GREEN;
    /**
     * While false, onDraw still paints the background and frame but skips the laser.
     */
    private boolean previewing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reset on every onDraw from the current size and scanFullScreen, so one Rect is reused rather
     * than allocated per frame.
     */
    private final Rect frame = new Rect();

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        mListener = listener;
    }

    public void setMediaResId(int resId) {
        mediaResId = resId;
    }

    /** "QR_CODE" or "PRODUCT_MODE"; anything else decodes every format. */
    public void setScanMode(String mode) {
        scanMode = mode;
    }

    /** Whether the listener gets the decoded picture as thumbnail (else null). */
    public void isShowResThumbnail(boolean show) {
        showResThumbnail = show;
    }

    /**
     * Setters that affect drawing request a redraw at once, so the new look shows without waiting
     * for another event.
     */
    public void isScanFullScreen(boolean fullScreen) {
        scanFullScreen = fullScreen;
        invalidate();
    }

    public void isHideLaserFrame(boolean hide) {
        hideLaserFrame = hide;
        invalidate();
    }

    /**
     * This and setLaserGridLineResId share laserDrawable; the later call wins and decides whether
     * it is drawn as a line or a grid.
     */
    public void setLaserLineResId(int resId) {
        laserDrawable = ContextCompat.getDrawable(getContext(), resId);
        laserGrid = false;
        invalidate();
    }

    public void setLaserGridLineResId(int resId) {
        laserDrawable = ContextCompat.getDrawable(getContext(), resId);
        laserGrid = true;
        invalidate();
    }

    public void setLaserFrameBoundColor(int color) {
        laserFrameBoundColor = color;
        invalidate();
    }

    public void setLaserColor(int color) {
        laserColor = color;
        invalidate();
    }

    public void onResume() {
        previewing = true;
        invalidate();
    }

    public void onPause() {
        previewing = false;
        invalidate();
    }

    /**
     * Calls onResume on the UI thread after delayMS, so the laser comes back after a found code
     * without the activity pausing and resuming.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                onResume();
            }
        }, delayMS);
    }

    /**
     * Decodes a picture (the camera's frame, a picked photo). A found code is reported to the
     * listener with its parsed form and returned; null when the picture holds none.
     */
    public Result decode(Bitmap bitmap) {
        // Every ARGB pixel is copied into one array of width*height ints; a 1080x1920 picture
        // takes 2,073,600 ints, about 8 MB.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Hints are built fresh on each call, so a scanMode change applies to the next decode.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if ("QR_CODE".equals(scanMode)) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        } else if ("PRODUCT_MODE".equals(scanMode)) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                    BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED));
        }
        // TRY_HARDER makes zxing search more thoroughly at the cost of speed, whatever the mode.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result;
        try {
            result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        }
        // The laser is stopped before the beep and the callback, so the listener already sees a
        // paused view.
        previewing = false;
        invalidate();
        beep();
        // ResultParser turns the raw text into a typed parsed result; the thumbnail is the same
        // bitmap object that was passed in.
        mListener.onScannerCompletion(result, ResultParser.parseResult(result), showResThumbnail ? bitmap : null);
        return result;
    }

    private void beep() {
        // A new player per beep, released in its completion callback, so overlapping beeps each
        // free their own player.
        MediaPlayer player = MediaPlayer.create(getContext(), mediaResId);
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // For a 1080x1920 view that is not full screen, side is 720 and the frame is left 180, top
        // 600, right 900, bottom 1320.
        if (scanFullScreen) {
            frame.set(0, 0, width, height);
        } else {
            int side = Math.min(width, height) * 2 / 3;
            frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        }
        // Opaque dark grey over the whole view; there is no camera image under it.
        canvas.drawColor(0xFF222222);
        float density = getResources().getDisplayMetrics().density;
        if (!hideLaserFrame) {
            paint.setStyle(Paint.Style.STROKE);
            // Stroke width is 2 dp, for example 6 px at density 3.0.
            paint.setStrokeWidth(2 * density);
            paint.setColor(laserFrameBoundColor);
            canvas.drawRect(frame, paint);
        }
        // The frame stays visible while paused; only the laser depends on previewing.
        if (!previewing) {
            return;
        }
        if (laserDrawable == null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(laserColor);
            // The default laser is a bar 2 dp tall centred on the frame's middle, from centerY
            // minus one dp to plus one dp.
            canvas.drawRect(frame.left, frame.centerY() - density, frame.right, frame.centerY() + density, paint);
        } else {
            // A grid fills the frame's upper half, ending at its centre line: a 720 px frame with
            // top 600 gives bounds 600 to 960. A line drawable keeps its own height, with its
            // bottom on the centre.
            int laserHeight = laserGrid ? frame.height() / 2 : laserDrawable.getIntrinsicHeight();
            laserDrawable.setBounds(frame.left, frame.centerY() - laserHeight, frame.right, frame.centerY());
            laserDrawable.draw(canvas);
        }
    }
}
