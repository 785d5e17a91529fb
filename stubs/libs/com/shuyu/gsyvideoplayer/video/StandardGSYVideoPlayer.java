/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served by any registry): a view that
 * decodes and plays nothing. It keeps the URL, title, thumbnail, settings and fullscreen state it
 * is given and shows the thumbnail, the title and its buttons. Pressing start reports
 * onClickStartError, as there is no decoder here. Fullscreen is a kept state: the view stays where
 * it is, and backFromWindowFull leaves that state and reports onQuitFullscreen.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static StandardGSYVideoPlayer fullPlayer;
    private static Context fullContext;

    private final FrameLayout thumbContainer;
    private final ImageView backButton;
    private final TextView titleView;
    private final ImageView shareView;
    private final ImageView fullscreenButton;
    private String url;
    private boolean cache;
    private String title = "";
    private boolean paused;
    private boolean ifCurrentIsFullscreen;
    private boolean touchWiget;
    private boolean rotateViewAuto;
    private boolean lockLand;
    private boolean showFullAnimation;
    private boolean needLockFull;
    private StandardVideoAllCallBack callBack;
    private LockClickListener lockClickListener;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ImageView startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onClickStartError(url, title);
                }
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setVisibility(GONE);
        topBar.addView(backButton);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        shareView = new ImageView(context);
        shareView.setImageResource(android.R.drawable.ic_menu_share);
        shareView.setVisibility(GONE);
        topBar.addView(shareView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, Object... objects) {
        this.url = url;
        this.cache = cacheWithPlay;
        title = objects != null && objects.length > 0 && objects[0] instanceof String ? (String) objects[0] : "";
        titleView.setText(title);
        paused = false;
        return true;
    }

    /**
     * The cache path is ignored in this stub, unlike GSYVideoPlayer, which caches the played media
     * under that folder.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Object... objects) {
        return setUp(url, cacheWithPlay, objects);
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getShareView() {
        return shareView;
    }

    public void setBackButtonVisiable(boolean visible) {
        backButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * This and the next four setters only store their flags, and nothing in this stub reads them,
     * whereas GSYVideoPlayer uses them for touch gestures, auto rotation, landscape lock, the
     * fullscreen animation and the fullscreen lock.
     */
    public void setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The listener is only kept: this stub has no lock button and never calls it, while
     * GSYVideoPlayer reports each switch of its fullscreen lock.
     */
    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    /**
     * Only sets a flag, as nothing plays here, where GSYVideoPlayer pauses its running playback.
     */
    public void onVideoPause() {
        paused = true;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (fullPlayer != null) {
            fullPlayer.ifCurrentIsFullscreen = false;
        }
        ifCurrentIsFullscreen = true;
        fullPlayer = this;
        fullContext = context;
    }

    /** Leaves the fullscreen state started with this context; true when there was one. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = fullPlayer;
        if (player == null || fullContext != context) {
            return false;
        }
        player.ifCurrentIsFullscreen = false;
        fullPlayer = null;
        fullContext = null;
        if (player.callBack != null) {
            player.callBack.onQuitFullscreen(player.url, player.title);
        }
        return true;
    }

    public static void releaseAllVideos() {
        if (fullPlayer != null) {
            fullPlayer.ifCurrentIsFullscreen = false;
        }
        fullPlayer = null;
        fullContext = null;
    }
}
