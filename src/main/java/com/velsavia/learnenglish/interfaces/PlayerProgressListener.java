/*
 * Callback interface with one method that receives a float value named seconds.
 */
package com.velsavia.learnenglish.interfaces;

public interface PlayerProgressListener {
    void onProgress(float seconds);
}
