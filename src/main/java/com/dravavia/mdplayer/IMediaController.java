package com.dravavia.mdplayer;

import android.view.View;

/**
 * A controller drives a CustomMediaController.MediaPlayerControl. show() hides after 3 seconds of
 * inactivity. show(0) stays visible until hide(). setEnabled(false) keeps the seekbar from
 * reacting while the video loads.
 */
public interface IMediaController {

	/**
	 * set the view that acts as the anchor for the control view. This can for
	 * example be a VideoView, or your Activity's main view.
	 * 
	 * @param view
	 *            The view to which to anchor the controller when it is visible.
	 */
	void setAnchorView(View view);

	/**
	 * Set the MediaPlayerControl for the controller to talk to.
	 */
	void setMediaPlayer(CustomMediaController.MediaPlayerControl player);

	/**
	 * Control the action when the seekbar is dragged by the user. This is
	 * necessary because the seekbar should be deactivated when the video is
	 * loading.
	 * 
	 * @param enabled
	 *            whether the seekbar should respond to the users inputs
	 */
	void setEnabled(boolean enabled);

	/**
	 * Show the controller on screen. It will go away automatically after
	 * 'timeout' milliseconds of inactivity.
	 * 
	 * @param timeout
	 *            The timeout in milliseconds. Use 0 to show the controller
	 *            until hide() is called.
	 */
	void show(int timeout);

	/**
	 * Show the controller on screen. It will go away automatically after 3
	 * seconds of inactivity.
	 */
	void show();

	/**
	 * Show a surface displaying a music player.
	 */
	void showOnce(View view);

	/**
	 * check whether the controller is currently shown.
	 * 
	 * @return true if the controller is currently shown
	 */
	boolean isShowing();

	/**
	 * Hide the music player..
	 */
	void hide();
}
