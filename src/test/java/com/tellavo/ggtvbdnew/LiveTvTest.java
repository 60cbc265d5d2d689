package com.tellavo.ggtvbdnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LiveTvTest extends AppTest {
    /** Each tab lists only its category; a tap reaches the activity of this app that plays that type. */
    @Test
    public void tabsSplitByCategoryAndTapsOpenTheirPlayer() {
        LiveTvActivity tv = open(R.id.btnLiveTv, LiveTvActivity.class);
        Fragment[] tabs = {tv.sports, tv.highlights, tv.movies};
        String[][] rows = {
                // name, action reached, extra checked
                {"Cricket Live", "com.jakia.banglaentertainment1.Youtubemain", YoutubeMain.class.getName(), "live", "Sports"},
                {"Sports Web", "com.jakia.banglaentertainment1.webtube", WebViewVideo.class.getName(), "tag", "player"},
                {"Match Highlights", "com.jakia.banglaentertainment1.videoplayActivity", VideoPlayActivity.class.getName(), "title", "Match Highlights"},
                {"Classic Moments", "com.jakia.banglaentertainment1.MainACTIVITY", WebviewLoad.class.getName(), "stream_name", "classic"},
                {"Movie Box", Intent.ACTION_VIEW, null, null, null},
        };
        int[] perTab = {2, 2, 1};
        int row = 0;
        for (int t = 0; t < tabs.length; t++) {
            ListView list = tabs[t].getView().findViewById(R.id.tvList);
            final int count = perTab[t];
            Host.waitFor(() -> list.getChildCount() == count);
            assertEquals(count, list.getAdapter().getCount());
            for (int i = 0; i < perTab[t]; i++, row++) {
                View item = list.getChildAt(i);
                assertEquals(rows[row][0], text(item));
                list.performItemClick(item, i, i);
                Intent intent = Host.nextActivity();
                assertEquals(rows[row][1], intent.getAction());
                if (rows[row][2] == null) {
                    assertTrue(intent.getDataString().endsWith("details?id=com.example.moviebox"));
                    continue;
                }
                ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                assertEquals(rows[row][2], target.activityInfo.name);
                assertEquals(rows[row][4], intent.getStringExtra(rows[row][3]));
            }
        }
    }
}
