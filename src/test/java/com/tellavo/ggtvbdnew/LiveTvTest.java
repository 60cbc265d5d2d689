/*
 * Checks the live TV screen and the players it opens. The first test walks the three tabs in
 * order, taps every channel and checks that each intent resolves, through the package manager, to
 * this app's player for that type with the expected extra; the store channel is then retried with
 * a browser registered and activity checks on, to reach the web fallback. The second test starts
 * each player activity on its own intent and checks player style, toolbar visibility, full-screen
 * video handling, the Back confirmation, the bundled page and video playback.
 */
package com.tellavo.ggtvbdnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

public class LiveTvTest extends AppTest {
    /** Each tab lists only its category; a tap reaches the activity of this app that plays that type. */
    @Test
    public void tabsSplitByCategoryAndTapsOpenTheirPlayer() {
        // Reached through the home button, so the channel list comes from the real "liveTv" extra.
        LiveTvActivity tv = open(R.id.btnLiveTv, LiveTvActivity.class);
        Fragment[] tabs = {tv.sports, tv.highlights, tv.movies};
        // Columns: channel name, intent action, activity class the action must resolve to, extra
        // key, expected value; a null class marks the store channel, which has no activity in this
        // app.
        String[][] rows = {
                // name, action reached, extra checked
                {"Cricket Live", "com.jakia.banglaentertainment1.Youtubemain", YoutubeMain.class.getName(), "live", "Sports"},
                {"Sports Web", "com.jakia.banglaentertainment1.webtube", WebViewVideo.class.getName(), "tag", "player"},
                {"Match Highlights", "com.jakia.banglaentertainment1.videoplayActivity", VideoPlayActivity.class.getName(), "title", "Match Highlights"},
                {"Classic Moments", "com.jakia.banglaentertainment1.MainACTIVITY", WebviewLoad.class.getName(), "stream_name", "classic"},
                {"Movie Box", Intent.ACTION_VIEW, null, null, null},
        };
        // Rows per tab, in tab order; they must add up to the length of rows, since row walks the
        // table across all tabs.
        int[] perTab = {2, 2, 1};
        int row = 0;
        for (int t = 0; t < tabs.length; t++) {
            ListView list = tabs[t].getView().findViewById(R.id.tvList);
            final int count = perTab[t];
            // Waits on child count rather than the adapter because the items are read with
            // getChildAt, which needs laid-out children.
            Host.waitFor(() -> list.getChildCount() == count);
            assertEquals(count, list.getAdapter().getCount());
            for (int i = 0; i < perTab[t]; i++, row++) {
                View item = list.getChildAt(i);
                assertEquals(rows[row][0], text(item));
                list.performItemClick(item, i, i);
                Intent intent = Host.nextActivity();
                assertEquals(rows[row][1], intent.getAction());
                // The store channel is checked by the data URI alone; nothing in this app resolves
                // it.
                if (rows[row][2] == null) {
                    assertTrue(intent.getDataString().endsWith("details?id=com.example.moviebox"));
                    continue;
                }
                // Resolving through the package manager checks that the manifest really maps this
                // action to the expected class.
                ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                assertEquals(rows[row][2], target.activityInfo.name);
                assertEquals(rows[row][4], intent.getStringExtra(rows[row][3]));
            }
        }
        // A store channel opens the store app alone; its web page only when no app takes market: links.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String web = "http://play.google.com/store/apps/details?id=com.example.moviebox";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Registers an activity only for the web URL, so the browser is the sole handler the
        // package manager knows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checks on, starting an intent that nothing resolves fails, so the market
        // link now fails and the web URL must be opened instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ListView movies = tabs[2].getView().findViewById(R.id.tvList);
        movies.performItemClick(movies.getChildAt(0), 0, 0);
        assertEquals(web, Host.nextActivity().getDataString());
    }

