/*
 * Callback contract that hands one string back to the registered listener.
 */
package com.daltetor.EventListener;

public interface OnEventListener {
    public void callback_(String callback);

}
