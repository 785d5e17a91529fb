/*
 * Stand-in for GSYVideoPlayer's ListVideoUtil (not served by any registry): one player for a
 * list. It keeps the play position, tag and URL it is given and puts its player (a stand-in that
 * decodes nothing) into the row registered at the play position; other rows show their play
 * button. The player's fullscreen button enters the player's kept fullscreen state.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ListVideoUtil {

    private final Context context;
    private ViewGroup fullViewContainer;
    private boolean hideStatusBar;
    private StandardGSYVideoPlayer player;
    private int playPosition = -1;
    private String playTAG = "";

    public ListVideoUtil(Context context) {
        this.context = context;
    }

    public void setFullViewContainer(ViewGroup fullViewContainer) {
        this.fullViewContainer = fullViewContainer;
    }

    public void setHideStatusBar(boolean hideStatusBar) {
        this.hideStatusBar = hideStatusBar;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTAG;
    }

    public void setPlayPositionAndTag(int playPosition, String playTAG) {
        this.playPosition = playPosition;
        this.playTAG = playTAG;
    }

    /** Called for each bound row: the row at the play position holds the player. */
    public void addVideoPlayer(int position, View imgView, String tag, ViewGroup container, View playBtn) {
        boolean playsHere = player != null && position == playPosition && tag.equals(playTAG);
        if (playsHere && player.getParent() != container) {
            if (player.getParent() != null) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            container.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (!playsHere && player != null && player.getParent() == container) {
            container.removeView(player);
        }
        playBtn.setVisibility(playsHere ? View.INVISIBLE : View.VISIBLE);
    }

    public void startPlay(String url) {
        if (player == null) {
            final StandardGSYVideoPlayer newPlayer = new StandardGSYVideoPlayer(context);
            newPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newPlayer.startWindowFullscreen(context, false, hideStatusBar);
                }
            });
            player = newPlayer;
        }
        player.setUp(url, false);
    }

    public void releaseVideoPlayer() {
        if (player != null && player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        player = null;
        playPosition = -1;
        playTAG = "";
    }
}
