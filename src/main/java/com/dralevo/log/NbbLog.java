/*
 * Wraps Timber with a global on/off switch and a per-caller stopwatch. Nothing prints until
 * init(true) plants a debug tree and opens the switch; while the switch is closed, every other
 * method returns at once. startTimer records a start time under a caller id, and endTimer logs the
 * seconds elapsed since that time. All of this state lives in static fields shared by every
 * caller.
 */
package com.dralevo.log;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class NbbLog {

    private static final String TIMER_TAG = "NbbTimer";

    private static Date timestamp = new Date();
    /**
     * Entries are overwritten on restart and never removed, so endTimer can be called repeatedly
     * against the same start.
     */
    private static Map<String, Date> timestamps = new HashMap<>();
    private static boolean IS_LOG_OPENED = false;


    public static void init(boolean isDev) {
        if (isDev) {
            // Each init(true) call plants one more DebugTree, so calling it twice prints every
            // line twice.
            Timber.plant(new Timber.DebugTree());
        }

        IS_LOG_OPENED = isDev;
    }

    public static void startTimer(String callerId) {
        if (!IS_LOG_OPENED) {
            return;
        }

        Date startTimestamp = new Date();

        // Both branches store the same value, so a repeated start for an id replaces the earlier
        // time.
        if (timestamps.containsKey(callerId)) {
            timestamps.put(callerId, startTimestamp);
        } else {
            timestamps.put(callerId, startTimestamp);
        }
    }

    public static void endTimer(String callerId) {
        if (!IS_LOG_OPENED) {
            return;
        }

        Date startTimestamp = timestamps.get(callerId);

        // Without a matching startTimer, the start is taken as now, so about 0.0 is logged.
        if (startTimestamp == null) {
            startTimestamp = new Date();
        }

        Date endTimestamp = new Date();

        final long diff = endTimestamp.getTime() - startTimestamp.getTime();

        // Milliseconds become seconds through float division, so 1234 ms gives about 1.234.
        double secondsSpend = (float)diff / 1000;

        if (IS_LOG_OPENED) {
            // The "NbbTimer_id" label is part of the message text at debug level, not a Timber
            // tag.
            Timber.d("%s %s", TIMER_TAG + '_' + callerId, String.valueOf(secondsSpend));
        }

    }

    /**
     * Despite its name, this logs at debug level; the tagged i overload logs at info.
     */
    public static void i(String info) {
        if (!IS_LOG_OPENED) {
            return;
        }

        Timber.d(info);
    }

    public static void e(String error) {
        if (!IS_LOG_OPENED) {
            return;
        }

        Timber.e(error);
    }

    public static void e(String tag, String error) {
        if (!IS_LOG_OPENED) {
            return;
        }

        Timber.tag(tag).e(error);

    }

    public static void info(String info) {
        i(info);
    }

    public static void error(String error) {
        e(error);
    }

    public static void infoTagged(String tag, String info) {
        i(tag, info);
    }

    public static void i(String tag, String info) {
        if (!IS_LOG_OPENED) {
            return;
        }

        Timber.tag(tag).i(info);
    }
}