    @Test
    public void playersOpenOnTheIntentsThatReachThem() {
        // An action intent with "live" set to "Sports" gives a chromeless player.
        YoutubeMain youtube = Robolectric.buildActivity(YoutubeMain.class, new Intent("com.jakia.banglaentertainment1.Youtubemain")
                .putExtra("url", "AkS213-Edqk").putExtra("live", "Sports")).setup().get();
        YouTubePlayerView player = youtube.findViewById(R.id.youtube_view);
        assertEquals("AkS213-Edqk", player.getVideoId());
        assertEquals(YouTubePlayer.PlayerStyle.CHROMELESS, player.getPlayerStyle());
        // Any other "live" value, or none at all below, gives the default style.
        youtube = Robolectric.buildActivity(YoutubeMain.class, new Intent()
                .putExtra("url", "abc").putExtra("live", "Movies")).setup().get();
        assertEquals(YouTubePlayer.PlayerStyle.DEFAULT, ((YouTubePlayerView) youtube.findViewById(R.id.youtube_view)).getPlayerStyle());
        youtube = Robolectric.buildActivity(YoutubeMain.class, new Intent().putExtra("url", "abc")).setup().get();
        assertEquals(YouTubePlayer.PlayerStyle.DEFAULT, ((YouTubePlayerView) youtube.findViewById(R.id.youtube_view)).getPlayerStyle());

        // "gallery" keeps the toolbar, a player tag hides it; Back with history asks first.
        WebViewVideo gallery = Robolectric.buildActivity(WebViewVideo.class, new Intent()
                .putExtra("url", "http://127.0.0.1:8080/gallery/1.html").putExtra("title", "Final over").putExtra("tag", "gallery")).setup().get();
        // The "gallery" tag keeps the title bar visible and loads the "url" extra.
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.titlebarLayout).getVisibility());
        assertEquals("http://127.0.0.1:8080/gallery/1.html", shadowOf(gallery.myWebView).getLastLoadedUrl());
        // Full-screen video takes the screen and gives the page back when it ends.
        WebChromeClient chrome = shadowOf(gallery.myWebView).getWebChromeClient();
        // Array so the lambda can record that the custom view callback was called.
        boolean[] hidden = {false};
        chrome.onShowCustomView(new View(gallery), () -> hidden[0] = true);
        // While the full-screen view is shown the web view is hidden.
        assertEquals(false, gallery.myWebView.isShown());
        chrome.onHideCustomView();
        // Hiding the custom view must both call its callback and show the web view again.
        assertEquals(true, hidden[0] && gallery.myWebView.isShown());
        // Faking history makes Back take the confirmation path instead of finishing.
        shadowOf(gallery.myWebView).setCanGoBack(true);
        gallery.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work posted by the button click before checking its effects.
        ShadowLooper.idleMainLooper();
        // The negative button goes back one page in web history and keeps the activity open.
        assertEquals(1, shadowOf(gallery.myWebView).getGoBackInvocations());
        assertEquals(false, gallery.isFinishing());
        WebViewVideo web = Robolectric.buildActivity(WebViewVideo.class, new Intent()
                .putExtra("url", "http://127.0.0.1:8080/tv/web.html").putExtra("tag", "player")).setup().get();
        // A "player" tag hides the title bar.
        assertEquals(View.GONE, web.findViewById(R.id.titlebarLayout).getVisibility());

        // Built with no intent, this page loads the bundled asset file.
        WebviewLoad page = Robolectric.buildActivity(WebviewLoad.class).setup().get();
        assertEquals("file:///android_asset/file.html", shadowOf(page.webview).getLastLoadedUrl());

        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class, new Intent()
                .putExtra("url", "http://127.0.0.1:8080/tv/highlights.mp4").putExtra("title", "Match Highlights")).setup().get();
        assertEquals("Match Highlights", ((TextView) video.findViewById(R.id.toolbar_title)).getText().toString());
        VideoView view = video.findViewById(R.id.videoView);
        assertEquals("http://127.0.0.1:8080/tv/highlights.mp4", shadowOf(view).getVideoURIString());
        // START shows that playback was started in onCreate, without user action.
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
    }
}
