/*
 * Logs text at debug level under the tag "print".
 */
package com.daltetor.utils;

import android.util.Log;

public class print {
    public static void message(String text) {
        Log.d("print", text);
    }
}
