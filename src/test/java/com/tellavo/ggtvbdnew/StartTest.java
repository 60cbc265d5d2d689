/*
 * Robolectric tests of the app's start path: the launcher intent resolving to
 * SplashScreenActivity, the splash opening HomeActivity with extras and saving URLs to settings,
 * the store-version check, and the dialogs shown when offline, for another package, or for any
 * other status. Each test builds SplashScreenActivity with Robolectric and reads the effects from
 * Host.nextActivity, the latest shadow alert dialog and PMSharedPrefUtil settings. The version
 * check is reached by reflection: the nested GetLatestVersion class is built directly and its
 * onPostExecute is called with chosen version strings.
 */
package com.tellavo.ggtvbdnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.daltetor.jsonData.myjsonObject;
import com.daltetor.sqldb.PMSharedPrefUtil;
import com.daltetor.utils.levelSheet;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class StartTest extends AppTest {
    @Test
    public void launcherStartsApplicationThenSplash() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // The intent's component is cleared and its package set, so the package manager must find
        // the activity by action and category, as a tap on the home screen would, rather than
        // taking the class named in the intent.
        assertEquals(SplashScreenActivity.class.getName(), app.getPackageManager()
                .resolveActivity(launcher().setComponent(null).setPackage(app.getPackageName()), 0).activityInfo.name);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher()).setup().get();
        assertNotNull(splash.findViewById(R.id.SplashImageView).getBackground());
        // After setup, both the "." and ".." settings hold the same relative API path.
        assertEquals("server/apiserver/starsports/gtv2.php", PMSharedPrefUtil.getSetting(app, "."));
        assertEquals("server/apiserver/starsports/gtv2.php", PMSharedPrefUtil.getSetting(app, ".."));
    }

    @Test
    public void configOpensHomeWithExtrasAndSavesUrls() {
        Robolectric.buildActivity(SplashScreenActivity.class, launcher()).setup();
        // Host.nextActivity runs the main looper until the splash starts another activity, which
        // lets the config download finish; it fails after about ten seconds (400 rounds of 25 ms).
        Intent home = Host.nextActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/live/matches.json", home.getStringExtra("liveScore"));
        assertEquals("http://127.0.0.1:8080/gallery/photos.json", home.getStringExtra("photoGalleryUrl"));
        assertEquals("BPL Schedule", home.getStringExtra("bplScheduleText"));
        assertEquals(1, levelSheet.status);
        Context app = RuntimeEnvironment.getApplication();
        // These two URLs are read from settings, not from the home intent's extras.
        assertEquals("http://127.0.0.1:8080/ranking/players.json", PMSharedPrefUtil.getSetting(app, "playerrankurl"));
        assertEquals("http://127.0.0.1:8080/bpl/squad.json?teamId=", PMSharedPrefUtil.getSetting(app, "bplPlayerUrl"));
    }

    @Test
    public void storeVersionAsksForAnUpdateOnlyWhenNewer() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no network during setup, the splash loads nothing and opens no activity, so only
        // the onPostExecute calls below can start one; the network is restored before them.
        shadowOf(network).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher()).setup().get();
        shadowOf(network).setActiveNetworkInfo(online);
        // The installed version becomes 1.5, the value each version string below is compared
        // against.
        shadowOf(splash.getPackageManager()).getInternalMutablePackageInfo(splash.getPackageName()).versionName = "1.5";
        // The constructor takes the enclosing splash activity, and setAccessible permits the call
        // whatever the constructor's access.
        Constructor<?> lookup = Class.forName(SplashScreenActivity.class.getName() + "$GetLatestVersion")
                .getDeclaredConstructor(SplashScreenActivity.class);
        lookup.setAccessible(true);
        // getMethod finds only public methods, so this lookup depends on onPostExecute(String)
        // staying public.
        Method found = lookup.getDeclaringClass().getMethod("onPostExecute", String.class);
        // The installed version, or a version text that is no number, goes on to home.
        for (String version : new String[]{"1.5", "Varies with device"}) {
            found.invoke(lookup.newInstance(splash), version);
            assertEquals(HomeActivity.class.getName(), Host.nextActivity().getComponent().getClassName());
        }
        // 1.6 is newer than the installed 1.5, so the splash shows the update dialog instead of
        // opening home.
        found.invoke(lookup.newInstance(splash), "1.6");
        assertEquals("A new version is available. Please update now.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void offlineOrOtherPackageOrStatusStaysOffHome() {
        // Offline: an alert, and nothing loads.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher()).setup().get();
        assertEquals("Sorry no internet connection available!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Idling the main looper runs any posted work first, so a null next activity shows that
        // nothing was started while offline.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Another package: its notice, and OK opens that package's store page.
        splash.pullData(new Gson().fromJson("{'status':'2','package':'com.other.app','notice':'Get the new app'}", myjsonObject.class));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Get the new app", shadowOf(notice).getMessage().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK opens a market: link for the package named in the reply, not for this app.
        assertEquals("market://details?id=com.other.app", Host.nextActivity().getDataString());

        // Any other status: "Sorry." and OK closes the splash.
        splash.pullData(new Gson().fromJson("{'status':'0','package':'com.tellavo.ggtvbdnew'}", myjsonObject.class));
        AlertDialog sorry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sorry.", shadowOf(sorry).getMessage().toString());
        sorry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click is handled through a posted message, so the looper must be idled before
        // isFinishing reflects it.
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
    }
}
