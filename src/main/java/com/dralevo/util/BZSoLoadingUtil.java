/*
 * Loads a native library by name and reports a failure to one static listener instead of throwing;
 * set the listener first, or failures pass silently.
 */
package com.dralevo.util;

public class BZSoLoadingUtil {
    private static SoLoadingListener mSoLoadingListener;

    public static void loadLibrary(String libName) {
        try {
            System.loadLibrary(libName);
        } catch (Throwable e) {
            if(mSoLoadingListener != null) {
                mSoLoadingListener.onSoLoadingFail(libName);
            }
        }
    }

    public static void setSoLoadingListener(SoLoadingListener listener) {
        mSoLoadingListener = listener;
    }

    /**
     * Notify if loading library is failed
     */
    public interface SoLoadingListener {
        /**
         * loading library failed
         */
        public void onSoLoadingFail(String libName);
    }
}
