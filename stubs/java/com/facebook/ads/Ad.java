/** Stand-in for the Facebook Audience Network SDK (not available here): ads never load. */
package com.facebook.ads;

public interface Ad {
}
