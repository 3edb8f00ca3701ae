package com.velsavia.learnenglish;

/**
 * The App under Robolectric: Robolectric keeps static fields from test to test, so before the
 * app starts, the singletons of the previous test's "process" are dropped.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        TestHost.newProcess();
        super.onCreate();
    }
}
