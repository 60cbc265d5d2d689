/** Stand-in for the YouTube Android Player API (not available here): plays nothing, only shows what it would play. */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
