/*
 * Callback interface with one method that receives a String tag.
 */
package com.velsavia.learnenglish.interfaces;

public interface OnPageFinish {
    void onPageFinish(String tag);
}
