/*
 * Shows an AlertDialog with one OK button; showMessage is the variant that passes no activity, so
 * its OK only closes the dialog.
 */
package com.daltetor.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Message dialogs with a single OK button.
 */
public class AlertMessage {

    public static void showMessage(Context con, String title, String message) {
        showMessage_closeActivity(con, null, title, message);
    }

    /**
     * OK closes the dialog and, when activity is not null, finishes that activity.
     */
    public static void showMessage_closeActivity(Context con, final Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(con);
        builder.setTitle(title);
        builder.setMessage(message);
        // With an activity to close, back and outside taps cannot cancel the dialog, so leaving it
        // always goes through OK and finish; without one it stays cancelable.
        builder.setCancelable(activity == null);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        builder.show();
    }
}
