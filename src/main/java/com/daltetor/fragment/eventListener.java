/*
 * Callback contract with one method that delivers a string event.
 */
package com.daltetor.fragment;

public interface eventListener {
    void someEvent(String s);
}
