/** Stand-in for the YouTube Android Player API (not available here): plays nothing, only shows what it would play. */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    private String videoId;
    private YouTubePlayer.PlayerStyle playerStyle = YouTubePlayer.PlayerStyle.DEFAULT;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        YouTubePlayer player = new YouTubePlayer() {
            @Override
            public void loadVideo(String id) {
                videoId = id;
                updateText();
            }

            @Override
            public void setPlayerStyle(PlayerStyle style) {
                playerStyle = style;
                updateText();
            }
        };
        // Always succeeds at once, with a player that only shows the video id as text; the YouTube
        // library initializes through its own service.
        listener.onInitializationSuccess(this, player, false);
    }

    public String getVideoId() {
        return videoId;
    }

    public YouTubePlayer.PlayerStyle getPlayerStyle() {
        return playerStyle;
    }

    private void updateText() {
        setText("video: " + videoId + " (" + playerStyle + ")");
    }
}
