/*
 * Checks the home screen end to end: each section button opens the right screen with the right
 * extra, the live score list opens the full score only for a started match, and reloads and
 * repeated fragments fill their own lists. The full score screen is also started directly to check
 * innings switching and the squad lists.
 */
package com.tellavo.ggtvbdnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.daltetor.fragment.LiveScoreFragment;
import com.daltetor.utils.levelSheet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
    @Test
    public void sectionButtonsOpenTheirScreensWithTheirExtras() {
        HomeActivity home = home();
        // Columns: button id, label shown, activity expected, extra key, expected extra value; all
        // clicks happen on one home screen.
        Object[][] sections = {
                {R.id.btnLiveTv, "Live TV", LiveTvActivity.class, "liveTv", "http://127.0.0.1:8080/tv/channels.json"},
                {R.id.btnPlayerRanking, "Player Ranking", RankingActivity.class, "playerRankingText", "Player Ranking"},
                {R.id.btnPointTable, "Point Table", PointTableActivity.class, "pointTable", "http://127.0.0.1:8080/bpl/pointtable.json"},
                {R.id.btnBplTeams, "BPL Teams", BplTeamSquardActivity.class, "title", "BPL Teams"},
                {R.id.btnBplSchedule, "BPL Schedule", BplScheduleActivity.class, "Schedule", "BPL Schedule"},
                {R.id.btnPhotoGallery, "Photo Gallery", PhotoGalleryActivity.class, "photoGallery", "http://127.0.0.1:8080/gallery/photos.json"},
        };
        for (Object[] section : sections) {
            TextView button = home.findViewById((Integer) section[0]);
            assertEquals(section[1], button.getText().toString());
            button.performClick();
            // Takes the intent the click asked for, so each row checks its own click rather than
            // an earlier one.
            Intent intent = Host.nextActivity();
            assertEquals(((Class<?>) section[2]).getName(), intent.getComponent().getClassName());
            assertEquals(section[4], intent.getStringExtra((String) section[3]));
        }
    }

    @Test
    public void liveScoreRowsOpenTheFullScoreOfStartedMatchesOnly() {
        HomeActivity home = home();
        ListView scores = home.findViewById(R.id.shortDescList);
        // The adapter is set only when the score load completes, so reading the list earlier would
        // find none.
        Host.waitFor(() -> scores.getAdapter() != null);
        assertEquals(2, scores.getAdapter().getCount());
        assertEquals("CTG  120/4  ov : 15.0 | DHK  164/6  ov : 20.0 | 12th Match at Dhaka, Dec 17 2026"
                + " | Chittagong need 45 runs in 30 balls", text(scores.getAdapter().getView(0, null, scores)));

        // Row 1 is a match not yet started, so only a toast appears; row 0 then opens the full
        // score with its match URL.
        scores.performItemClick(null, 1, 1);
        assertEquals("Yet Not Start Playing.", ShadowToast.getTextOfLatestToast());
        scores.performItemClick(null, 0, 0);
        Intent full = Host.nextActivity();
        assertEquals(LiveFullScoreActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/live/match101.json", full.getStringExtra("url_"));

        // Swipe to reload: a fresh list from the server.
        Object shown = scores.getAdapter();
        ((LiveScoreFragment) home.getSupportFragmentManager().findFragmentById(R.id.liveScoreContainer)).refreshContent();
        // Waits for a new adapter object, not a count, since the old adapter already holds two
        // rows and a count check would pass at once.
        Host.waitFor(() -> scores.getAdapter() != shown);
        assertEquals(2, scores.getAdapter().getCount());

        // Two score lists in one screen: each fragment fills its own list.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(screen);
        // Two containers with ids 1 and 2 host two fragments loading the same URL; each must fill
        // the list inside its own view.
        for (int id = 1; id <= 2; id++) {
            FrameLayout container = new FrameLayout(screen);
            container.setId(id);
            root.addView(container);
        }
        screen.setContentView(root);
        LiveScoreFragment first = LiveScoreFragment.newInstance("http://127.0.0.1:8080/live/matches.json");
        LiveScoreFragment second = LiveScoreFragment.newInstance("http://127.0.0.1:8080/live/matches.json");
        screen.getSupportFragmentManager().beginTransaction().add(1, first).add(2, second).commitNow();
        for (LiveScoreFragment fragment : new LiveScoreFragment[]{first, second}) {
            ListView own = fragment.getView().findViewById(R.id.shortDescList);
            // waitFor hands back the adapter once it is non-null, so the count is read from a
            // filled list.
            assertEquals(2, Host.waitFor(() -> own.getAdapter()).getCount());
        }

        // With levelSheet.status set to 2, a tap on the started match must start nothing; the null
        // check confirms no intent was queued.
        levelSheet.status = 2;
        scores.performItemClick(null, 0, 0);
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void fullScoreShowsLatestInningsAndSwitchesAndListsBothSquads() {
        // Starts the full score directly with a match URL, without the home screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveFullScoreActivity.class)
                .putExtra("url_", "http://127.0.0.1:8080/live/match101.json");
        LiveFullScoreActivity activity = Robolectric.buildActivity(LiveFullScoreActivity.class, intent).setup().get();
        TextView score = activity.findViewById(R.id.batingScore);
        Host.waitFor(() -> score.getText().length() > 0);
        assertEquals("CTG 120/4 (15.0 ovs)", score.getText().toString());
        ListView batting = activity.findViewById(R.id.battingList);
        assertEquals("Islam | b Hasan | 44 | 30 | 5 | 1", text(batting.getAdapter().getView(0, null, batting)));

        GridView innings = activity.findViewById(R.id.score_series_grid);
        assertEquals(2, innings.getAdapter().getCount());
        // The latest innings shows first; tapping grid item 0 switches the score and both lists to
        // the other innings.
        innings.performItemClick(null, 0, 0);
        assertEquals("DHK 164/6 (20.0 ovs)", score.getText().toString());
        batting = activity.findViewById(R.id.battingList);
        assertEquals("Rahim | c Das b Ali | 70 | 45 | 6 | 3", text(batting.getAdapter().getView(0, null, batting)));
        ListView bowling = activity.findViewById(R.id.bowlingList);
        assertTrue(text(bowling.getAdapter().getView(0, null, bowling)).startsWith("Ali | 4 | 0 | 30 | 2"));

        // The squad page's views can be found from the activity because the pager keeps its
        // neighbour page created.
        ListView team2 = activity.findViewById(R.id.team2List);
        assertEquals("Chittagong Vikings", ((TextView) activity.findViewById(R.id.team2Name)).getText().toString());
        assertEquals("Liton Das", text(team2.getAdapter().getView(2, null, team2)));
    }
}
