package com.tellavo.ggtvbdnew;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import api.ApiServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Starts the app under Robolectric, its host here, against the API stand-in on the sample data:
 * the application, SplashScreenActivity as the launcher starts it, then the HomeActivity it opens,
 * and prints what the home screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        HttpServer server = ApiServer.start(8080, new File("stubs/data"));
        try {
            // Runs before any activity is built, so Picasso's provider and the running-task report
            // are already in place when the splash starts.
            Host.prepare();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
            Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup();
            // The splash opens home only after its config download, so this polls the looper until
            // that intent appears.
            Intent home = Host.nextActivity();
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
            ListView scores = activity.findViewById(R.id.shortDescList);
            // The rows below need the adapter; waitFor runs the main looper for up to about ten
            // seconds before failing.
            Host.waitFor(() -> scores.getAdapter() != null);

            System.out.println("Home screen: " + activity.getSupportActionBar().getTitle());
            for (int id : new int[]{R.id.btnLiveTv, R.id.btnPlayerRanking, R.id.btnPointTable,
                    R.id.btnBplTeams, R.id.btnBplSchedule, R.id.btnPhotoGallery}) {
                System.out.println("  [" + ((TextView) activity.findViewById(id)).getText() + "]");
            }
            System.out.println(((TextView) activity.findViewById(R.id.liveScoreTitle)).getText());
            for (int i = 0; i < scores.getAdapter().getCount(); i++) {
                // Each row is built fresh, with no recycled view, and then flattened to its
                // visible text.
                System.out.println("  " + text(scores.getAdapter().getView(i, null, scores)));
            }
        } finally {
            server.stop(0);
        }
    }

    /** The visible texts of a row, joined. */
    static String text(View view) {
        // A hidden or gone view contributes nothing, and its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        // For a plain View that is not a group, the instanceof test ends the loop at once and the
        // result is an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String part = text(((ViewGroup) view).getChildAt(i));
            // A separator goes only between non-empty parts: children with texts "A", "" and "B"
            // give "A | B".
            all.append(all.length() > 0 && !part.isEmpty() ? " | " : "").append(part);
        }
        return all.toString();
    }
}
