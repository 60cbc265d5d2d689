/** Stand-in for the Facebook Audience Network SDK (not available here): ads never load. */
package com.facebook.ads;

public class AdError {

    @Override
    public String toString() {
        return "AdError: no ad (Audience Network not available)";
    }
}
