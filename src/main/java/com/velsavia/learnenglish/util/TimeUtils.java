/*
 * Duration constants in milliseconds; DAY_MILLIS, 86,400,000, still fits in an int.
 */
package com.velsavia.learnenglish.util;

public class TimeUtils {

    public static final int SECOND_MILLIS = 1000;
    public static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static final int DAY_MILLIS = 24 * HOUR_MILLIS;
}
