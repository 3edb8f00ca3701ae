/*
 * Callback that reports whether a single checked item exists.
 */
package com.dralevo.util;

public interface ExistListener {
    void onReturnExist(boolean exists);
}
