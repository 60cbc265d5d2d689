/*
 * Tests shared helpers outside the screens: the data loader's warnings, analytics logging and its
 * off switch, row marking in imageAdapter, and two views. Each test builds a bare Activity, since
 * these helpers only need a context. The loader cases cover a non-JSON body, a missing file and no
 * network, and check that the callback never runs in any of them.
 */
package com.tellavo.ggtvbdnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.daltetor.adapter.imageAdapter;
import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.utils.PromptRunnable;
import com.daltetor.view.TextButtonCustom;
import com.daltetor.view.dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class PartsTest extends AppTest {
    @Test
    public void dataLoadWarnsOfflineAndOnAFailedFetchOrNonJsonBodyWithoutRunningTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The application object is cast to MyApplication to reach data_load.
        MyApplication apps = (MyApplication) activity.getApplication();
        // Array so the anonymous callback can set a flag the test reads later.
        boolean[] ran = {false};
        PromptRunnable callback = new PromptRunnable() {
            @Override
            public void run() {
                ran[0] = true;
            }
        };
        // An HTML page is not JSON, so the load ends in the retry toast.
        apps.data_load(activity, "http://127.0.0.1:8080/gallery/1.html", 1, callback);
        // The toast appears only when the load finishes, so the test waits for it.
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("Please Try Again Later.", ShadowToast.getTextOfLatestToast());
        // Cleared so the next wait cannot pass on the first toast.
        ShadowToast.reset();
        apps.data_load(activity, "http://127.0.0.1:8080/no/such/file.json", 1, callback);
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("Please Try Again Later.", ShadowToast.getTextOfLatestToast());

        // With no active network the alert appears before any request, so it is checked without
        // waiting.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        apps.data_load(activity, "http://127.0.0.1:8080/live/matches.json", 2, callback);
        assertEquals("Sorry no internet connection available!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // None of the three loads may run the callback.
        assertFalse(ran[0]);
    }

    @Test
    public void analyticsEventsReachFirebaseUnlessTurnedOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One event logs one line under the FirebaseAnalytics tag, and that line carries the third
        // argument as item_id.
        new AdControllerPanel_test(activity).analyticFit("full_ad_loaded", "full_ad", "toneshub");
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
        assertEquals(true, ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("item_id=toneshub"));

        // Turning the "analytics" preference off stops the next event, so the count stays at 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("PMSharedPref", Context.MODE_PRIVATE)
                .edit().putBoolean("analytics", false).commit();
        new AdControllerPanel_test(activity).analyticFit("full_ad_loaded", "full_ad", "toneshub");
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
    }

    @Test
    public void selectionMarksExactlyTheRowsAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView parent = new ListView(activity);
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        // Empty rows are enough, since only the row background is checked.
        for (int i = 0; i < 4; i++) {
            rows.add(new HashMap<>());
        }
        int marked = ContextCompat.getColor(activity, R.color.rowSelected);
        // With 12 the adapter marks the one row given to setSelectedIndex; with 14 below it marks
        // every row in the list given to setSelectedArrayIndex.
        imageAdapter adapter = new imageAdapter(activity, rows, 12);
        adapter.setSelectedIndex(2);
        assertEquals(Arrays.asList(false, false, true, false), markedRows(adapter, parent, marked));
        adapter = new imageAdapter(activity, rows, 14);
        adapter.setSelectedArrayIndex(new ArrayList<>(Arrays.asList(0, 3)));
        assertEquals(Arrays.asList(true, false, false, true), markedRows(adapter, parent, marked));
    }

    @Test
    public void viewsWorkWhenUsed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bottom dialog must show at once and take the given width 300 and height 200.
        Dialog shown = dialog.showBottomDialog(activity, R.layout.screen, 300, 200, -1, -1);
        assertTrue(shown.isShowing());
        assertEquals(300, shown.getWindow().getAttributes().width);
        assertEquals(200, shown.getWindow().getAttributes().height);
        // setCustomFont returns true when the named font file loads.
        assertTrue(new TextButtonCustom(activity).setCustomFont(activity, "OpenSans-Light.ttf"));
    }

    /**
     * A row counts as marked only if its background is a ColorDrawable of exactly the marked
     * colour; any other background counts as unmarked.
     */
    private static ArrayList<Boolean> markedRows(imageAdapter adapter, ListView parent, int marked) {
        ArrayList<Boolean> result = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object background = adapter.getView(i, null, parent).getBackground();
            result.add(background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == marked);
        }
        return result;
    }
}
