package com.daltetor.utils;

/**
 * Values shared by the screens at run time.
 */
public class levelSheet {
    /** Config status (1 or 2) that the splash accepted; full scores open only with 1. */
    public static int status = 0;
    /**
     * Base URL of the API server: the system property "levelSheet.url", else the API stand-in on
     * this machine.
     */
    public static String url = System.getProperty("levelSheet.url", "http://127.0.0.1:8080/");
    /** False when a sports channel was opened, true for highlights and movies. */
    public static boolean videomedicontroller = false;
}
