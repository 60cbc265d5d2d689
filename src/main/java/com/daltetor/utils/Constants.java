package com.daltetor.utils;

public class Constants {
    /** AdMob when true, Facebook Audience Network when false (R.bool.isAdob). */
    public static boolean isAdmob = true;
    /** Taps counted across screens; an interstitial may show from the fourth on. */
    public static int counter = 0;
}
