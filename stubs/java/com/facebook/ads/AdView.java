/** Stand-in for the Facebook Audience Network SDK (not available here): ads never load. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner: with no ad in it, it takes no room. */
public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Does nothing: no ad is ever loaded. */
    public void loadAd() {
    }

    public void setAdListener(AdListener listener) {
    }
}
