/** Stand-in for the Google Mobile Ads SDK (not available here): ads never load. */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
