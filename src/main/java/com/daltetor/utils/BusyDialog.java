package com.daltetor.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Spinner dialog shown while data loads.
 */
public class BusyDialog {
    private final ProgressDialog dialog;

    public BusyDialog(Context con, boolean cancelable) {
        dialog = new ProgressDialog(con);
        dialog.setMessage("Loading...please wait");
        dialog.setCancelable(cancelable);
    }

    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            // the window is already gone
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // the window is already gone
            }
        }
    }
}
