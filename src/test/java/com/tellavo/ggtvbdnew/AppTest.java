package com.tellavo.ggtvbdnew;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daltetor.utils.Constants;
import com.sun.net.httpserver.HttpServer;

import api.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Runs each test against the API stand-in on the sample data, with the host's part done. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(8080, new File("stubs/data"));
        Host.prepare();
        Constants.counter = 0;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
    }

    /** Starts the app as the launcher does and returns the HomeActivity the splash opens. */
    static HomeActivity home() {
        Robolectric.buildActivity(SplashScreenActivity.class, launcher()).setup();
        return Robolectric.buildActivity(HomeActivity.class, Host.nextActivity()).setup().get();
    }

    /** Starts the activity that the app asked for last, checking that it is of the given class. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = Host.nextActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the home button and starts the screen it opens. */
    static <T extends Activity> T open(int button, Class<T> type) {
        home().findViewById(button).performClick();
        return next(type);
    }

    static String text(View view) {
        return AppStart.text(view);
    }
}
