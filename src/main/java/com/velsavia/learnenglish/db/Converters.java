/*
 * Converts review date arrays to comma-separated text for storage and back; for example, {3, 17}
 * becomes "3,17", and "3,17" parses back to {3, 17}.
 */
package com.velsavia.learnenglish.db;

import java.util.Arrays;
import java.util.stream.Collectors;

public class Converters {
    public static String longArrayToString(long[] array) {
        // Null and empty both become "", so a null array returns from a round trip as a
        // zero-length array.
        if (array == null || array.length == 0) return "";
        return Arrays.stream(array)
                .mapToObj(String::valueOf)
                .collect(Collectors.joining(","));
    }

    public static long[] stringToLongArray(String data) {
        if (data == null || data.isEmpty()) return new long[0];
        return Arrays.stream(data.split(","))
                .mapToLong(Long::parseLong)
                .toArray();
    }
}
