/** Stand-in for the Google Mobile Ads SDK (not available here): ads never load. */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
