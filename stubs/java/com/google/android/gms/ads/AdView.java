/** Stand-in for the Google Mobile Ads SDK (not available here): ads never load. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner: with no ad in it, it takes no room. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Does nothing: no ad is ever loaded. */
    public void loadAd(AdRequest request) {
    }
}
