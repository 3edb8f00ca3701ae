/*
 * Single-method callback interface that takes no arguments and returns nothing.
 */
package com.solrimex.indicatorfastscroll;

public interface FastScrollerOutOfBoundListener {
    void onOutOfBound();
}
