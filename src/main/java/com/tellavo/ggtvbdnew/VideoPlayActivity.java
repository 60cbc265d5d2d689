/*
 * Plays the "url" extra in a VideoView with standard media controls and starts playback at once,
 * showing the "title" extra in the toolbar; it extends plain Activity, not the shared screen base.
 */
package com.tellavo.ggtvbdnew;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Plays the "url" stream of an "exo" channel and shows its "title".
 */
public class VideoPlayActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crick_video_play);
		((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("title"));
		VideoView video = findViewById(R.id.videoView);
		video.setMediaController(new MediaController(this));
		video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
		video.start();
	}
}
