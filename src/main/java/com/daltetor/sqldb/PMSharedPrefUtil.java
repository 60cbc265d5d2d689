package com.daltetor.sqldb;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String and boolean settings kept in the app's shared preferences.
 */
public class PMSharedPrefUtil {
    private static final String PREFS_NAME = "PMSharedPref";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setSetting(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Returns "" when the key was never set.
     */
    public static String getSetting(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static boolean getBooleanSetting(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }
}
