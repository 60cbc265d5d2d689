/*
 * Sends ad and app events to Firebase Analytics as SELECT_CONTENT events unless the stored
 * "analytics" setting is turned off.
 */
package com.daltetor.add;

import android.content.Context;
import android.os.Bundle;

import com.daltetor.sqldb.PMSharedPrefUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticControllerPanel {

    private Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;

    public AnalyticControllerPanel(Context c) {
        mContext = c;
    }

    public void pushToAnalytic(String eventName, String keyType, String valueText) {
        // The instance is looked up on each call from the stored context, and the setting defaults
        // to true, so reporting stays on until it is turned off.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        if (mFirebaseAnalytics == null)
            return;

        if (PMSharedPrefUtil.getBooleanSetting(mContext, "analytics", true)) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, valueText);
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, keyType);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }
    }

    /**
     * Arguments shift here: pushToAnalytic("closed") logs item name not_given, content type closed
     * and item id not_given_id.
     */
    public void pushToAnalytic(String eventName) {
        pushToAnalytic("not_given", eventName, "not_given_id");
    }

    public void pushToAnalytic(String eventName, String keyType) {
        pushToAnalytic("not_given", eventName, keyType);
    }
}
