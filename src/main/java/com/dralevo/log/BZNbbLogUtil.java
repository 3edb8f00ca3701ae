/*
 * Offers a static logging API in which the message methods discard their arguments. The only state
 * is the isShowLog switch, which Core.init sets and isShowLog() reads.
 */
package com.dralevo.log;

public class BZNbbLogUtil {
    private static final String TAG = "bz_";

    /**
     * Stays true until setShowLog is called; Core.init overwrites it with its debug flag.
     */
    private static boolean isShowLog = true;

    public static void v(String msg) {
    }

    public static void d(String msg) {
    }

    public static void w(String msg) {
    }

    public static void e(String msg) {
    }


    public static void v(String tag,String msg) {
    }

    public static void d(String tag,String msg) {
    }

    public static void i(String tag,String msg) {
    }

    public static void w(String tag,String msg) {
    }

    public static void e(String tag,String msg) {
    }


    public static void e(Throwable e) {
        // With logging on, the message is read and then dropped, so a null e throws
        // NullPointerException only in that case.
        if (isShowLog) {
            e.getMessage();
        }
    }

    public static void e(String msg, Throwable e) {
    }

    public static void i(String tag,String msg, Throwable e) {
    }

    public static void d(String tag,String msg, Throwable e) {
    }

    public static void e(String tag,String msg, Throwable e) {
    }


    public static boolean isShowLog() {
        return isShowLog;
    }

    public static void setShowLog(boolean isShowLog) {
        BZNbbLogUtil.isShowLog = isShowLog;
    }
}
