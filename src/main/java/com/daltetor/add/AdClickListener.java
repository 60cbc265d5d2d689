/*
 * Holds the CustomAdListener callback that AdControllerPanel_test calls when an interstitial flow
 * ends.
 */
package com.daltetor.add;

public class AdClickListener {
    public interface CustomAdListener {
        public void onAdClosed();
    }
}
