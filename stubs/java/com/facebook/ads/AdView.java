/** Stand-in for the Facebook Audience Network SDK (not available here): ads never load. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Does nothing: no ad is ever loaded. */
    public void loadAd() {
    }

    public void setAdListener(AdListener listener) {
    }
}
