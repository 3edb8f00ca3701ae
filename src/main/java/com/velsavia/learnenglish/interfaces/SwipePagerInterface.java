/*
 * Callback interface with one no-argument method, showNextPage, for implementers to define.
 */
package com.velsavia.learnenglish.interfaces;

public interface SwipePagerInterface {
    void showNextPage();
}
