package com.dravavia.mdplayer;

/**
 * Holds the player interface that IMediaController.setMediaPlayer takes. Nothing in the app
 * implements a controller or a player for it, so the interface names no methods yet.
 */
public class CustomMediaController {

    public interface MediaPlayerControl {
    }
}
