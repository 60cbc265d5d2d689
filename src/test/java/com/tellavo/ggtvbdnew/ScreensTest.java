/*
 * Checks the secondary screens opened from home: team list to squad, the schedule with its live
 * match marked, the photo gallery opening pages in the web view, the grouped point table and both
 * ranking lists. Each test opens its screen through the home button and waits for the list to
 * fill. The team and schedule tests then point their stored URL at an empty file and check that a
 * fresh screen shows an empty list.
 */
package com.tellavo.ggtvbdnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daltetor.adapter.pointtableRecyclAdapter;
import com.daltetor.sqldb.PMSharedPrefUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends AppTest {
    /**
     * Builds the row fresh through getView with no view to reuse, so it works for rows not laid
     * out on screen.
     */
    static String row(ListView list, int position) {
        return text(list.getAdapter().getView(position, null, list));
    }

    @Test
    public void bplTeamOpensItsSquad() {
        BplTeamSquardActivity teams = open(R.id.btnBplTeams, BplTeamSquardActivity.class);
        assertEquals("BPL Teams", teams.getSupportActionBar().getTitle());
        ListView list = teams.findViewById(R.id.bplTeamList);
        // Lists fill only after their load completes.
        Host.waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Chittagong Vikings", row(list, 1));

        // Position 1 opens the squad of the second team in the list.
        list.performItemClick(null, 1, 1);
        BplPlayerSquardActivity squad = next(BplPlayerSquardActivity.class);
        ListView players = squad.findViewById(R.id.bplPlayerList);
        Host.waitFor(() -> players.getAdapter() != null);
        assertEquals(3, players.getAdapter().getCount());
        assertEquals("Tamim Islam", row(players, 0));

        // No teams listed: an empty list, not a crash.
        PMSharedPrefUtil.setSetting(teams, "bplTeamUrl", "http://127.0.0.1:8080/bpl/none.json");
        ListView none = Robolectric.buildActivity(BplTeamSquardActivity.class).setup().get().findViewById(R.id.bplTeamList);
        assertEquals(0, Host.waitFor(() -> none.getAdapter()).getCount());
    }

    @Test
    public void scheduleMarksTheLiveMatch() {
        BplScheduleActivity schedule = open(R.id.btnBplSchedule, BplScheduleActivity.class);
        ListView list = schedule.findViewById(R.id.scheduleList);
        Host.waitFor(() -> list.getAdapter() != null);
        assertEquals("Dhaka Dynamos | Chittagong Vikings | 12th Match  Dec 17 2026 | Mirpur Stadium,Dhaka"
                + " | Chittagong need 45 runs in 30 balls", row(list, 1));
        int marked = ContextCompat.getColor(schedule, R.color.rowSelected);
        // Only row 1, the live match, may have the marked background.
        for (int i = 0; i < 3; i++) {
            View item = list.getAdapter().getView(i, null, list);
            // Backgrounds that are not plain colours count as 0, so they never equal the marked
            // colour.
            int color = item.getBackground() instanceof ColorDrawable ? ((ColorDrawable) item.getBackground()).getColor() : 0;
            if (i == 1) {
                assertEquals(marked, color);
            } else {
                assertNotEquals(marked, color);
            }
        }

        // No matches listed: an empty list, not a crash.
        PMSharedPrefUtil.setSetting(schedule, "bplScheduleUrl", "http://127.0.0.1:8080/bpl/none.json");
        ListView none = Robolectric.buildActivity(BplScheduleActivity.class).setup().get().findViewById(R.id.scheduleList);
        assertEquals(0, Host.waitFor(() -> none.getAdapter()).getCount());
    }

    @Test
    public void galleryItemOpensInTheWebView() {
        PhotoGalleryActivity gallery = open(R.id.btnPhotoGallery, PhotoGalleryActivity.class);
        assertEquals("Photo Gallery", gallery.getSupportActionBar().getTitle());
        ListView list = gallery.findViewById(R.id.pointTableList);
        Host.waitFor(() -> list.getAdapter() != null);
        assertEquals("Final over", row(list, 1));
        // Row 0 opens the web player action with the page URL and the "gallery" tag.
        list.performItemClick(null, 0, 0);
        Intent page = Host.nextActivity();
        assertEquals("com.jakia.banglaentertainment1.webtube", page.getAction());
        assertEquals("http://127.0.0.1:8080/gallery/1.html", page.getStringExtra("url"));
        assertEquals("gallery", page.getStringExtra("tag"));
    }

    @Test
    public void pointTableGroupsRowsUnderHeaders() {
        PointTableActivity table = open(R.id.btnPointTable, PointTableActivity.class);
        assertEquals("Point Table", table.getSupportActionBar().getTitle());
        RecyclerView list = table.findViewById(R.id.pointTableRecycler);
        // Waits for three laid-out children, since the first row is read with getChildAt.
        Host.waitFor(() -> list.getChildCount() == 3);
        pointtableRecyclAdapter adapter = (pointtableRecyclAdapter) list.getAdapter();
        assertEquals("Dhaka Dynamos | 5 | 4 | 1 | 0 | 0 | 8 | +1.20", text(list.getChildAt(0)));
        // Index 0 holds the header decoration because PointTableActivity adds it before the
        // divider.
        StickyRecyclerHeadersDecoration headers = (StickyRecyclerHeadersDecoration) list.getItemDecorationAt(0);
        assertEquals("Group A", text(headers.getHeaderView(list, 1)));
        assertEquals("Group B", text(headers.getHeaderView(list, 2)));
        // Rows 0 and 1 share a group, so they share a header id; row 2 starts the next group.
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        assertNotEquals(adapter.getHeaderId(1), adapter.getHeaderId(2));
        // Rows of one group still have ids of their own.
        assertNotEquals(adapter.getItemId(0), adapter.getItemId(1));
    }

    @Test
    public void rankingListsPlayersAndTeams() {
        RankingActivity ranking = open(R.id.btnPlayerRanking, RankingActivity.class);
        assertEquals("Player Ranking", ranking.getSupportActionBar().getTitle());
        ListView players = ranking.findViewById(R.id.playerRankList);
        ListView teams = ranking.findViewById(R.id.teamRankList);
        // The two lists load separately, so the test waits for both adapters.
        Host.waitFor(() -> players.getAdapter() != null && teams.getAdapter() != null);
        assertEquals("1  Abdur Rahim | BAN | 812", row(players, 0));
        assertEquals("2  Bangladesh | 3380 | 101", row(teams, 1));
    }
}
