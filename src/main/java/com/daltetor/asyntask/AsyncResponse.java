package com.daltetor.asyntask;

/**
 * Receives the body that asynTask fetched, or null when the fetch failed.
 */
public interface AsyncResponse {
    void processFinish(String output);
}
